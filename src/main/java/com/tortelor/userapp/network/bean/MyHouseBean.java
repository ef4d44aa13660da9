/*
 * Holds one room as the server describes it, with owner contact, address, codes and bill totals,
 * plus client-side display state. Each annotated field is tied to its JSON key by @JSONField, so
 * renaming the Java field keeps the wire name. isShow and houseOwnBeans have no annotation; they
 * start as false and an empty list, and setHouseOwnBeans adds to that list rather than replacing
 * it. The class is Serializable, so every field type added here must be serializable too.
 */
package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyHouseBean implements Serializable {
    @JSONField(name = "communityId")
    private Integer communityId;


    @JSONField(name = "roomAddress")
    private String roomAddress;

    @JSONField(name = "roomCheckCode")
    private String roomCheckCode;

    /**
     * totalMoney is a Double while the advance and arrearage totals are Strings, so they need
     * different handling before any arithmetic.
     */
    @JSONField(name = "totalMoney")
    private Double totalMoney;

    @JSONField(name = "realName")
    private String realName;

    @JSONField(name = "phone")
    private String phone;

    @JSONField(name = "roomImg")
    private String roomImg;

    @JSONField(name = "roomId")
    private Integer roomId;

    @JSONField(name = "userType")
    private Integer userType;

    @JSONField(name = "totalAdvanceMoney")
    private String totalAdvanceMoney;

    @JSONField(name = "totalArrearageMoney")
    private String totalArrearageMoney;

    @JSONField(name = "status")
    private Integer status;

    @JSONField(name = "realtyCode")
    private String realtyCode;

    /**
     * Starts false; this display flag is not filled from an annotated response key.
     */
    private boolean isShow = false;
    /**
     * Never null: it starts empty, and the setter only appends to it.
     */
    private List<HouseOwnBean> houseOwnBeans = new ArrayList<>();

    public String getTotalArrearageMoney() {
        return totalArrearageMoney;
    }

    public void setTotalArrearageMoney(String totalArrearageMoney) {
        this.totalArrearageMoney = totalArrearageMoney;
    }

    public String getTotalAdvanceMoney() {
        return totalAdvanceMoney;
    }

    public void setTotalAdvanceMoney(String totalAdvanceMoney) {
        this.totalAdvanceMoney = totalAdvanceMoney;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Returns the live list, so a caller's changes to it show up in this bean.
     */
    public List<HouseOwnBean> getHouseOwnBeans() {
        return houseOwnBeans;
    }

    /**
     * Appends instead of replacing: setting two owners and then three leaves five entries, so
     * clear the list from getHouseOwnBeans first to replace it; a null argument makes addAll throw
     * NullPointerException.
     */
    public void setHouseOwnBeans(List<HouseOwnBean> houseOwnBeans) {
        this.houseOwnBeans.addAll(houseOwnBeans);
    }

    public String getRoomAddress() {
        return roomAddress;
    }

    public void setRoomAddress(String roomAddress) {
        this.roomAddress = roomAddress;
    }

    public String getRoomCheckCode() {
        return roomCheckCode;
    }

    public void setRoomCheckCode(String roomCheckCode) {
        this.roomCheckCode = roomCheckCode;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public String getRoomImg() {
        return roomImg;
    }

    public void setRoomImg(String roomImg) {
        this.roomImg = roomImg;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getRealtyCode() {
        return realtyCode;
    }

    public void setRealtyCode(String realtyCode) {
        this.realtyCode = realtyCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
