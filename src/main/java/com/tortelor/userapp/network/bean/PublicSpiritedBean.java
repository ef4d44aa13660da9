/*
 * Holds one public-spirited activity as the server sends it. Fastjson fills each field from the
 * JSON key named in its @JSONField annotation, and the getters and setters pass the values through
 * unchanged.
 */
package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Serializable, so an activity can be handed to the detail screen in a Bundle.
 */
public class PublicSpiritedBean implements Serializable {
    /**
     * Integer rather than int, so a reply without id leaves it null instead of 0.
     */
    @JSONField(name = "id")
    private Integer id;

    @JSONField(name = "title")
    private String title;

    @JSONField(name = "subhead")
    private String subhead;

    @JSONField(name = "addressName")
    private String addressName;

    @JSONField(name = "cover")
    private String cover;

    @JSONField(name = "pic")
    private String pic;

    /**
     * Kept as the server's text. Nothing here parses startTime or endTime or checks their order.
     */
    @JSONField(name = "startTime")
    private String startTime;

    @JSONField(name = "endTime")
    private String endTime;

    /**
     * Integer, so a missing count stays null; check it before unboxing.
     */
    @JSONField(name = "number")
    private Integer number;

    /**
     * 0 means the user has not signed up yet.
     */
    @JSONField(name = "isSignUp")
    private Integer isSignUp;

    /**
     * 1 shows url, 2 shows content as HTML.
     */
    @JSONField(name = "type")
    private Integer type;

    /**
     * Both url and content are stored whatever the type. Only type decides which one is shown, so
     * the other one may go unused.
     */
    @JSONField(name = "url")
    private String url;

    @JSONField(name = "content")
    private String content;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    /**
     * Returns null, not 0, when the reply lacked isSignUp. Compare with
     * Integer.valueOf(0).equals(getIsSignUp()), because unboxing a null to int throws
     * NullPointerException.
     */
    public Integer getIsSignUp() {
        return isSignUp;
    }

    public void setIsSignUp(Integer isSignUp) {
        this.isSignUp = isSignUp;
    }

    /**
     * May return null, or a value other than 1 or 2, since nothing checks it. A null type can fail
     * the same unboxing way as isSignUp.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
