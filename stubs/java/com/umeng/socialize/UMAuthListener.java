/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.UMAuthListener), which the Maven registry
 * does not serve: the callback of UMShareAPI.getPlatformInfo, whose stand-in is a plain sign-in
 * that reports either the account's data or an error.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    /**
     * The action reported for getPlatformInfo.
     */
    int ACTION_GET_PROFILE = 2;

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);
}
