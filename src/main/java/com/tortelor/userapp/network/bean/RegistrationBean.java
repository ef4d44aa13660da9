/*
 * One registration record, with the signed-up activity nested under the JSON key activity as a
 * PublicSpiritedBean.
 */
package com.tortelor.userapp.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RegistrationBean {
    @JSONField(name = "activity")
    private PublicSpiritedBean activity;

    public PublicSpiritedBean getActivity() {
        return activity;
    }

    public void setActivity(PublicSpiritedBean activity) {
        this.activity = activity;
    }
}
