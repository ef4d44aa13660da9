/*
 * One page of registrations, with the same list-plus-nextPage shape as the activity page. Each
 * activity is reached through RegistrationBean.getActivity, which stays null when an item lacks
 * that key.
 */
package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RegistrationResult {
    @JSONField(name = "list")
    private List<RegistrationBean> list;

    @JSONField(name = "nextPage")
    private boolean nextPage;

    public List<RegistrationBean> getList() {
        return list;
    }

    public void setList(List<RegistrationBean> list) {
        this.list = list;
    }

    public boolean getNextPage() {
        return nextPage;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }
}
