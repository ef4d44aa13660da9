/*
 * Shows a QR code bitmap in a centered dialog with a close button, sized from the screen width.
 * The constructor stores the bitmap in the fragment arguments. onCreateDialog reads it back, then
 * sizes the square image and the window before showing it.
 */
package com.tortelor.userapp.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.utils.DimensionUtil;
import com.tortelor.userapp.utils.SystemArgumentsUtil;

public class StoreQrCodeDialog extends DialogFragment {


    private Bitmap qrCode;
    @BindView(R.id.btn_close)
    ImageView closeBtn;
    @BindView(R.id.iv_qr)
    ImageView qrIv;

    /**
     * Used when the system re-creates the fragment; the bitmap then comes from the restored
     * arguments.
     */
    public StoreQrCodeDialog() {
    }

    /**
     * The code is kept in the arguments, which the system gives back when it recreates the
     * dialog.
     */
    public StoreQrCodeDialog(Bitmap qrCode) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("qrCode", qrCode);
        setArguments(arguments);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        qrCode = requireArguments().getParcelable("qrCode");
        // The window is the screen width less 40 dp, and the image is that less another 50 dp. For
        // example, if the screen is 1080 px and dp2px gives 120 and 150, the window is 960 px and
        // the image is 810 px square.
        int width = SystemArgumentsUtil.getScreenWidth(getContext()) - DimensionUtil.dp2px(getContext(), 40);
        int qrWidth = width - DimensionUtil.dp2px(getContext(), 50);
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_MaterialComponents_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_store_qr_code, null);
        ButterKnife.bind(this, view);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The cast expects the image's parent layout to be a LinearLayout. Setting the width and
        // height to the same value keeps the code square.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) qrIv.getLayoutParams();
        layoutParams.width = qrWidth;
        layoutParams.height = qrWidth;
        qrIv.setLayoutParams(layoutParams);
        // With no bitmap in the arguments, qrCode is null and the view shows nothing.
        qrIv.setImageBitmap(qrCode);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true); //外部点击取消
        // A transparent window background means only the layout's own drawing shows around the
        // code.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = dialog.getWindow();
        if (null != window) {
            window.getAttributes().windowAnimations = R.style.dialogAnim;
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = width;
            window.setAttributes(lp);
        }

        return dialog;
    }
}
