/*
 * One line of the points history. category names the ledger, type gives the direction, and
 * integral or currency carries the amount as text.
 */
package com.tortelor.userapp.network.bean.integral;

import com.alibaba.fastjson.annotation.JSONField;

public class IntegralDetailBean {
    @JSONField(name = "createTime")
    private String createTime;

    /**
     * Null for a property currency entry.
     */
    @JSONField(name = "integral")
    private String integral;

    /**
     * 1 property fee, 2 lottery.
     */
    @JSONField(name = "category")
    private Integer category;

    @JSONField(name = "hisDesc")
    private String hisDesc;

    /**
     * 1 is a gain, anything else a loss.
     */
    @JSONField(name = "type")
    private Integer type;

    /**
     * The amount for a property currency entry, which is the case where integral is null.
     */
    @JSONField(name = "currency")
    private String currency;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * May return null, and values other than 1 and 2 are passed through unchecked.
     */
    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getHisDesc() {
        return hisDesc;
    }

    public void setHisDesc(String hisDesc) {
        this.hisDesc = hisDesc;
    }

    /**
     * Null when the reply has no type. Integer.valueOf(1).equals(getType()) treats null as a loss,
     * like any value other than 1, whereas getType() == 1 would throw on unboxing.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
