/*
 * Carries a visitor's contact, gender, name, plate number, remark, room and visit time as a JSON
 * body. fastjson writes each field under the key in its @JSONField and fills it through the public
 * setters.
 */
package com.tortelor.userapp.network.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Fields left null are not written to the JSON body.
 */
public class AddVisitorRequest {
    @JSONField(name = "contact")
    private String contact;

    /**
     * gender and roomId are Integer wrappers rather than int, which is what lets them stay null
     * and be omitted.
     */
    @JSONField(name = "gender")
    private Integer gender;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "plateNumber")
    private String plateNumber;

    @JSONField(name = "remark")
    private String remark;

    @JSONField(name = "roomId")
    private Integer roomId;

    /**
     * visitTime is sent exactly as set; no date format is applied or checked here.
     */
    @JSONField(name = "visitTime")
    private String visitTime;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }
}
