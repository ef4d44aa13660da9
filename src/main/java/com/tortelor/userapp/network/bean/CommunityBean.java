package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the community tree (province, city, area, community, tower, unit or room).
 * Serializable, so a picked community can travel in an Intent.
 */
public class CommunityBean implements Serializable {
    @JSONField(name = "id")
    private Integer id;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "address")
    private String address;

    @JSONField(name = "phone")
    private String phone;

    /**
     * The children of this node: province, city, area and then community.
     */
    @JSONField(name = "cityList")
    private List<CommunityBean> cityList;

    /**
     * Client-side flag for the first community of a letter group; not a server field.
     */
    private boolean firstLetter;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<CommunityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CommunityBean> cityList) {
        this.cityList = cityList;
    }

    public boolean isFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(boolean firstLetter) {
        this.firstLetter = firstLetter;
    }

    /**
     * The wheel pickers draw an item with toString, so an item shows its name.
     */
    @Override
    public String toString() {
        return name;
    }
}
