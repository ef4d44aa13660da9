/*
 * Holds the profile values to change, head image path, birthday, nickname and gender, which
 * fastjson writes under the @JSONField keys.
 */
package com.tortelor.userapp.network.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Only the fields that are set are sent: fields left null are not written to the JSON body.
 */
public class UpdateInfoRequest {
    @JSONField(name = "headImg")
    private String headImg;

    /**
     * birthday goes out as the exact string set; no date format is applied here.
     */
    @JSONField(name = "birthday")
    private String birthday;

    @JSONField(name = "nickName")
    private String nickName;

    /**
     * gender is an Integer rather than int, which is what lets an unchanged gender stay null.
     */
    @JSONField(name = "gender")
    private Integer gender;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }
}
