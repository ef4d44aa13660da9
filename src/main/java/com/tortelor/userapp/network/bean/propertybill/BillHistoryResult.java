/*
 * Wraps the bill history reply, whose billList holds one BillHistoryBean per month; unlike the
 * paged results, it has no nextPage flag.
 */
package com.tortelor.userapp.network.bean.propertybill;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BillHistoryResult {
    @JSONField(name = "billList")
    private List<BillHistoryBean> billList;

    public List<BillHistoryBean> getBillList() {
        return billList;
    }

    public void setBillList(List<BillHistoryBean> billList) {
        this.billList = billList;
    }
}
