/*
 * One page of points history entries. nextPage is false once no further page is offered, and also
 * when the reply omits the key, since the field is a primitive boolean.
 */
package com.tortelor.userapp.network.bean.integral;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class IntegralDetailResult {
    @JSONField(name = "list")
    private List<IntegralDetailBean> list;

    @JSONField(name = "nextPage")
    private boolean nextPage;

    public List<IntegralDetailBean> getList() {
        return list;
    }

    public void setList(List<IntegralDetailBean> list) {
        this.list = list;
    }

    public boolean getNextPage() {
        return nextPage;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }
}
