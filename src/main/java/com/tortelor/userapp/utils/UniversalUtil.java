/*
 * Turns a notification payload into navigation: startActivity parses a JSON string holding a
 * "type" code and, for some codes, a "data" value, then picks a target screen and its extras from
 * that code. Most codes start their screen at once. Code 13 first fetches a record over the
 * network through getActivityDetail and starts the detail screen only when that call succeeds. The
 * phone-list helpers fetch entries and show them in a dialog whose entries open a confirm dialog
 * before a call is placed.
 */
package com.tortelor.userapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tortelor.userapp.activity.BindHouseActivity;
import com.tortelor.userapp.activity.CommunityMarketActivity;
import com.tortelor.userapp.activity.CommunityNeighborActivity;
import com.tortelor.userapp.activity.CommunityServiceActivity;
import com.tortelor.userapp.activity.FragmentContainerActivity;
import com.tortelor.userapp.activity.IntegralGoodsDetailActivity;
import com.tortelor.userapp.activity.MainActivity;
import com.tortelor.userapp.activity.MessageDetailActivity;
import com.tortelor.userapp.activity.PayPropertyActivity;
import com.tortelor.userapp.activity.PaymentItemsActivity;
import com.tortelor.userapp.activity.PropertyNoticActivity;
import com.tortelor.userapp.activity.PublicSpiritedActivity;
import com.tortelor.userapp.activity.PublicSpiritedDetailsActivity;
import com.tortelor.userapp.activity.RepairsActivity;
import com.tortelor.userapp.activity.UsefulNumbersActivity;
import com.tortelor.userapp.activity.VisitorRecordActivity;
import com.tortelor.userapp.activity.WebActivity;
import com.tortelor.userapp.dialog.CommonPhoneDialog;
import com.tortelor.userapp.dialog.ManagerDialog;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.CommonPhoneBean;
import com.tortelor.userapp.network.bean.PublicSpiritedBean;

import java.util.List;

/**
 * Holds only static helpers and no state.
 */
public class UniversalUtil {

    public UniversalUtil(){

    }

    /**
     * 打开指定的activity
     * @param activity 当前activity
     * @param notificationContent 包含type和data的JSON字符串
     */
    public static void startActivity(Activity activity,String notificationContent  ) {
        JSONObject obj = JSON.parseObject(notificationContent);
        // One Intent is built before the switch and filled only in the chosen branch; for code 13
        // it is handed to the network callback and filled there later.
        Intent intent=new Intent();
        // An empty type string ends the call with no navigation; any other text must parse as an
        // int, or Integer.parseInt throws NumberFormatException.
        if(obj.get("type").toString().equals(""))
            return;
        // Codes with no case, for example 1, 2, 10, 12 or anything above 22, fall to default and
        // start nothing.
        switch(Integer.parseInt(obj.get("type").toString())){
            case 3:
                intent.setClass(activity, PaymentItemsActivity.class);
                activity.startActivity(intent);
                break;
            case 4:
                intent.setClass(activity, PropertyNoticActivity.class);
                activity.startActivity(intent);
                break;
            case 5:
                intent.setClass(activity, RepairsActivity.class);
                activity.startActivity(intent);
                break;
            case 6:
                intent.setClass(activity, PublicSpiritedActivity.class);
                activity.startActivity(intent);
                break;
            case 7:
                intent.setClass(activity, CommunityMarketActivity.class);
                activity.startActivity(intent);
                break;
            case 8:
                intent.setClass(activity, CommunityServiceActivity.class);
                activity.startActivity(intent);
                break;
            case 9:
                intent.setClass(activity, CommunityNeighborActivity.class);
                activity.startActivity(intent);
                break;
            case 11:
                intent.setClass(activity, UsefulNumbersActivity.class);
                activity.startActivity(intent);
                break;
            case 13:
                // Nothing is started here: data must be a numeric id, and the screen opens only
                // after the detail request succeeds.
                getActivityDetail(activity, Integer.parseInt(obj.get("data").toString()), intent);
                break;
            case 14:
                Bundle bund14=new Bundle();
                // Here data is parsed as an int and passed on under "data" together with type 14
                // and a fixed title.
                int data =  Integer.parseInt(obj.get("data").toString());
                bund14.putInt("type", 14);
                bund14.putInt("data", data);
                bund14.putString("title","幸运大转盘");
                intent.setClass(activity, WebActivity.class);
                intent.putExtras(bund14);
                activity.startActivity(intent);
                break;
            case 15:
                Bundle bund15=new Bundle();
                // For code 15, data is kept as text and stored under "URL" rather than "data", and
                // no title is set.
                String webUrl = obj.get("data").toString();
                bund15.putInt("type", 15);
                bund15.putString("URL", webUrl);
                intent.setClass(activity, WebActivity.class);
                intent.putExtras(bund15);
                activity.startActivity(intent);
                break;
            case 16:
                Bundle bund16=new Bundle();
                bund16.putInt("type",16);
                bund16.putString("title", "积分商城");
                // Code 16 carries no data; the container receives only type 16 and a title.
                intent.setClass(activity, FragmentContainerActivity.class);
                intent.putExtras(bund16);
                activity.startActivity(intent);
                break;
            case 17:
                Bundle bund17=new Bundle();
                // Codes 17 and 18 both pass the numeric data, each under its own key: goodsId here
                // and informId below.
                int goodsId = Integer.parseInt(obj.get("data").toString());
                bund17.putInt("goodsId",goodsId);
                intent.setClass(activity, IntegralGoodsDetailActivity.class);
                intent.putExtras(bund17);
                activity.startActivity(intent);
                break;
            case 18:
                Bundle bund18=new Bundle();
                int informId = Integer.parseInt(obj.get("data").toString());
                bund18.putInt("informId",informId);
                intent.setClass(activity,MessageDetailActivity.class);
                intent.putExtras(bund18);
                activity.startActivity(intent);
                break;
            case 19:
                intent.setClass(activity, MainActivity.class);
                // Code 19 reopens MainActivity with the extra "index" set to 1.
                intent.putExtra("index",1);
                activity.startActivity(intent);
                break;
            case 20:
                intent.setClass(activity, BindHouseActivity.class);
                activity.startActivity(intent);
                break;
            case 21:
                intent.setClass(activity, VisitorRecordActivity.class);
                activity.startActivity(intent);
                break;
            case 22:
                intent.setClass(activity, PayPropertyActivity.class);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 获取常用电话簿信息
     * @param activity
     */
    private static void getCommonPhone(Activity activity){
        // Requests the phone list with io_main scheduling bound to the activity, and on success
        // hands the list straight to showCommonPhoneDialog; only the success path is handled here.
        RetroFactory.getInstance().getCommonPhone().compose(RxSchedulers.<List<CommonPhoneBean>>io_main(activity))
                .subscribeWith(new BaseSubscriber<List<CommonPhoneBean>>(){
                    @Override
                    public void onSuccess(List<CommonPhoneBean> commonPhones) {
                        showCommonPhoneDialog(activity, commonPhones);
                    }
                });
    }

    /**
     * 显示常用电话簿dialog
     * @param activity
     * @param commonPhones
     */
    public static void showCommonPhoneDialog(Activity activity, List<CommonPhoneBean> commonPhones){
        // Tapping an entry opens a second dialog showing name and number. Only its positive button
        // calls AbAppUtil.showActionCall, and cancel passes a null listener.
        CommonPhoneDialog commonPhoneDialog = new CommonPhoneDialog(commonPhones);
        commonPhoneDialog.setOnCallPhoneClickListener(new CommonPhoneDialog.OnCallPhoneClickListener() {
            @Override
            public void onCallPhoneClick(final CommonPhoneBean cpb) {
                new ManagerDialog.Builder()
                        .setTitle("拨打")
                        .setMessage(cpb.getName()+"-"+cpb.getPhone())
                        .setPositive("拨打", new ManagerDialog.OnPositiveClick() {
                            @Override
                            public void onPositiveClick() {
                                AbAppUtil.showActionCall(activity,cpb.getPhone());
                            }
                        })
                        .setCancel("取消",null).build((FragmentActivity) activity).show();
            }
        });
        commonPhoneDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "commonPhoneDialog");
    }

    /**
     * 获取活动详情
     * @param activity
     * @param activityId
     * @param intent
     */
    private static void getActivityDetail(Activity activity,int activityId,Intent intent){
        // On success the fetched bean is put as a Serializable extra on the Intent prepared by
        // startActivity, which is then aimed at PublicSpiritedDetailsActivity; without a success
        // nothing starts.
        RetroFactory.getInstance().getPublicSpiritedDetail(activityId).compose(RxSchedulers.<PublicSpiritedBean>io_main(activity.getApplicationContext()))
                .subscribeWith(new BaseSubscriber<PublicSpiritedBean>(){
                    @Override
                    public void onSuccess(PublicSpiritedBean publicSpiritedBean) {
                        Bundle bundle2=new Bundle();
                        bundle2.putSerializable("publicSpiritedBean", publicSpiritedBean);
                        intent.putExtras(bundle2);
                        intent.setClass(activity, PublicSpiritedDetailsActivity.class);
                        activity.startActivity(intent);
                    }
                });
    }

}
