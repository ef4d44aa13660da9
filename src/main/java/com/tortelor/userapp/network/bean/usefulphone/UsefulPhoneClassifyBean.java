/*
 * One category of useful phone numbers, made of a server id and a display name. id stays null when
 * the reply omits it.
 */
package com.tortelor.userapp.network.bean.usefulphone;

import com.alibaba.fastjson.annotation.JSONField;

public class UsefulPhoneClassifyBean {
    @JSONField(name = "id")
    private Integer id;

    @JSONField(name = "name")
    private String name;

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
}
