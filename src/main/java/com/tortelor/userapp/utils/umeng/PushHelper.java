/*
 * Wraps the Umeng push SDK in static helpers. init configures the SDK with NetConfig.pushChannel,
 * installs a notification-click handler, caps visible notifications and registers the device,
 * logging the result. The click handler reads the message's custom JSON and, for types 7 and 8,
 * opens the message detail screen with the main screen beneath it. addAlias and removeAlias bind
 * or unbind an alias under that same channel through the shared PushAgent instance.
 */
package com.tortelor.userapp.utils.umeng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.tortelor.userapp.activity.MainActivity;
import com.tortelor.userapp.activity.MessageDetailActivity;
import com.tortelor.userapp.network.NetConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class PushHelper {
    /**
     * The callback is empty, so the caller never learns whether the alias was added.
     */
    public static void addAlias(final Context context, String alias){
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.addAlias(alias, NetConfig.pushChannel, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {

            }
        });
    }

    /**
     * As with addAlias, the result of the delete is dropped.
     */
    public static void removeAlias(final Context context, String alias){
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.deleteAlias(alias, NetConfig.pushChannel, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {

            }
        });
    }

    public static void init(Context context) {
        /**
         * 初始化，并设置组件化的Log开关
         */
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", NetConfig.pushChannel, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.setLogEnabled(true);

        /**
         * 获取推送实例
         */
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setPushCheck(true);
        /**
         * 设置通知的动作（拦截通知，处理推送消息）
         */
        UmengNotificationClickHandler umengNotificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
            }

            /**
             * 自定义消息的点击回调方法
             * @param context
             * @param uMessage
             */
            @Override
            public void launchApp(Context context, UMessage uMessage) {
                // The custom payload is JSON with "type" sent as a string and "informId" as a
                // number, so the two keys are read differently.
                JSONObject custom = JSONObject.parseObject(uMessage.custom);
                Integer type = Integer.valueOf((String) custom.get("type"));
                Integer informId = (Integer) custom.get("informId");
                //type为7、8时打开消息详情，返回栈中放入主页
                if(type!=null){
                    // FLAG_ACTIVITY_NEW_TASK is needed because the handler's context is not
                    // necessarily an Activity.
                    Intent main = new Intent();
                    main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    main.setClass(context, MainActivity.class);
                    switch (type){
                        case 7:
                        case 8:
                            Bundle bundle = new Bundle();
                            bundle.putInt("informId", informId);
                            Intent  messageIntent = new Intent();
                            messageIntent.putExtras(bundle);
                            messageIntent.setClass(context, MessageDetailActivity.class);
                            // Main goes first in the array, so pressing back from the detail
                            // screen lands on the main screen.
                            context.startActivities(new Intent[]{main, messageIntent});
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {

            }
        };
        mPushAgent.setNotificationClickHandler(umengNotificationClickHandler);
        // 设置通知的显示数目
        mPushAgent.setDisplayNotificationNumber(3);

        // The device token is only written to the log. It is not stored or returned.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("umeng", "注册成功：deviceToken：--> " + s);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("umeng", "注册失败：--> s:" + s + ",s1:" + s1);
            }
        });
    }
}
