/*
 * A raw WheelPicker whose items are community beans; it remembers the last item reported by its
 * own wheel-change listener and forwards it to an optional name-selected listener. Its type
 * parameter is named CommunityBean, which hides the bean class of the same name inside the class
 * body, so the bean is always written with its full package name.
 */
package com.tortelor.userapp.view.wheel.community;

import android.content.Context;
import android.util.AttributeSet;

import com.tortelor.userapp.view.WheelPicker;

public class CommunityWheel <CommunityBean> extends WheelPicker{
    private com.tortelor.userapp.network.bean.CommunityBean mSelectedName;
    private OnNameSelectedListener mOnNameSelectedListener;


    public CommunityWheel(Context context) {
        this(context, null);
    }

    public CommunityWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        setItemMaximumWidthText("和平小区和平小区和平小区");
        // Registered in the constructor, so getSelectedName returns null until the first selection
        // event arrives.
        setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<com.tortelor.userapp.network.bean.CommunityBean>() {

            @Override
            public void onWheelSelected(com.tortelor.userapp.network.bean.CommunityBean item, int position) {
                // Stored before the listener is notified, so a listener that calls getSelectedName
                // sees the new item.
                mSelectedName = item;
                if (mOnNameSelectedListener != null) {
                    mOnNameSelectedListener.onNameSelected(item);
                }
            }
        });
    }

    private void initAttrs(Context context, AttributeSet attrs) {
    }

    public com.tortelor.userapp.network.bean.CommunityBean getSelectedName() {
        return mSelectedName;
    }


    /**
     * Set on name was selected listener.
     */
    public void setOnNameSelectedListener(OnNameSelectedListener mOnNameSelectedListener) {
        this.mOnNameSelectedListener = mOnNameSelectedListener;
    }

    /**
     * The callback for one of wheel picker was selected.
     */
    public interface OnNameSelectedListener {
        /**
         * Called when name is selected.
         *
         * @param item The item name you selected.
         */
        void onNameSelected(com.tortelor.userapp.network.bean.CommunityBean item);
    }
}
