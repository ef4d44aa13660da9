/*
 * Builds a dialog anchored to the right edge as a panel two thirds of the screen wide and as tall
 * as the screen minus the status bar, with a transparent window background so only the inflated
 * layout is drawn.
 */
package com.tortelor.userapp.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.tortelor.userapp.R;
import com.tortelor.userapp.utils.SystemArgumentsUtil;

public class FilterGoodsDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int widthPixel = SystemArgumentsUtil.getScreenWidth(getContext());
        int heightPixel = SystemArgumentsUtil.getScreenHeight(getContext());
        int statusHeight = SystemArgumentsUtil.getStatusHeight(getContext());

        // Division runs first in integers: a 1080px wide screen gives 1080 / 3 = 360, times 2 =
        // 720; a 1000px screen gives 333 * 2 = 666.
        int width = widthPixel / 3 * 2;
        // Subtracting the status bar makes the panel fit the area below it; for example 1920 - 72
        // gives 1848.
        int height = heightPixel - statusHeight;
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_MaterialComponents_Dialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_filter_goods, null);
        ButterKnife.bind(this, rootView);
        dialog.setContentView(rootView);

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Window window = dialog.getWindow();
        if(window != null) {
            window.getAttributes().windowAnimations = R.style.dialogAnimRight;
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.RIGHT;
            attributes.width = width;
            attributes.height = height;
            window.setAttributes(attributes);
        }

        return dialog;
    }
}
