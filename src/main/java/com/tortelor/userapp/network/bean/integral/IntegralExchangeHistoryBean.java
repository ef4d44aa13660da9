/*
 * One past exchange of points for goods, holding the goods' id, name and icon, and when the
 * exchange was made.
 */
package com.tortelor.userapp.network.bean.integral;

import com.alibaba.fastjson.annotation.JSONField;

public class IntegralExchangeHistoryBean {
    /**
     * Integer, so a record without goodsId keeps null rather than 0.
     */
    @JSONField(name = "goodsId")
    private Integer goodsId;

    @JSONField(name = "goodsName")
    private String goodsName;

    @JSONField(name = "iconUrl")
    private String iconUrl;

    /**
     * Server text, kept as received with no parsing.
     */
    @JSONField(name = "createTime")
    private String createTime;

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
