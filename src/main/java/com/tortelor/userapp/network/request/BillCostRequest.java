/*
 * Holds bill ids, a room id and a discount flag for a JSON body that fastjson builds from the
 * @JSONField keys.
 */
package com.tortelor.userapp.network.request;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BillCostRequest {
    @JSONField(name = "billIds")
    private List<Integer> billIds;

    /**
     * A primitive boolean, so it is always written, as false when never set.
     */
    @JSONField(name = "discount")
    private boolean discount;

    /**
     * roomId is a String here, so it goes out as a JSON string.
     */
    @JSONField(name = "roomId")
    private String roomId;

    public List<Integer> getBillIds() {
        return billIds;
    }

    public void setBillIds(List<Integer> billIds) {
        this.billIds = billIds;
    }

    public boolean getDiscount() {
        return discount;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
