/*
 * Wraps the communityList array of a server reply so that fastjson can parse it into CommunityBean
 * objects.
 */
package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CommunitysResult {
    @JSONField(name = "communityList")
    private List<CommunityBean> communityList;

    public List<CommunityBean> getCommunityList() {
        return communityList;
    }

    public void setCommunityList(List<CommunityBean> communityList) {
        this.communityList = communityList;
    }
}
