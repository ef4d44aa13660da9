/*
 * One page of lottery records. Unlike the other pages, its items sit under the key lucks, and
 * nextPage defaults to false when missing.
 */
package com.tortelor.userapp.network.bean.luck;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class LuckResult {
    @JSONField(name = "lucks")
    private List<LuckBean> lucks;

    @JSONField(name = "nextPage")
    private boolean nextPage;

    public List<LuckBean> getLucks() {
        return lucks;
    }

    public void setLucks(List<LuckBean> lucks) {
        this.lucks = lucks;
    }

    public boolean getNextPage() {
        return nextPage;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }
}
