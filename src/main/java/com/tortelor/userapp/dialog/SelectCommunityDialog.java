/*
 * Shows a community wheel anchored to the bottom of the screen, filled from a CommunitysResult,
 * and reports the chosen address, community name and id to a SelectCommunityListener on confirm.
 * The data comes in through the constructor and is handed to the picker in onCreateDialog. The
 * picker's callback stores the latest selection in three fields, which confirm reads. Cancel
 * dismisses the dialog; confirm reports but leaves it open.
 */
package com.tortelor.userapp.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.DialogInterfaces;
import com.tortelor.userapp.network.bean.CommunitysResult;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.view.wheel.community.CommunityPicker;

import org.jetbrains.annotations.NotNull;

public class SelectCommunityDialog extends DialogFragment {

    /**
     * Id of the last community the picker reported; this field, address and communityName stay
     * null until the first report, and confirm passes them on as they are.
     */
    private Integer id;
    private CommunitysResult mData;
    private boolean mIsShowAnimation = true;
    private DialogInterfaces.SelectCommunityListener selectCommunityListener;
    private String address,communityName;
    @BindView(R.id.btn_cancle)
    TextView cancleBtn;
    @BindView(R.id.btn_confirm)
    TextView confirmBtn;
    @BindView(R.id.wheel_picker_community)
    CommunityPicker communityWheelPicker;

    /**
     * Only stores the data; it reaches the picker when onCreateDialog calls setData.
     */
    public  SelectCommunityDialog(CommunitysResult data) {
         this.mData = data;
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int width = SystemArgumentsUtil.getScreenWidth(getContext());
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_community, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        // The listener is set before setData, so a selection reported while the data is loaded is
        // kept.
        communityWheelPicker.setOnCommunitySelected(new CommunityPicker.OnCommunitySelected() {
            @Override
            public void onCommunity(String province, String city, String area, String community,Integer id) {
                // Joins the four levels with hyphens: province P, city C, area A and community X
                // give P-C-A-X.
                address = province+'-'+city+'-'+area+'-'+community;
                communityName = community;
                // Qualified with the outer class because the parameter id hides the field.
                SelectCommunityDialog.this.id = id;
            }
        });
        communityWheelPicker.setData(this.mData);

        // 设置点击外部可消失
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // 设置弹出的动画
            if (mIsShowAnimation) {
                window.getAttributes().windowAnimations = R.style.dialogAnim;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = width;
            params.horizontalMargin = 0;
            window.setAttributes(params);
        }
        return dialog;
    }

    public void setSelectCommunityListener(DialogInterfaces.SelectCommunityListener listener){
        this.selectCommunityListener = listener;
    }

    @OnClick(R.id.btn_cancle)
    public void cancle(){
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void confirm(){
        if(this.selectCommunityListener != null){
            // Unlike cancle, this does not dismiss; with no listener set, tapping confirm has no
            // effect.
            this.selectCommunityListener.onCommunitySelected(this.address,this.communityName,this.id);
        }

    }
}
