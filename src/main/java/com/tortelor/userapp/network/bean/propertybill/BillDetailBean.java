/*
 * One billing period of bills: its start and end time and the bill items that fall in it. It is
 * Serializable so it can travel inside BillDetailResult.
 */
package com.tortelor.userapp.network.bean.propertybill;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class BillDetailBean implements Serializable {
    @JSONField(name = "startTime")
    private String startTime;

    @JSONField(name = "endTime")
    private String endTime;

    /**
     * BillItem is Serializable too, so a period can be serialized together with its items.
     */
    @JSONField(name = "list")
    private List<BillItem> list;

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

    public List<BillItem> getList() {
        return list;
    }

    public void setList(List<BillItem> list) {
        this.list = list;
    }
}
