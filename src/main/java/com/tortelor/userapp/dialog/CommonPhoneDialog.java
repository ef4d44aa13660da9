/*
 * Shows a bottom sheet listing common phone entries as tappable rows plus a cancel button. The
 * list comes from the constructor and is drawn by an inline adapter whose rows are plain TextViews
 * built in code; tapping a row reports the entry to the listener set through
 * setOnCallPhoneClickListener and then closes the dialog. The cancel button, bound by ButterKnife,
 * only closes it.
 */
package com.tortelor.userapp.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.bean.CommonPhoneBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;
import com.tortelor.userapp.utils.SystemArgumentsUtil;

import java.util.HashMap;
import java.util.List;

public class CommonPhoneDialog extends DialogFragment {

    @BindView(R.id.rv_common_phone)
    RecyclerView commonPhoneRv;

    private boolean mIsShowAnimation = true;

    /**
     * Read by the adapter for count and rows, so it must be non-null whenever the list is laid
     * out; the no-argument constructor leaves it null.
     */
    private List<CommonPhoneBean> phoneBeans;

    public CommonPhoneDialog() {
    }

    public CommonPhoneDialog(List<CommonPhoneBean> phoneBeans) {
        this.phoneBeans = phoneBeans;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (a rotation, a process restore): the phones and the listener were
        // not kept, so the dialog closes instead of showing.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is stretched to this full screen width and pinned to the bottom further down.
        int widthPixel = SystemArgumentsUtil.getScreenWidth(getContext());
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_phone, null);
        // Binding must come before commonPhoneRv is used: it is this call that assigns the field
        // and attaches the cancel click.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        commonPhoneRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        HashMap<String, Integer> itemDecoration = new HashMap<>();
        // Converts 1dp to pixels for the screen density, so the spacing value keeps the same
        // physical size across devices.
        itemDecoration.put("bottom_decoration", DimensionUtil.dp2px(getContext(), 1.0F));
        commonPhoneRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(itemDecoration));

        commonPhoneRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows span the list width and grow to fit their text; 15dp of padding above and
                // below gives each row its height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                TextView textView = new TextView(parent.getContext());
                textView.setLayoutParams(layoutParams);
                textView.setPadding(0, DimensionUtil.dp2px(parent.getContext(), 15.0F), 0, DimensionUtil.dp2px(parent.getContext(), 15.0F));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setBackgroundColor(Color.WHITE);
                // The holder relies on itemView being this TextView, since bindData casts it back.
                return new CommonPhoneViewHolder(textView);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((CommonPhoneViewHolder) holder).bindData(phoneBeans.get(position));

            }

            @Override
            public int getItemCount() {
                return phoneBeans.size();
            }
        });



        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if(window != null) {
            if(mIsShowAnimation) {
                // Set on the window's attributes before setAttributes below, so the animation
                // style is part of what gets applied.
                window.getAttributes().windowAnimations = R.style.dialogAnim;
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = widthPixel;
            attributes.horizontalMargin = 0;
            window.setAttributes(attributes);
        }
        return dialog;
    }

    class CommonPhoneViewHolder extends RecyclerView.ViewHolder {

        public CommonPhoneViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Each row reads as the entry's name and number joined by a colon.
         */
        public void bindData(CommonPhoneBean commonPhoneBean) {
            ((TextView) itemView).setText(commonPhoneBean.getName() + ":" + commonPhoneBean.getPhone());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onCallPhoneClickListener != null) {
                        // The listener is called before dismiss, so it runs while the dialog is
                        // still attached; without a listener the tap only closes the dialog.
                        onCallPhoneClickListener.onCallPhoneClick(commonPhoneBean);
                    }
                    dismiss();
                }
            });
        }
    }



    @OnClick(R.id.btn_cancle)
    public void cancle() {
        dismiss();
    }

    private OnCallPhoneClickListener onCallPhoneClickListener;

    public interface OnCallPhoneClickListener {
        void onCallPhoneClick(CommonPhoneBean phone);
    }

    /**
     * Can be set before or after showing, since rows read this field only when tapped.
     */
    public void setOnCallPhoneClickListener(OnCallPhoneClickListener onCallPhoneClickListener) {
        this.onCallPhoneClickListener = onCallPhoneClickListener;
    }
}
