/*
 * Shows a centred dialog with one radio button for each repairs type passed to the constructor,
 * and reports the checked type's children and name to a listener before closing. onCreateDialog
 * builds the buttons from mData and gives each button its bean's id, so the checked-change
 * callback can map the checked id back to that bean. The listener has to be set through
 * setOnRepairsTypeCheckListener before a choice is made. Without it, checking a type neither
 * reports anything nor closes the dialog.
 */
package com.tortelor.userapp.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.DialogInterfaces;
import com.tortelor.userapp.network.bean.RepairsTypeBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;

import java.util.List;

public class SelectRepairsTypeDialog extends DialogFragment {
    @BindView(R.id.rg_repairs_type)
    RadioGroup repairsTypeRg;

    private boolean mIsShowAnimation = true;

    /**
     * Types to list, set only by the one-argument constructor; the dialog reads them when it
     * builds its buttons and again on every check.
     */
    List<RepairsTypeBean> mData;

    public SelectRepairsTypeDialog(List<RepairsTypeBean> data) {
        mData = data;
    }

    public SelectRepairsTypeDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (a rotation, a process restore): the types and the listener were
        // not kept, so the dialog closes instead of showing.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int screenWidth = SystemArgumentsUtil.getScreenWidth(getContext());
        int margins = DimensionUtil.dp2px(getContext(), 48);

        Dialog dialog = new Dialog(getActivity(), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_repairs_type, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        int leftMargin = DimensionUtil.dp2px(getContext(), 18);
        int firstTopMargin = DimensionUtil.dp2px(getContext(), 20);
        int topMargin = DimensionUtil.dp2px(getContext(), 8);
        int innerPadding = DimensionUtil.dp2px(getContext(), 6);
        for (int i = 0; i < mData.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setButtonDrawable(R.drawable.selector_swith_mothed_for_pay_submit_pay);
            radioButton.setCompoundDrawablePadding(leftMargin);
            radioButton.setPadding(leftMargin, innerPadding, leftMargin, innerPadding);
            radioButton.setText(mData.get(i).getName());
            // The bean id doubles as the view id, and the check listener compares checkedId
            // against it to find the matching bean.
            radioButton.setId(mData.get(i).getId());
            repairsTypeRg.addView(radioButton);

            // addView has just given the button RadioGroup.LayoutParams, which is why this cast
            // holds and why the margins are set after the button is added.
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
            // The first button gets a 20 dp top margin, the last a 20 dp bottom margin and the
            // rest an 8 dp top margin. With a single type only the first branch runs, so that
            // button has no bottom margin.
            if (i == 0) {
                params.setMargins(leftMargin, firstTopMargin, 0, 0);
            } else if (i == mData.size() - 1){
                params.setMargins(leftMargin, topMargin, 0, firstTopMargin);
            } else {
                params.setMargins(leftMargin, topMargin, 0, 0);
            }
            radioButton.setLayoutParams(params);

        }

        repairsTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Linear search over mData that returns on the first bean whose id matches, so the
                // listener is called and the dialog dismissed at most once per check.
                for (RepairsTypeBean type: mData) {
                    if (checkedId == type.getId()) {
                        if (onRepairsTypeCheckListener != null) {
                            onRepairsTypeCheckListener.onRepairsTypeChecked(type.getChildren(), type.getName());
                            dismiss();
                            return;
                        }
                    }
                }
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        if (window != null) {
            if (mIsShowAnimation) {
                // The animation style is written into the window's attributes before those same
                // attributes are read back and applied below.
                window.getAttributes().windowAnimations = R.style.dialogAnim;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // The width is the screen width less 48 dp. For example, if the screen is 1080 px and
            // dp2px gives 144 for 48, the dialog is 936 px wide.
            lp.width = screenWidth - margins;
            window.setAttributes(lp);
        }

        return dialog;
    }

    public interface OnRepairsTypeCheckListener {
        public void onRepairsTypeChecked(List<RepairsTypeBean> childType, String name);
    }

    private OnRepairsTypeCheckListener onRepairsTypeCheckListener;

    public void setOnRepairsTypeCheckListener(OnRepairsTypeCheckListener onRepairsTypeCheckListener) {
        this.onRepairsTypeCheckListener = onRepairsTypeCheckListener;
    }

    private DialogInterfaces.SelectImageSourceListener selectImageSourceListener;
}
