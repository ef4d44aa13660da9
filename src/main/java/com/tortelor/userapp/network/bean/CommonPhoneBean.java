/*
 * Holds one name and phone number pair that fastjson parses from a server reply.
 */
package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class CommonPhoneBean {
    @JSONField(name = "name")
    private String name;

    /**
     * Kept as text, so leading zeros and separators stay as the server sent them.
     */
    @JSONField(name = "phone")
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
