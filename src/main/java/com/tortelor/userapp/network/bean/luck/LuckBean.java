/*
 * One lottery record: the activity's cover and name, when the draw happened, whether it won,
 * whether a prize was received, and the prize's name and count.
 */
package com.tortelor.userapp.network.bean.luck;

import com.alibaba.fastjson.annotation.JSONField;

public class LuckBean {
    @JSONField(name = "cover")
    private String cover;

    @JSONField(name = "activityName")
    private String activityName;

    @JSONField(name = "createTime")
    private String createTime;

    /**
     * 1 means won.
     */
    @JSONField(name = "status")
    private Integer status;

    /**
     * Primitive boolean, so a missing key reads as not received.
     */
    @JSONField(name = "receive")
    private boolean receive;

    @JSONField(name = "prizeName")
    private String prizeName;

    /**
     * Integer, so a missing count stays null; check it before unboxing.
     */
    @JSONField(name = "prizeNum")
    private Integer prizeNum;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Null when missing. Integer.valueOf(1).equals(getStatus()) counts null as not won instead of
     * throwing on unboxing.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public boolean getReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public Integer getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(Integer prizeNum) {
        this.prizeNum = prizeNum;
    }
}
