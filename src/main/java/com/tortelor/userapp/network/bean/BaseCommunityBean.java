/*
 * Maps one JSON group object onto its key string and the CommunityBean list under it, using
 * fastjson's JSONField names.
 */
package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * One letter group of communities: key is the group's first letter.
 */
public class BaseCommunityBean {
    @JSONField(name = "key")
    private String key;

    /**
     * Null when the reply has no list field, because fastjson leaves an absent field at its
     * default.
     */
    @JSONField(name = "list")
    private List<CommunityBean> list;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<CommunityBean> getList() {
        return list;
    }

    public void setList(List<CommunityBean> list) {
        this.list = list;
    }
}
