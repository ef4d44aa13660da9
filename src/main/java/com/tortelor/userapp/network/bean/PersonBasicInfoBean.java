/*
 * Holds a user's profile and notification switches as fastjson parses them from one server reply.
 * Identity and display fields are text or boxed integers, so an absent field reads as null. Points
 * and property currency arrive as text rather than numbers.
 */
package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PersonBasicInfoBean {
    @JSONField(name = "userId")
    private Integer userId;

    @JSONField(name = "account")
    private String account;

    @JSONField(name = "nickName")
    private String nickName;

    @JSONField(name = "headImg")
    private String headImg;

    @JSONField(name = "birthday")
    private String birthday;

    /**
     * 1 male, 2 female, anything else undisclosed.
     */
    @JSONField(name = "gender")
    private Integer gender;

    /**
     * Decimal text, so it can be given to BigDecimal.
     */
    @JSONField(name = "integral")
    private String integral;

    /**
     * Kept as text like integral, so its digits reach the screen exactly as the server wrote them.
     */
    @JSONField(name = "propertyCurrency")
    private String propertyCurrency;

    /**
     * The six switches are primitive booleans, so a reply that omits one leaves it false rather
     * than null.
     */
    @JSONField(name = "push")
    private boolean push;

    @JSONField(name = "shareIntegral")
    private boolean shareIntegral;

    @JSONField(name = "propertyPush")
    private boolean propertyPush;

    @JSONField(name = "systemPush")
    private boolean systemPush;

    @JSONField(name = "mallActivityPush")
    private boolean mallActivityPush;

    @JSONField(name = "orderPush")
    private boolean orderPush;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns null when the reply has no gender, and unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    /**
     * Check for null before passing this to new BigDecimal: a null string makes that constructor
     * throw NullPointerException, and text that is not a number throws NumberFormatException.
     */
    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getPropertyCurrency() {
        return propertyCurrency;
    }

    public void setPropertyCurrency(String propertyCurrency) {
        this.propertyCurrency = propertyCurrency;
    }

    public boolean getPush() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public boolean getShareIntegral() {
        return shareIntegral;
    }

    public void setShareIntegral(boolean shareIntegral) {
        this.shareIntegral = shareIntegral;
    }

    public boolean getPropertyPush() {
        return propertyPush;
    }

    public void setPropertyPush(boolean propertyPush) {
        this.propertyPush = propertyPush;
    }

    public boolean getSystemPush() {
        return systemPush;
    }

    public void setSystemPush(boolean systemPush) {
        this.systemPush = systemPush;
    }

    public boolean getMallActivityPush() {
        return mallActivityPush;
    }

    public void setMallActivityPush(boolean mallActivityPush) {
        this.mallActivityPush = mallActivityPush;
    }

    public boolean getOrderPush() {
        return orderPush;
    }

    public void setOrderPush(boolean orderPush) {
        this.orderPush = orderPush;
    }
}
