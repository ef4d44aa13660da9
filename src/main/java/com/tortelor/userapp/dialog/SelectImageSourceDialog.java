/*
 * Shows a centered two-choice dialog whose camera and gallery buttons call the matching method of
 * a caller-set listener and then close it. The listener must be set with
 * setSelectImageSourceListener before showing; otherwise a tap does nothing and the dialog stays
 * open.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.DialogInterfaces;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;

public class SelectImageSourceDialog extends DialogFragment {

    @BindView(R.id.btn_from_camera)
    TextView fromCameraBtn;
    @BindView(R.id.btn_from_gallery)
    TextView fromGalleryBtn;

    private boolean mIsShowAnimation = true;// 是否显示弹出显示动画

    private DialogInterfaces.SelectImageSourceListener selectImageSourceListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int screenWidth = SystemArgumentsUtil.getScreenWidth(getContext());
        // 48 dp in total is taken off the screen width, half on each side once centered; if dp2px
        // gives 144 px on a 1080 px screen, the width is 936 px.
        int margins = DimensionUtil.dp2px(getContext(),48);
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_image_source, null);
        // Binding fills both button fields and hooks the @OnClick methods to those buttons.
        ButterKnife.bind(this,view);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window w = dialog.getWindow();
        if (w != null) {
            if (mIsShowAnimation) {
                w.getAttributes().windowAnimations = R.style.dialogAnim;
            }
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.gravity = Gravity.CENTER;
            // Only width and gravity are set; the height stays as the window already has it.
            lp.width = screenWidth - margins;
            w.setAttributes(lp);
        }
        return dialog;
    }

    public void setSelectImageSourceListener(DialogInterfaces.SelectImageSourceListener selectImageSourceListener) {
        this.selectImageSourceListener = selectImageSourceListener;
    }

    @OnClick(R.id.btn_from_camera)
    public void fromCamera(){
        if (selectImageSourceListener != null) {
            selectImageSourceListener.onFromCamera();
            dismiss();
        }
    }

    @OnClick(R.id.btn_from_gallery)
    public void fromGallery(){
        if (selectImageSourceListener != null) {
            selectImageSourceListener.onFromGallery();
            dismiss();
        }
    }
}
