package com.tortelor.userapp;

import com.tortelor.stubserver.Host;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.PersonBasicInfoBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** How a reply's code reaches onSuccess or onError(code, msg) through Retrofit and the fastjson converter. */
public class NetworkTest extends AppTest {

    private final List<Object> results = new ArrayList<>();

    private void basicInfo() {
        RetroFactory.getInstance().getBasicInfo()
                .compose(RxSchedulers.io_main(context()))
                .subscribeWith(new BaseSubscriber<PersonBasicInfoBean>() {
                    @Override
                    public void onSuccess(PersonBasicInfoBean result) {
                        results.add(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        results.add(code + " " + msg);
                    }
                });
        assertTrue(Host.waitFor(() -> !results.isEmpty()));
    }

    @Test
    public void code200ReachesOnSuccessWithTheDataParsedIntoTheBean() {
        logIn(2);
        basicInfo();
        PersonBasicInfoBean info = (PersonBasicInfoBean) results.get(0);
        assertEquals("李四", info.getNickName());
        assertEquals("13800000002", info.getAccount());
    }

    @Test
    public void anotherCodeReachesOnErrorWithTheServersMessageShown() {
        basicInfo();
        assertEquals("401 请先登录", results.get(0));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
