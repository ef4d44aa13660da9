/*
 * One visitor record: who is coming, how to reach them, when they are expected, when they were let
 * in, and to which room.
 */
package com.tortelor.userapp.network.bean.visitor;

import com.alibaba.fastjson.annotation.JSONField;

public class VisitorBean {
    @JSONField(name = "id")
    private Integer id;

    @JSONField(name = "name")
    private String name;

    /**
     * Contact text as sent; nothing here checks its format.
     */
    @JSONField(name = "contact")
    private String contact;

    /**
     * Text as sent; no parsing or comparison with passTime happens here.
     */
    @JSONField(name = "visitTime")
    private String visitTime;

    /**
     * Null until the visitor has been let in.
     */
    @JSONField(name = "passTime")
    private String passTime;

    @JSONField(name = "roomAddress")
    private String roomAddress;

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

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    /**
     * Check for null before showing or parsing, because a visitor who has not been let in has no
     * passTime.
     */
    public String getPassTime() {
        return passTime;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public String getRoomAddress() {
        return roomAddress;
    }

    public void setRoomAddress(String roomAddress) {
        this.roomAddress = roomAddress;
    }
}
