/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.UMShareAPI), which the Maven registry does
 * not serve. No WeChat app is here, so getPlatformInfo is a plain sign-in stand-in: the signed-in
 * WeChat account's unionid is the system property "umeng.wechat.unionid". It is reported at once
 * through onComplete as the "unionid" entry of the data map, or onError is reported when the
 * property is not set.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String unionid = System.getProperty("umeng.wechat.unionid");
        if (unionid == null) {
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new IllegalStateException("no signed-in " + platform + " account"));
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("unionid", unionid);
        listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
    }
}
