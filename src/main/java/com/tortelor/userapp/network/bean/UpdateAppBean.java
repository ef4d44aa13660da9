/*
 * Carries the result of the update check: download URL, file name, change notes, platform, version
 * code and whether the update is mandatory. It has no JSON annotations, so response keys are
 * matched through its setter names.
 */
package com.tortelor.userapp.network.bean;

public class UpdateAppBean {

    private String fileName;
    private String createTime;
    private String downloadUrl;
    private Integer id;
    private String updateContent;
    /**
     * Stored as a nullable Boolean, while its getter returns a primitive boolean.
     */
    private Boolean isMandatory;
    private Integer platform;
    /**
     * Held as a String, so comparing it with an installed version number needs a conversion first.
     */
    private String versionCode;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    /**
     * Unboxes isMandatory, so a null value, for example when the response lacks that key, throws
     * NullPointerException here.
     */
    public boolean isIsMandatory() {
        return isMandatory;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionCode() {
        return versionCode;
    }

}
