/*
 * Splits the user's repair requests into unFinish and finish lists, each item typed as
 * RepairsRequest, the class also used to submit a repair; either list stays null if its key is
 * missing from the response.
 */
package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.tortelor.userapp.network.request.RepairsRequest;

import java.util.List;

public class RepairsResult {
    @JSONField(name = "unFinish")
    private List<RepairsRequest> unFinish;

    @JSONField(name = "finish")
    private List<RepairsRequest> finish;

    public List<RepairsRequest> getUnFinish() {
        return unFinish;
    }

    public void setUnFinish(List<RepairsRequest> unFinish) {
        this.unFinish = unFinish;
    }

    public List<RepairsRequest> getFinish() {
        return finish;
    }

    public void setFinish(List<RepairsRequest> finish) {
        this.finish = finish;
    }
}
