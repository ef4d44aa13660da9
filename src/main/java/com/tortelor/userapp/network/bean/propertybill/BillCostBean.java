/*
 * The cost of a property bill: the order price, the price actually payable, whether a discount
 * applies, the property currency used, and the pay methods on offer.
 */
package com.tortelor.userapp.network.bean.propertybill;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BillCostBean {
    @JSONField(name = "propertyCurrency")
    private String propertyCurrency;

    /**
     * Primitive boolean, so a missing key reads as no discount.
     */
    @JSONField(name = "discount")
    private boolean discount;

    /**
     * Both prices are text. To compare or subtract them, parse them with BigDecimal; for example
     * "100.00" minus "90.00" gives 10.00.
     */
    @JSONField(name = "orderPrice")
    private String orderPrice;

    @JSONField(name = "actualPrice")
    private String actualPrice;

    /**
     * The pay methods offered: 1 WeChat Pay, 2 Alipay.
     */
    @JSONField(name = "payList")
    private List<Integer> payList;

    public String getPropertyCurrency() {
        return propertyCurrency;
    }

    public void setPropertyCurrency(String propertyCurrency) {
        this.propertyCurrency = propertyCurrency;
    }

    public boolean getDiscount() {
        return discount;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    /**
     * May be null or empty and is not checked. A list [1, 2] offers both methods, while [2] offers
     * only the second.
     */
    public List<Integer> getPayList() {
        return payList;
    }

    public void setPayList(List<Integer> payList) {
        this.payList = payList;
    }
}
