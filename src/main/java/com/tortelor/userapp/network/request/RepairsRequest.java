/*
 * Holds one repair order: room, user, type, phone, description, images and visit time, the
 * property contact, and a flat set of progress slots for five steps. fastjson reads and writes
 * each field under the key in its @JSONField, going through the public getters and setters and the
 * implicit no-argument constructor. Every number is an Integer wrapper, so a key missing from a
 * reply leaves the field null instead of 0. Times, including createTime and the step times, stay
 * plain Strings; nothing here parses or formats them.
 */
package com.tortelor.userapp.network.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Sent to add a repair and also parsed from the repair list and detail replies. Fields left
 * null are not written to the JSON body.
 */
public class RepairsRequest {
    /**
     * id and status are filled or sent as given; this class attaches no meaning to any status
     * value and checks no range.
     */
    @JSONField(name = "id")
    private Integer id;

    @JSONField(name = "status")
    private Integer status;

    /**
     * roomId and roomAddress are independent fields; setting one does not update the other, so
     * both need setting when the room changes.
     */
    @JSONField(name = "roomId")
    private Integer roomId;

    @JSONField(name = "roomAddress")
    private String roomAddress;

    /**
     * userId and userName, like the room pair, are not linked; the class keeps no invariant
     * between an id and its display text.
     */
    @JSONField(name = "userId")
    private Integer userId;

    @JSONField(name = "userName")
    private String userName;

    /**
     * theme, description and the other text fields accept empty strings as well as null; only null
     * keeps a key out of the body.
     */
    @JSONField(name = "theme")
    private String theme;

    /**
     * visitTime is sent as the exact string set here, so its format is whatever the caller
     * produced.
     */
    @JSONField(name = "visitTime")
    private String visitTime;

    /**
     * repairTypeId holds one id while repairType holds the names as text; neither is derived from
     * the other.
     */
    @JSONField(name = "repairTypeId")
    private Integer repairTypeId;

    /**
     * Comma-separated type names.
     */
    @JSONField(name = "repairType")
    private String repairType;

    @JSONField(name = "phone")
    private String phone;

    @JSONField(name = "description")
    private String description;

    /**
     * Comma-separated image paths.
     */
    @JSONField(name = "images")
    private String images;

    @JSONField(name = "createTime")
    private String createTime;

    /**
     * propertyName and propertyPhone sit beside the order data in the same flat object, with no
     * nested contact type.
     */
    @JSONField(name = "propertyName")
    private String propertyName;

    @JSONField(name = "propertyPhone")
    private String propertyPhone;

    /**
     * Step slots differ by step: steps 1 to 5 each have a text field, only steps 2 to 4 add a time
     * and a remark, only steps 2 and 3 add a user id, and only step 4 adds an image.
     */
    @JSONField(name = "step1")
    private String step1;

    @JSONField(name = "step2")
    private String step2;

    @JSONField(name = "step3")
    private String step3;

    @JSONField(name = "step4")
    private String step4;

    @JSONField(name = "step5")
    private String step5;

    @JSONField(name = "step2Time")
    private String step2Time;

    @JSONField(name = "step3Time")
    private String step3Time;

    @JSONField(name = "step4Time")
    private String step4Time;

    @JSONField(name = "step2Remark")
    private String step2Remark;

    @JSONField(name = "step3Remark")
    private String step3Remark;

    @JSONField(name = "step4Remark")
    private String step4Remark;

    @JSONField(name = "step2UserId")
    private Integer step2UserId;

    @JSONField(name = "step3UserId")
    private Integer step3UserId;

    /**
     * overdue is a String rather than a boolean, so whatever text the reply carries is kept
     * unchanged.
     */
    @JSONField(name = "overdue")
    private String overdue;

    /**
     * step4Img is a single String; unlike images, no comma format is documented for it.
     */
    @JSONField(name = "step4Img")
    private String step4Img;

    /**
     * The accessors below are plain field reads and writes with no copying, trimming or
     * validation.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public String getRoomAddress() {
        return roomAddress;
    }

    public void setRoomAddress(String roomAddress) {
        this.roomAddress = roomAddress;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public Integer getRepairTypeId() {
        return repairTypeId;
    }

    public void setRepairTypeId(Integer repairTypeId) {
        this.repairTypeId = repairTypeId;
    }

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImages() {
        return images;
    }

    /**
     * Expects the paths already joined, e.g. "a.jpg,b.jpg"; splitting and joining are left to
     * callers.
     */
    public void setImages(String images) {
        this.images = images;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPropertyPhone() {
        return propertyPhone;
    }

    public void setPropertyPhone(String propertyPhone) {
        this.propertyPhone = propertyPhone;
    }

    public String getStep1() {
        return step1;
    }

    public void setStep1(String step1) {
        this.step1 = step1;
    }

    public String getStep2() {
        return step2;
    }

    public void setStep2(String step2) {
        this.step2 = step2;
    }

    public String getStep3() {
        return step3;
    }

    public void setStep3(String step3) {
        this.step3 = step3;
    }

    public String getStep4() {
        return step4;
    }

    public void setStep4(String step4) {
        this.step4 = step4;
    }

    public String getStep5() {
        return step5;
    }

    public void setStep5(String step5) {
        this.step5 = step5;
    }

    public String getStep2Time() {
        return step2Time;
    }

    public void setStep2Time(String step2Time) {
        this.step2Time = step2Time;
    }

    public String getStep3Time() {
        return step3Time;
    }

    public void setStep3Time(String step3Time) {
        this.step3Time = step3Time;
    }

    public String getStep4Time() {
        return step4Time;
    }

    public void setStep4Time(String step4Time) {
        this.step4Time = step4Time;
    }

    public String getStep2Remark() {
        return step2Remark;
    }

    public void setStep2Remark(String step2Remark) {
        this.step2Remark = step2Remark;
    }

    public String getStep3Remark() {
        return step3Remark;
    }

    public void setStep3Remark(String step3Remark) {
        this.step3Remark = step3Remark;
    }

    public String getStep4Remark() {
        return step4Remark;
    }

    public void setStep4Remark(String step4Remark) {
        this.step4Remark = step4Remark;
    }

    public Integer getStep2UserId() {
        return step2UserId;
    }

    public void setStep2UserId(Integer step2UserId) {
        this.step2UserId = step2UserId;
    }

    public Integer getStep3UserId() {
        return step3UserId;
    }

    public void setStep3UserId(Integer step3UserId) {
        this.step3UserId = step3UserId;
    }

    public String getOverdue() {
        return overdue;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public String getStep4Img() {
        return step4Img;
    }

    public void setStep4Img(String step4Img) {
        this.step4Img = step4Img;
    }
}
