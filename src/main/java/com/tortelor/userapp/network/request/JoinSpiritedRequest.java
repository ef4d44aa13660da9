/*
 * Holds an activity id with a name, phone, code and describe text, which fastjson writes as a JSON
 * body under the @JSONField keys.
 */
package com.tortelor.userapp.network.request;

import com.alibaba.fastjson.annotation.JSONField;

public class JoinSpiritedRequest {
    /**
     * activityId is an Integer, so an unset id is omitted rather than sent as 0.
     */
    @JSONField(name = "activityId")
    private Integer activityId;

    @JSONField(name = "name")
    private String name;

    /**
     * phone and code are plain Strings; no format or length is checked here.
     */
    @JSONField(name = "phone")
    private String phone;

    @JSONField(name = "code")
    private String code;

    @JSONField(name = "describe")
    private String describe;

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
