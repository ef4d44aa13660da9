/*
 * Inflates a layout holding four cascading wheels and keeps the selected province, city, area and
 * community names plus the community id. A change on any wheel refills every wheel below it from
 * the chosen item's nested child list, resets each lower selection to the first entry of its list,
 * then reports all five values through the optional listener. setData must be called first to load
 * the top wheel, and it seeds the whole chain from the first province.
 */
package com.tortelor.userapp.view.wheel.community;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tortelor.userapp.R;
import com.tortelor.userapp.network.bean.CommunityBean;
import com.tortelor.userapp.network.bean.CommunitysResult;
import com.tortelor.userapp.view.WheelPicker;

/**
 * The picker which can select a community (province, city, area, community).
 */
public class CommunityPicker extends LinearLayout {
    /**
     * Bound from the inflated layout in initChild, so they must be found before the constructor
     * attaches the listeners.
     */
    private CommunityWheel provinceWheel, cityWheel, areaWheel,communityWheel;

    private OnCommunitySelected onCommunitySelected;

    CommunitysResult mData;

    /**
     * Last reported selection; each change handler rewrites its own level and every level beneath
     * it before calling back.
     */
    private String province,city,area,community;
    private Integer communityId;

    public interface OnCommunitySelected {
        void onCommunity(String province, String city, String area, String community, Integer communityId);
    }

    public CommunityPicker(Context context) {
        this(context, null);
    }

    public CommunityPicker(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommunityPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate layout
        LayoutInflater.from(context).inflate(R.layout.picker_community, this);
        // Must run before the listeners are set below, because the wheel fields stay null until
        // they are found in the inflated layout.
        initChild();

        // set listener
        provinceWheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<CommunityBean>() {
            @Override
            public void onWheelSelected(CommunityBean item, int position) {
                provinceChanged(item);
            }
        });
        cityWheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<CommunityBean>() {
            @Override
            public void onWheelSelected(CommunityBean item, int position) {
                cityChanged(item);
            }
        });
        areaWheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<CommunityBean>() {
            @Override
            public void onWheelSelected(CommunityBean item, int position) {
                areaChanged(item);
            }
        });
        communityWheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<CommunityBean>() {
            @Override
            public void onWheelSelected(CommunityBean item, int position) {
                communityChanged(item);
            }
        });

    }

    /**
     * Does nothing until a listener is set; fields stay null until setData or a wheel change fills
     * them.
     */
    private void callBack(){
        if (onCommunitySelected!=null)
        {
            onCommunitySelected.onCommunity(province,city,area,community,communityId);
        }
    }

    /**
     * Leaf level: there is no wheel below to refill, so only the community name and id change.
     */
    private void communityChanged(CommunityBean item) {
        community = item.getName();
        communityId = item.getId();
        callBack();
    }

    /**
     * Every nested list down the chain needs at least one entry, because get(0) on an empty list
     * throws IndexOutOfBoundsException. Example: a province whose cities are [A, B], with A
     * holding areas [X] and X holding communities [C1, C2], sets city A, area X, and community C1
     * with its id, then fires one callback.
     */
    private void provinceChanged(CommunityBean item) {
        cityWheel.setDataList(item.getCityList());
        areaWheel.setDataList(item.getCityList().get(0).getCityList());
        communityWheel.setDataList(item.getCityList().get(0).getCityList().get(0).getCityList());

        province = item.getName();
        city = item.getCityList().get(0).getName();
        area = item.getCityList().get(0).getCityList().get(0).getName();
        community = item.getCityList().get(0).getCityList().get(0).getCityList().get(0).getName();
        communityId = item.getCityList().get(0).getCityList().get(0).getCityList().get(0).getId();

        callBack();
    }

    /**
     * The same reset as provinceChanged but one level lower, so the province field keeps its
     * earlier value.
     */
    private void cityChanged(CommunityBean item) {
        areaWheel.setDataList(item.getCityList());
        communityWheel.setDataList(item.getCityList().get(0).getCityList());

        city = item.getName();
        area = item.getCityList().get(0).getName();
        community = item.getCityList().get(0).getCityList().get(0).getName();
        communityId = item.getCityList().get(0).getCityList().get(0).getId();
        callBack();
    }

    /**
     * Only the community wheel is refilled here, and the area's community list must not be empty.
     */
    private void areaChanged(CommunityBean item) {
        communityWheel.setDataList(item.getCityList());

        area = item.getName();
        community = item.getCityList().get(0).getName();
        communityId = item.getCityList().get(0).getId();
        callBack();
    }

    /**
     * Loads the top wheel, then runs the province handler on the first province so every wheel and
     * field is filled and a listener, if already set, fires once; the community list must not be
     * empty.
     */
    public void setData(CommunitysResult data)
    {
        mData=data;
        provinceWheel.setDataList(data.getCommunityList());
        provinceChanged(data.getCommunityList().get(0));
    }

    private void initChild()
    {
        // get view
        provinceWheel = findViewById(R.id.wheel_picker_province);
        cityWheel = findViewById(R.id.wheel_picker_city);
        areaWheel = findViewById(R.id.wheel_picker_area);
        communityWheel = findViewById(R.id.wheel_picker_community1);
    }

    public void setOnCommunitySelected(OnCommunitySelected onCommunitySelected) {
        this.onCommunitySelected = onCommunitySelected;
    }
}
