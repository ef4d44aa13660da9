/*
 * Bills for one year and month, with that month's total and the bills split by room into
 * BillItemBean groups.
 */
package com.tortelor.userapp.network.bean.propertybill;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BillHistoryBean {
    @JSONField(name = "year")
    private Integer year;

    /**
     * Integer as sent. Nothing here limits it to 1 to 12, and it is null when absent.
     */
    @JSONField(name = "month")
    private Integer month;

    /**
     * Text total for the month; the class does not sum the rooms to check it.
     */
    @JSONField(name = "totalMoney")
    private String totalMoney;

    @JSONField(name = "list")
    private List<BillItemBean> list;

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<BillItemBean> getList() {
        return list;
    }

    public void setList(List<BillItemBean> list) {
        this.list = list;
    }
}
