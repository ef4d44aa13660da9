/*
 * Describes one home banner entry, either parsed by fastjson from the server or built locally on
 * the client. The fields are plain holders, but id and communityId are read differently for the
 * two kinds of entry. Code that reads an entry must therefore know which kind it has before it
 * uses those two fields.
 */
package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class HomeBannerBean {
    /**
     * Null for a local entry built on the client.
     */
    @JSONField(name = "id")
    private Integer id;

    /**
     * A path appended to NetConfig.IMAGE_URL.
     */
    @JSONField(name = "bannerUrl")
    private String bannerUrl;

    @JSONField(name = "bannerDesc")
    private String bannerDesc;

    /**
     * For a local entry this holds the icon's drawable resource id.
     */
    @JSONField(name = "communityId")
    private Integer communityId;

    @JSONField(name = "paramData")
    private String paramData;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getBannerDesc() {
        return bannerDesc;
    }

    public void setBannerDesc(String bannerDesc) {
        this.bannerDesc = bannerDesc;
    }

    /**
     * Returns a boxed Integer. Unboxing it into an int throws NullPointerException when the server
     * left the field out.
     */
    public Integer getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public String getParamData() {
        return paramData;
    }

    public void setParamData(String paramData) {
        this.paramData = paramData;
    }
}
