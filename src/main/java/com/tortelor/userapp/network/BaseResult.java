package com.tortelor.userapp.network;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The envelope of every reply: code 200 means success and data holds the payload, any other code
 * comes with msg.
 */
public class BaseResult<T> {
    @JSONField(name = "code")
    private int code;

    @JSONField(name = "msg")
    private String msg;

    @JSONField(name = "data")
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
