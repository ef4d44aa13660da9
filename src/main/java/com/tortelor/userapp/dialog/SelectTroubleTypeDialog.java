/*
 * Shows a bottom sheet with two linked wheels for choosing a repair type. The left wheel lists the
 * top-level types passed to the constructor. The right wheel lists the children of the selected
 * parent and is hidden when that parent has none. Each wheel callback updates three shared fields
 * (the chosen bean, the parent name and the child name), so confirm only reads them. Confirm
 * reports the bean and a label ("parent" or "parent-child") to the registered listener and closes;
 * cancel and an outside touch close without reporting.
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

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.bean.RepairsTypeBean;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;
import com.tortelor.userapp.view.WheelPicker;

import java.util.List;

public class SelectTroubleTypeDialog extends DialogFragment {

    @BindView(R.id.wp_parent)
    WheelPicker<RepairsTypeBean> parentWp;
    @BindView(R.id.wp_type)
    WheelPicker<RepairsTypeBean> typeWp;
    @BindView(R.id.btn_confirm)
    TextView confirmBtn;
    @BindView(R.id.btn_cancle)
    TextView cancleBtn;

    /**
     * This is the bean the listener receives: the selected child, or the parent itself when it has
     * no children. It starts from the first parent and is replaced on every wheel change.
     */
    private RepairsTypeBean selectedRepairsTypeBean;

    private OnTroubleTypeCheckListener onTroubleTypeCheckListener;

    private boolean mIsShowAnimation = true;

    /**
     * Top-level types, set only by the one-argument constructor. The list must hold at least one
     * item, because the initial selection reads index 0.
     */
    List<RepairsTypeBean> mData;

    /**
     * Parts of the label joined on confirm. typeName keeps its last value after a childless parent
     * is picked, so confirm checks the type wheel rather than this field.
     */
    private String name,typeName;

    public SelectTroubleTypeDialog(List<RepairsTypeBean> data) {
        mData = data;
    }

    public SelectTroubleTypeDialog() {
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
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_trouble_type, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        parentWp.setItemMaximumWidthText("保密");
        parentWp.setHalfVisibleItemCount(1);
        parentWp.setShowCurtainBorder(true);
        parentWp.setCurtainBorderColor(getContext().getResources().getColor(R.color.gray_ee));
        parentWp.setItemHeightSpace(DimensionUtil.dp2px(getContext(),20));

        typeWp.setItemHeightSpace(DimensionUtil.dp2px(getContext(),20));

        parentWp.setDataList(mData);

        // Seeds the selection from the first parent in the same way as the parent wheel listener
        // below, so a value is set before any wheel callback runs.
        if (mData.get(0).getChildren() == null) {
            selectedRepairsTypeBean = mData.get(0);
            name = mData.get(0).getName();
            typeWp.setVisibility(View.GONE);
        } else {

            name = mData.get(0).getName();
            typeWp.setDataList(mData.get(0).getChildren());
            typeName = mData.get(0).getChildren().get(0).getName();
            selectedRepairsTypeBean = mData.get(0).getChildren().get(0);
        }

        // When the parent changes, the child wheel is refilled and its first child becomes the
        // selection. For a childless parent, the child wheel is only hidden and keeps its old
        // list.
        parentWp.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<RepairsTypeBean>() {
            @Override
            public void onWheelSelected(RepairsTypeBean item, int position) {
                if (item.getChildren() == null) {
                    typeWp.setVisibility(View.GONE);
                    selectedRepairsTypeBean = item;
                    name = item.getName();
                } else {
                    typeWp.setDataList(item.getChildren());
                    name = item.getName();
                    typeName = item.getChildren().get(0).getName();
                    typeWp.setVisibility(View.VISIBLE);
                    selectedRepairsTypeBean = item.getChildren().get(0);
                }
            }
        });

        // A child pick changes only the bean and the child name; the parent name stays as the
        // parent wheel set it.
        typeWp.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<RepairsTypeBean>() {
            @Override
            public void onWheelSelected(RepairsTypeBean item, int position) {
                typeName = item.getName();
                selectedRepairsTypeBean = item;
            }
        });

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // a hidden type wheel means the selected parent has no sub types
                if (typeWp.getDataList()==null || typeWp.getVisibility() != View.VISIBLE){
                    if (onTroubleTypeCheckListener != null) {
                        onTroubleTypeCheckListener.onTroubleTypeChecked(selectedRepairsTypeBean,name);
                    }
                }else {
                    if (onTroubleTypeCheckListener != null) {
                        onTroubleTypeCheckListener.onTroubleTypeChecked(selectedRepairsTypeBean,name+"-"+typeName);
                    }
                }
                dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        // Anchors the window to the bottom at full screen width with no side margin. The pop-up
        // animation is applied when mIsShowAnimation is set, and it starts true.
        Window window = dialog.getWindow();
        if (window != null) {
            if (mIsShowAnimation) {
                window.getAttributes().windowAnimations = R.style.dialogAnim;//设置窗口弹出动画
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = screenWidth;//宽度为屏幕宽度
            params.horizontalMargin = 0f;//设置X方向上外边距占据的屏幕宽度百分比
            window.setAttributes(params);
        }
        return dialog;
    }

    /**
     * Without a listener, confirm still closes the dialog but reports nothing.
     */
    public void setOnTroubleTypeCheckListener(OnTroubleTypeCheckListener checkListener) {
        this.onTroubleTypeCheckListener = checkListener;
    }

    /**
     * name is the parent's name alone, or "parent-child" when a sub type is selected.
     */
    public interface OnTroubleTypeCheckListener {
        void onTroubleTypeChecked(RepairsTypeBean typeBean ,String name);
    }

}
