/*
 * Sends real requests through RetroFactory, the RxSchedulers io_main transformer and a
 * BaseSubscriber that records each outcome in one shared list, then checks what was recorded.
 * call() subscribes and blocks on Host.waitFor until something has arrived, so each test reads
 * results.get(0) only after its own call. The tests cover a success reply parsed into
 * PersonBasicInfoBean, an error reply passed to onError with its message toasted, and the sign
 * header sent with a login post.
 */
package com.tortelor.userapp;

import com.tortelor.stubserver.Host;
import com.tortelor.userapp.network.BaseResult;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.HttpCommonInterceptor;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.PersonBasicInfoBean;

import io.reactivex.rxjava3.core.Flowable;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** How a reply's code reaches onSuccess or onError(code, msg) through Retrofit and the fastjson converter; how a request is signed. */
public class NetworkTest extends AppTest {

    /**
     * Holds the parsed bean on success or a "code msg" string on error; tests read only index 0,
     * so each test makes a single call.
     */
    private final List<Object> results = new ArrayList<>();

    private void basicInfo() {
        call(RetroFactory.getInstance().getBasicInfo());
    }

    private <T> void call(Flowable<BaseResult<T>> request) {
        request.compose(RxSchedulers.io_main(context()))
                .subscribeWith(new BaseSubscriber<T>() {
                    @Override
                    public void onSuccess(T result) {
                        results.add(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The base handling runs first; the second test depends on it for the
                        // toast it checks, so dropping this call would leave no toast to find.
                        super.onError(code, msg);
                        results.add(code + " " + msg);
                    }
                });
        // Without this wait the assertions would run before the reply is delivered; a false return
        // fails the test instead of letting it hang.
        assertTrue(Host.waitFor(() -> !results.isEmpty()));
    }

    @Test
    public void code200ReachesOnSuccessWithTheDataParsedIntoTheBean() {
        // A success reply needs a logged-in user; user 2 is the stub account whose nickname and
        // account are checked below.
        logIn(2);
        basicInfo();
        PersonBasicInfoBean info = (PersonBasicInfoBean) results.get(0);
        assertEquals("李四", info.getNickName());
        assertEquals("13800000002", info.getAccount());
    }

    @Test
    public void anotherCodeReachesOnErrorWithTheServersMessageShown() {
        // No logIn here, so the stub server answers with an error code; the expected string is the
        // code and the message joined by a space, exactly as onError built it.
        basicInfo();
        assertEquals("401 请先登录", results.get(0));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPostIsSignedWithItsParametersInKeyOrder() {
        call(RetroFactory.getInstance().userLogin("13800000001", "abc123"));
        // The expected sign is rebuilt by hand: parameters sorted by key (password before phone),
        // joined with &, the key appended, hashed with md5 and lower-cased, then compared with the
        // header the stub server recorded.
        assertEquals(HttpCommonInterceptor.md5("password=abc123&phone=13800000001&key=YOUR_SIGN_KEY").toLowerCase(),
                server.lastHeaders.getFirst("sign"));
    }
}
