/*
 * Hides the soft keyboard when a touch starts outside the focused EditText.
 * hideInputWhenTouchOtherView acts only on ACTION_DOWN and returns early if the touch lands on any
 * view in the ignore list. Otherwise it asks isShouldHideInput, which relies on the bounds check
 * in isTouchView.
 */
package com.tortelor.userapp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

public class YzActivityUtil {


    /**
     * 按下时若未点在忽略的view上，且焦点在EditText之外，则隐藏软键盘.
     *
     * @param context
     * @param ev
     * @param ignoreViewList
     */
    public static void hideInputWhenTouchOtherView(Activity context, MotionEvent ev, List<View> ignoreViewList) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A null or empty ignore list skips this check; a hit on any listed view leaves the
            // keyboard as it is.
            if (ignoreViewList != null && !ignoreViewList.isEmpty()) {
                for (int i = 0; i < ignoreViewList.size(); i++) {
                    if (isTouchView(ignoreViewList.get(i), ev)) {
                        return;
                    }
                }

            }
            View currentFocus = context.getCurrentFocus();
            // isShouldHideInput returns false unless the focus is an EditText, so a null focus
            // never reaches getWindowToken.
            if (isShouldHideInput(currentFocus, ev)) {
                InputMethodManager im = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
                if (im != null) {
                    if (currentFocus instanceof EditText) {
                        im.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    } else {
                        im.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
            }
        }
    }


    /**
     * 是否点击在view上
     *
     * @param v
     * @param event
     * @return
     */
    public static boolean isTouchView(View v, MotionEvent event) {
        if (v == null || event == null) {
            return false;
        }
        int[] location = {0, 0};
        v.getLocationInWindow(location);
        int left = location[0], top = location[1], right = left + v.getWidth(), bottom = top + v.getHeight();
        // The comparisons are strict, so a touch exactly on an edge counts as outside: with left
        // 100 and width 50, x values of 100 and 150 miss while 101 hits.
        if (event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom) {
            return true;
        }
        return false;
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Any view that is not an EditText, null included, gives false, so the keyboard is hidden
        // only when an EditText has focus.
        if (v instanceof EditText) {
            return !isTouchView(v, event);
        }
        return false;
    }








}
