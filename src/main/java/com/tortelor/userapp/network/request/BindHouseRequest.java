/*
 * Holds the fields for binding a user to a room: room, user type, images, bind type and codes,
 * each written by fastjson under its @JSONField key. Every field is a wrapper or String, so any of
 * them can be absent from the body.
 */
package com.tortelor.userapp.network.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Each bind method sets only its own fields; fields left null are not written to the JSON body.
 */
public class BindHouseRequest {
    @JSONField(name = "roomId")
    private Integer roomId;

    /**
     * isOpen and bindType values are stored as given; this class gives no value a meaning.
     */
    @JSONField(name = "isOpen")
    private Integer isOpen;

    /**
     * 1 owner, 2 family member, 3 tenant.
     */
    @JSONField(name = "userType")
    private Integer userType;

    @JSONField(name = "houseImg")
    private String houseImg;

    /**
     * Front and back image paths joined by a comma.
     */
    @JSONField(name = "identityImg")
    private String identityImg;

    @JSONField(name = "bindType")
    private Integer bindType;

    @JSONField(name = "realtyCode")
    private String realtyCode;

    @JSONField(name = "code")
    private String code;

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public Integer getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public Integer getUserType() {
        return userType;
    }

    /**
     * Stores the code as given; a value outside 1 to 3 is not rejected here.
     */
    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getHouseImg() {
        return houseImg;
    }

    public void setHouseImg(String houseImg) {
        this.houseImg = houseImg;
    }

    public String getIdentityImg() {
        return identityImg;
    }

    /**
     * Pass the two paths already joined, e.g. "front.jpg,back.jpg"; the setter does no joining or
     * checking.
     */
    public void setIdentityImg(String identityImg) {
        this.identityImg = identityImg;
    }

    public Integer getBindType() {
        return bindType;
    }

    public void setBindType(Integer bindType) {
        this.bindType = bindType;
    }

    public String getRealtyCode() {
        return realtyCode;
    }

    public void setRealtyCode(String realtyCode) {
        this.realtyCode = realtyCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
