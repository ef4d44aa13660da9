package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Serializable, so an address can be handed to the edit screen in a Bundle. The same bean is
 * the body of the add and update requests.
 */
public class AddressBean implements Serializable {
    @JSONField(name = "id")
    private Integer id;

    @JSONField(name = "userName")
    private String userName;

    @JSONField(name = "phone")
    private String phone;

    @JSONField(name = "areaName")
    private String areaName;

    @JSONField(name = "detailAddress")
    private String detailAddress;

    /**
     * Starts empty rather than null, because the address list calls isEmpty on it.
     */
    @JSONField(name = "tagName")
    private String tagName = "";

    /**
     * 1 marks the default address.
     */
    @JSONField(name = "isDefault")
    private Integer isDefault;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }
}
