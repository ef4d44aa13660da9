/*
 * Lists the caller's houses in a bottom dialog and reports the tapped one. onCreateDialog builds
 * an inline adapter over houseBeans whose rows are plain TextViews showing each room address. A
 * row tap passes that MyHouseBean to the listener, if one is set, and closes the dialog either
 * way; the dismiss button closes it without reporting.
 */
package com.tortelor.userapp.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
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

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.bean.MyHouseBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.RecyclerViewSpacesItemDecoration;

import java.util.HashMap;
import java.util.List;

public class SelectRepairsHouseDialog extends DialogFragment {

    @BindView(R.id.btn_dismiss)
    TextView dismissBtn;
    @BindView(R.id.rv_repairs_house)
    RecyclerView repairsHouseRv;

    private boolean mIsShowAnimation = true;// 是否显示弹出显示动画
    private List<MyHouseBean> houseBeans;
    private OnHouseSelectListener onHouseSelectListener;

    /**
     * Stores the caller's list reference; it must be non-null because getItemCount calls size on
     * it.
     */
    public SelectRepairsHouseDialog(List<MyHouseBean> repairsHouses) {
        houseBeans = repairsHouses;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_repairs_house, null);
        ButterKnife.bind(this,view);
        dialog.setContentView(view);
        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        repairsHouseRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The 1 dp spacing is added only when the list has no decoration yet, so it is never
        // stacked twice on the same RecyclerView.
        if (repairsHouseRv.getItemDecorationCount() == 0) {
            HashMap<String,Integer> measure = new HashMap<>();
            // The decoration receives its sizes through a map keyed by name; only the bottom entry
            // is given here.
            measure.put("bottom_decoration", DimensionUtil.dp2px(getContext(),1));
            repairsHouseRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(measure));
        }
        // Raw adapter type, so onBindViewHolder takes a plain ViewHolder and casts it; the cast
        // holds because onCreateViewHolder only makes HouseViewHolder.
        RecyclerView.Adapter adapter = new RecyclerView.Adapter(){

            @NonNull
            @Override
            public HouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a bare TextView with no layout file, which bindData relies on when
                // it casts itemView.
                TextView tv = new TextView(parent.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                tv.setLayoutParams(params);
                tv.setPadding(DimensionUtil.dp2px(getContext(),14)
                        ,DimensionUtil.dp2px(getContext(),18)
                        ,DimensionUtil.dp2px(getContext(),14)
                        ,DimensionUtil.dp2px(getContext(),18));
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundColor(Color.WHITE);

                return new HouseViewHolder(tv);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((HouseViewHolder) holder).bindData(houseBeans.get(position));
            }

            @Override
            public int getItemCount() {
                // An empty list shows no rows, leaving only the dismiss button.
                return houseBeans.size();
            }

            class HouseViewHolder extends RecyclerView.ViewHolder {

                public HouseViewHolder(@NonNull View itemView) {
                    super(itemView);
                }

                public void bindData(MyHouseBean myHouseBean) {
                    ((TextView) itemView).setText(myHouseBean.getRoomAddress());
                    // The click listener is set anew on every bind, so a recycled row reports the
                    // bean it currently shows, not one from an earlier position.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onHouseSelectListener != null) {
                                onHouseSelectListener.onHouseSelected(myHouseBean);
                            }
                            // Closes whether or not a listener is set.
                            dismiss();
                        }
                    });
                }
            }
        };
        repairsHouseRv.setAdapter(adapter);
        dialog.setCanceledOnTouchOutside(true);
        Window w = dialog.getWindow();
        if (w != null) {
            if (mIsShowAnimation) {
                w.getAttributes().windowAnimations = R.style.dialogAnim;
            }
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            // Width fills the screen and height follows the content instead of a fixed share of
            // the screen.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.horizontalMargin = 0;
            w.setAttributes(lp);
        }
        return dialog;
    }

    public void setOnHouseSelectListener(OnHouseSelectListener onHouseSelectListener) {
        this.onHouseSelectListener = onHouseSelectListener;
    }

    /**
     * houseBean is the element of the constructor's list whose row was tapped.
     */
    public interface OnHouseSelectListener {
        void onHouseSelected(MyHouseBean houseBean);
    }
}
