/*
 * Describes one member bound to a house, as fastjson parses it: who the member is, their role and
 * when they were bound.
 */
package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Serializable because MyHouseBean, which is Serializable, holds a list of these.
 */
public class HouseOwnBean implements Serializable {
    @JSONField(name = "userId")
    private Integer userId;

    /**
     * 1 owner, 2 family member, 3 tenant.
     */
    @JSONField(name = "userType")
    private Integer userType;

    @JSONField(name = "headImg")
    private String headImg;

    @JSONField(name = "nickName")
    private String nickName;

    @JSONField(name = "account")
    private String account;

    /**
     * Kept as the server's text; nothing here parses it as a date.
     */
    @JSONField(name = "bindTime")
    private String bindTime;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Boxed, so a reply without userType gives null, and unboxing or switching on it then throws
     * NullPointerException. Only the three values listed on the field have a meaning.
     */
    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }
}
