/*
 * Lets the user turn four kinds of push messages on or off, one switch each. Every switch starts
 * from the cached user info. A change is sent to the server through setUserConfig with that
 * switch's type code. On success the cached user info is updated. On failure the switch is flipped
 * back while the reverting flag is set, so the flip does not start another request.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.view.CustomHeadView;

/*
  * @title     通知设置页
  * @function   用户可设置接收平台的消息类别
 */

public class NotificationSettingActivity extends BaseActivity {
    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.perproty_notic)
    Switch propertyNoticSw;
    @BindView(R.id.system_notic)
    Switch systemNoticSw;
    @BindView(R.id.activity_notic)
    Switch activityNoticSw;
    @BindView(R.id.order_notic)
    Switch orderNoticSw;
    /** Set while a switch is put back after a failure, so that its listener sends nothing. */
    private boolean reverting;

    @Override
    protected int bindLayout() {
        return R.layout.activity_notification_setting;
    }

    @Override
    protected void widgetClick(View view) {

    }

    @Override
    protected void initView(View view) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        // The state is applied before the listener is attached, so showing the stored value sends
        // no request.
        propertyNoticSw.setChecked(BlmjApplication.getInstance().getUserInfoBean().getPropertyPush());
        propertyNoticSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch itself is passed along so that a failed request can flip this exact
                // switch back.
                setUserConfig(propertyNoticSw,2,isChecked);
            }
        });

        systemNoticSw.setChecked(BlmjApplication.getInstance().getUserInfoBean().getSystemPush());
        systemNoticSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setUserConfig(systemNoticSw,3,isChecked);
            }
        });

        activityNoticSw.setChecked(BlmjApplication.getInstance().getUserInfoBean().getMallActivityPush());
        activityNoticSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setUserConfig(activityNoticSw,4,isChecked);
            }
        });

        orderNoticSw.setChecked(BlmjApplication.getInstance().getUserInfoBean().getOrderPush());
        orderNoticSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setUserConfig(orderNoticSw,5,isChecked);
            }
        });
    }
    /*
         设置用户可是否接收消息类别消息
         type:2=>物业通知,3=>系统消息,4=>商城活动,5=>订单提醒
      */
    private void setUserConfig(Switch who, int type, boolean isChecked) {
        // setChecked in onError calls the switch's listener again, which lands here; without this
        // return, that flip would send the opposite setting to the server.
        if (reverting) return;
        // The new state is sent as the string "true" or "false", not as a boolean.
        RetroFactory.getInstance().setUserConfig(type, isChecked ? "true" : "false")
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        // The cached user info changes only after the server accepts the setting,
                        // so the next visit to this page shows the stored value.
                        if (type==2)
                            BlmjApplication.getInstance().getUserInfoBean().setPropertyPush(isChecked);
                        else if (type==3)
                            BlmjApplication.getInstance().getUserInfoBean().setSystemPush(isChecked);
                        else if (type==4)
                            BlmjApplication.getInstance().getUserInfoBean().setMallActivityPush(isChecked);
                        else if (type==5)
                            BlmjApplication.getInstance().getUserInfoBean().setOrderPush(isChecked);


                        ToastUtil.makeShort(NotificationSettingActivity.this,"设置成功").show();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The flag must be set before setChecked, because the listener runs
                        // synchronously inside that call.
                        reverting = true;
                        // Restores the state from before the tap; e.g. turning order messages on
                        // and failing sets the switch off again without a second request.
                        who.setChecked(!isChecked);
                        reverting = false;
                        // Shows the message passed to onError for the failure.
                        ToastUtil.makeShort(NotificationSettingActivity.this,msg).show();
                    }
                });
    }


    /**
     * Nothing to load here; all four switches take their state from the cached user info in
     * initView.
     */
    @Override
    protected void doBusiness() {

    }


}
