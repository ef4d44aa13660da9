/*
 * Holds bill ids, platform and pay types, a room and a discount flag for an order body built by
 * fastjson from the @JSONField keys.
 */
package com.tortelor.userapp.network.request;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OrderRequest {
    /**
     * The list goes out as a JSON array in its iteration order; an empty list gives [] and a null
     * one is omitted.
     */
    @JSONField(name = "billIds")
    private List<Integer> billIds;

    @JSONField(name = "platformType")
    private Integer platformType;

    @JSONField(name = "payType")
    private Integer payType;

    @JSONField(name = "roomId")
    private Integer roomId;

    /**
     * isDiscount is a primitive, so it is always sent, false unless set.
     */
    @JSONField(name = "isDiscount")
    private boolean isDiscount;

    public List<Integer> getBillIds() {
        return billIds;
    }

    public void setBillIds(List<Integer> billIds) {
        this.billIds = billIds;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public boolean getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(boolean isDiscount) {
        this.isDiscount = isDiscount;
    }
}
