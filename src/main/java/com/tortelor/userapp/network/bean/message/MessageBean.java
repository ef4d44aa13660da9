/*
 * One entry of a message list: title and subhead, whether it is unread, a time string, and the
 * sender's account id and name.
 */
package com.tortelor.userapp.network.bean.message;

import com.alibaba.fastjson.annotation.JSONField;

public class MessageBean {
    @JSONField(name = "title")
    private String title;

    @JSONField(name = "subhead")
    private String subhead;

    /**
     * True means not yet read, the opposite sense of MessageDetailList.read. A missing key gives
     * false, so the entry counts as read.
     */
    @JSONField(name = "unRead")
    private boolean unRead;

    /**
     * Kept as the server's text, not parsed.
     */
    @JSONField(name = "time")
    private String time;

    /**
     * Integer, null when the reply omits it.
     */
    @JSONField(name = "accountId")
    private Integer accountId;

    @JSONField(name = "createUserName")
    private String createUserName;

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

    public boolean getUnRead() {
        return unRead;
    }

    public void setUnRead(boolean unRead) {
        this.unRead = unRead;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }
}
