/*
 * Describes one item that can be bought with points: its pictures, its point price as decimal
 * text, its exchange and stock counts, its end time and an HTML introduction. Fastjson fills all
 * of these from the annotated keys.
 */
package com.tortelor.userapp.network.bean.integral;

import com.alibaba.fastjson.annotation.JSONField;

public class IntegralGoodsBean {
    @JSONField(name = "id")
    private Integer id;

    @JSONField(name = "name")
    private String name;

    /**
     * A single path, unlike imageUrl, which packs several into one string.
     */
    @JSONField(name = "iconUrl")
    private String iconUrl;

    /**
     * Comma-separated image paths.
     */
    @JSONField(name = "imageUrl")
    private String imageUrl;

    /**
     * Decimal text, so it can be given to BigDecimal.
     */
    @JSONField(name = "integral")
    private String integral;

    @JSONField(name = "exchangeCount")
    private Integer exchangeCount;

    /**
     * Integer, null when absent, so check for null before a test such as remainingCount > 0.
     */
    @JSONField(name = "remainingCount")
    private Integer remainingCount;

    /**
     * Kept as text; nothing here compares it with the current time.
     */
    @JSONField(name = "endTime")
    private String endTime;

    /**
     * HTML.
     */
    @JSONField(name = "goodsIntro")
    private String goodsIntro;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Returns the joined text as is. "a.png,b.png".split(",") gives two paths; a null value must
     * be checked before splitting.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * new BigDecimal("12.50") gives 12.50 with scale 2. A null value throws NullPointerException,
     * and non-numeric text throws NumberFormatException.
     */
    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public Integer getExchangeCount() {
        return exchangeCount;
    }

    public void setExchangeCount(Integer exchangeCount) {
        this.exchangeCount = exchangeCount;
    }

    public Integer getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(Integer remainingCount) {
        this.remainingCount = remainingCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGoodsIntro() {
        return goodsIntro;
    }

    public void setGoodsIntro(String goodsIntro) {
        this.goodsIntro = goodsIntro;
    }
}
