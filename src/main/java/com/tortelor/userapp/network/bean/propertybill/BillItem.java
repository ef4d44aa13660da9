/*
 * A single charge with its id, name and amount as text. It is Serializable because BillDetailBean
 * and BillDetailResult hold it.
 */
package com.tortelor.userapp.network.bean.propertybill;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BillItem implements Serializable {
    @JSONField(name = "id")
    private Integer id;

    @JSONField(name = "billName")
    private String billName;

    /**
     * Text amount. Parse it with BigDecimal to sum: "12.5" plus "7.5" gives 20.0.
     */
    @JSONField(name = "money")
    private String money;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
