/*
 * One page of activities: list holds this page's items, and nextPage says whether another page
 * follows. nextPage reads false when the key is missing, because a primitive boolean defaults to
 * false.
 */
package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PublicSpiritedResult {
    @JSONField(name = "list")
    private List<PublicSpiritedBean> list;

    @JSONField(name = "nextPage")
    private boolean nextPage;

    public List<PublicSpiritedBean> getList() {
        return list;
    }

    public void setList(List<PublicSpiritedBean> list) {
        this.list = list;
    }

    public boolean getNextPage() {
        return nextPage;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }
}
