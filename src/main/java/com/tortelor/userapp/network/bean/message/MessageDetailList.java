/*
 * Holds one message in full: the list entry's title and subhead, plus id, HTML body, the sender's
 * avatar and name, push time and a read flag.
 */
package com.tortelor.userapp.network.bean.message;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A single message, despite the name.
 */
public class MessageDetailList {
    /**
     * Integer, so a missing id stays null rather than 0.
     */
    @JSONField(name = "id")
    private Integer id;

    @JSONField(name = "title")
    private String title;

    @JSONField(name = "subhead")
    private String subhead;

    /**
     * HTML.
     */
    @JSONField(name = "content")
    private String content;

    /**
     * Avatar address as text, not loaded or checked here.
     */
    @JSONField(name = "createUserAvatar")
    private String createUserAvatar;

    @JSONField(name = "createUserName")
    private String createUserName;

    /**
     * Text as sent; nothing here parses it.
     */
    @JSONField(name = "pushTime")
    private String pushTime;

    /**
     * True means read, the reverse of MessageBean.unRead. A missing key gives false, so the
     * message counts as unread.
     */
    @JSONField(name = "read")
    private boolean read;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateUserAvatar() {
        return createUserAvatar;
    }

    public void setCreateUserAvatar(String createUserAvatar) {
        this.createUserAvatar = createUserAvatar;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    /**
     * Follows the same get prefix as the other boolean getters here, rather than an is prefix.
     */
    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
