/*
 * Holds a feedback theme, name and description that fastjson writes under their @JSONField keys.
 */
package com.tortelor.userapp.network.request;

import com.alibaba.fastjson.annotation.JSONField;

public class FeedbackRequest {
    /**
     * All three are Strings; a null one is left out of the body, while an empty one is sent as an
     * empty string.
     */
    @JSONField(name = "theme")
    private String theme;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "description")
    private String description;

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
}
