/*
 * Wraps an Android Toast that shows custom layout_toast content instead of the standard look. Each
 * factory call inflates a fresh view, sets its message text and builds a new Toast around it.
 * Nothing appears until show() is called on the returned object.
 */
package com.tortelor.userapp.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tortelor.userapp.R;

/**
 * 封装Toast工具类
 */
public class ToastUtil {
    private Toast mToast;

    /**
     * The layout is inflated without a parent, and its textView1 is expected to hold the message.
     */
    private ToastUtil(Context context, CharSequence msg, int duration) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_toast,null);
        TextView textView = view.findViewById(R.id.textView1);
        textView.setText(msg);
        // The Toast gets the inflated view as its content, so its text comes from textView1 and
        // not from a Toast text setter.
        mToast = new Toast(context);
        mToast.setDuration(duration);
        mToast.setView(view);
    }
    public static ToastUtil makeText(Context context, CharSequence text, int duration) {
        return new ToastUtil(context, text, duration);
    }
    /**
     * short时间的Toast
     * @param context
     * @param text
     */
    public static ToastUtil makeShort(Context context, CharSequence text) {
        // The display time is fixed at Toast.LENGTH_SHORT; makeText lets callers choose the
        // duration.
        return new ToastUtil(context, text, Toast.LENGTH_SHORT);
    }
    public void show(){
        // The constructor always creates mToast, so this guard only matters if that ever changes.
        if(mToast!=null) mToast.show();
    }
    /**
     * Gravity is stored on the Toast, so callers set it before calling show() for it to apply to
     * that showing.
     */
    public void setGravity(int gravity, int xOffset, int yOffset) {
        if(mToast!=null) mToast.setGravity(gravity, xOffset, yOffset);
    }

}
