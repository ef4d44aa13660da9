/*
 * The bills of one room within a month of history: the room's name, its charges and their total as
 * text.
 */
package com.tortelor.userapp.network.bean.propertybill;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BillItemBean {
    @JSONField(name = "roomName")
    private String roomName;

    @JSONField(name = "list")
    private List<BillItem> list;

    /**
     * Taken from the reply; the class does not sum list to check it.
     */
    @JSONField(name = "totalMoney")
    private String totalMoney;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public List<BillItem> getList() {
        return list;
    }

    public void setList(List<BillItem> list) {
        this.list = list;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
