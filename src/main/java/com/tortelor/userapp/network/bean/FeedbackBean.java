/*
 * Carries one feedback entry as fastjson parses it from the feedback list reply, which
 * FeedbackListFragment hands to its adapter.
 */
package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class FeedbackBean {
    /**
     * theme, name and description match the three fields that FeedbackFragment sends in its
     * request.
     */
    @JSONField(name = "theme")
    private String theme;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "description")
    private String description;

    /**
     * Kept as the server's text; nothing in this class parses or formats it.
     */
    @JSONField(name = "createTime")
    private String createTime;

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
