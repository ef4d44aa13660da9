/*
 * Runs the launch screen: it checks for an app update, waits two seconds, and then routes the user
 * by the stored userId. With no userId, a first open shows the privacy dialog and any other open
 * goes to login. With a stored userId, a splash banner may be shown with a countdown, and then the
 * basic user info is fetched before the main screen opens. Every route to login or main passes
 * through startToWhere. Its count guard lets only the first caller navigate, so later calls from
 * the skip button, a banner tap, a failed image load or the countdown's end do nothing.
 */
package com.tortelor.userapp.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.dialog.PrivateRuleDialog;
import com.tortelor.userapp.dialog.UpdateDialog;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.HomeBannerBean;
import com.tortelor.userapp.network.bean.PersonBasicInfoBean;
import com.tortelor.userapp.network.bean.UpdateAppBean;
import com.tortelor.userapp.utils.CountdownUtil;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.utils.umeng.PushHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.background)
    ImageView backgroundImg;
    @BindView(R.id.btn_skip)
    TextView btnSkip;

    private boolean isLogin = false;      //是否登录
    /**
     * Set when the user leaves through the skip button or a banner tap. The splash countdown
     * checks it so that its end does not navigate a second time.
     */
    private boolean isSkip = false;
    /**
     * Counts calls to startToWhere. Only the call that raises it to 1 navigates, and nothing here
     * resets it.
     */
    private int count = 0;        //避免重复执行跳转
    private boolean isMust = false;
    /** Extras for MainActivity: the tapped splash banner's paramData, or none. */
    private Bundle mainExtras;
    /** The update dialog shown, which handles the storage permission that it asks for. */
    private UpdateDialog updateDialog;
    /** The two-second wait, which ends with the screen. */
    private CountDownTimer timer;
    @Override
    protected int bindLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView(View view) {

        // The splash countdown makes this button visible. A tap marks isSkip and navigates, unless
        // an earlier call already used up the count guard.
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSkip = true;
                startToWhere(isLogin);
            }
        });


    }

    /**
     * 指定页面
     */
    private void startToWhere(boolean isLogin) {
        // Example: a banner tap calls this first, so count becomes 1 and user info is fetched. A
        // skip tap while that request is still running makes count 2 and is ignored.
        count++;
        if (count == 1) {
            // Logged in: the main screen opens only after the basic info request returns, whether
            // it succeeds or fails. Logged out: the push alias is removed using the stored userId,
            // and then the login screen opens and this screen finishes.
            if (isLogin) {
                getUserInfo();
            } else {
                //清除推送别名
                PushHelper.removeAlias(this, YzSharedUtil.getString("userId", "") + "");
                startActivity(LoginActivity.class);
                finish();
            }
        }
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo() {
        RetroFactory.getInstance()
                .getBasicInfo()
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<PersonBasicInfoBean>() {
                    @Override
                    public void onSuccess(PersonBasicInfoBean personBasicInfoBean) {
                        // Keeps the info on the application object and binds the push alias to the
                        // stored userId. The main screen then opens with mainExtras, which stays
                        // null unless a splash banner was tapped.
                        BlmjApplication.getInstance().setUserInfoBean(personBasicInfoBean);
                        //设置推送别名
                        PushHelper.addAlias(WelcomeActivity.this, YzSharedUtil.getString("userId", "") + "");
                        startActivity(MainActivity.class, mainExtras);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The failure is shown and the start goes on: the home screen fetches the
                        // basic info itself when none is kept.
                        super.onError(code, msg);
                        startActivity(MainActivity.class, mainExtras);
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void widgetClick(View v) {

    }

    @Override
    protected void doBusiness() {
        // Startup begins with the update check. A null result means there is no update, so the
        // two-second wait starts at once.
        RetroFactory.getInstance().getUpdateInfo()
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<UpdateAppBean>() {
                    @Override
                    public void onSuccess(UpdateAppBean updateAppBean) {
                        if (updateAppBean == null) {
                            startAfterDelay();
                        } else {
                            // Kept in updateDialog so that permission results can reach it.
                            // Cancelling a mandatory update closes this screen; cancelling an
                            // optional one continues with the two-second wait.
                            UpdateDialog dialog = updateDialog = new UpdateDialog(updateAppBean);
                            dialog.setOnUpdateAppListener(new UpdateDialog.OnUpdateAppListener() {
                                @Override
                                public void onCancelUpdateClick(boolean isMandatory) {
                                    if (isMandatory) finish(); else startAfterDelay();
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "updateDialog");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // A failed check skips both the wait and the splash and goes straight to
                        // startToWhere.
                        startToWhere(isLogin);
                    }
                });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results for requests made from this activity arrive here and are passed to
        // the update dialog. Before any update dialog exists, nothing is passed on.
        if (updateDialog != null) updateDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the wait stops onFinish from opening dialogs or screens after this activity
        // is gone. The timer is still null if the wait never started.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    /**
     * Reads userId once, before the wait starts. The timer acts only in onFinish after 2000 ms,
     * and its one-second ticks do nothing.
     */
    private void startAfterDelay() {
        String userId = YzSharedUtil.getString("userId", "");

        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (userId.isEmpty()) {
                    isLogin = false;
                    // isFirstOpen defaults to true when the flag has never been stored.
                    if (isFirstOpen()) {
                        PrivateRuleDialog privateRuleDialog = new PrivateRuleDialog();
                        // Agreeing records consent and only then starts the push SDK, and it opens
                        // the new-user guide instead of the login screen. Closing the dialog
                        // finishes this screen without navigating. checkRule opens the protocol
                        // page with type 2.
                        privateRuleDialog.setOnPrivateRuleAgreeListener(new PrivateRuleDialog.OnPrivateRuleAgreeListener() {
                            @Override
                            public void onAgree() {
                                YzSharedUtil.putBoolean("isAgreed", true);
                                BlmjApplication.getInstance().initPushSDK();
                                startActivity(NewUserGuideActivity.class);
                                finish();
                            }

                            @Override
                            public void onClose() {
                                finish();
                            }

                            @Override
                            public void checkRule() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 2);
                                startActivity(ProtocolWebActivity.class, bundle);
                            }
                        });
                        privateRuleDialog.show(getSupportFragmentManager(), "dialog");
                    } else {
                        startToWhere(isLogin);
                    }
                } else {
                    // isLogin has to be set here, before the splash, because every later
                    // startToWhere call from the splash reads this field.
                    isLogin = true;
                    getSplash();
                }
            }
        }.start();
    }


    /**
     * 间隔时间（小时）
     */
    private double getIntervalHours() {
        long newTime = System.currentTimeMillis();
        long openTime = YzSharedUtil.getLong("theLastOpenTime", 0);
        // 3.6E6 is the number of milliseconds in one hour, so a gap of 5,400,000 ms gives 1.5.
        // With no stored open time, the default 0 counts from the epoch, so the result is far
        // above 3.
        return (newTime - openTime) / 3.6E6;
    }

    private int getTheLastBannerId() {
        // Id of the banner shown last; 0 when none has been stored.
        return YzSharedUtil.getInt("theLastOpenId", 0);
    }

    private boolean isFirstOpen() {
        return YzSharedUtil.getBoolean("isFirstOpen", true);
    }

    /**
     * 获取闪屏
     */
    private void getSplash() {
        // Requests the splash banners with the argument 7. A failed request skips the splash and
        // navigates.
        RetroFactory.getInstance().getBanner(7)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<HomeBannerBean>>() {

                    @Override
                    public void onSuccess(List<HomeBannerBean> bannerBeans) {
                        updateSplash(bannerBeans);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);

                        startToWhere(isLogin);
                    }
                });
    }

    /**
     * 更新闪屏
     */
    private void updateSplash(List<HomeBannerBean> data) {
        // Only the first banner in the list is used. A null or empty list skips the splash.
        if (data != null && data.size() > 0) {
            //时间间隔超过3小时或者如果不是同一个广告启动时才进行显示
            if (getIntervalHours() > 3 || data.get(0).getId() != getTheLastBannerId()) {
                // Example: banner 12 was shown an hour ago. If the list still starts with 12, the
                // splash is skipped; after 4 hours, or as soon as the list starts with 13, the
                // image loads. The URL is NetConfig.IMAGE_URL followed by the bannerUrl.
                Glide.with(this)
                        .load(NetConfig.IMAGE_URL + data.get(0).getBannerUrl())
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // A failed image load navigates at once. Returning false leaves
                                // Glide's own failure handling in place.
                                startToWhere(isLogin);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                backgroundImg.setImageDrawable(resource);
                                // The id and the time are stored only after the image has loaded,
                                // so a failed load does not hold back the next attempt.
                                YzSharedUtil.putInt("theLastOpenId", data.get(0).getId());
                                YzSharedUtil.putLong("theLastOpenTime", System.currentTimeMillis());
                                backgroundImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opening the banner goes through startToWhere with its
                                        // paramData; isSkip stops the countdown from navigating
                                        // afterwards.
                                        isSkip = true;

                                        Bundle bundle = new Bundle();
                                        bundle.putString("paramData", data.get(0).getParamData());
                                        // mainExtras must be set before startToWhere, because
                                        // getUserInfo reads it only when the info request returns.
                                        mainExtras = bundle;
                                        startToWhere(isLogin);
                                    }
                                });
                                //倒计时
                                CountdownUtil.countDown(5, new CountdownUtil.OnCountDownListener() {
                                    @Override
                                    public void onCountDownStart() {
                                        btnSkip.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onCountDownNext(Long value) {
                                        // The label shows each value the countdown reports, for
                                        // example "跳过 3".
                                        btnSkip.setText("跳过 " + value);
                                    }

                                    @Override
                                    public void onCountDownFinish() {
                                        // Navigates when the countdown ends, unless a tap already
                                        // did or the screen is gone.
                                        if (!isSkip && !isDestroyed()) startToWhere(isLogin);

                                    }
                                });
                                // Returning false lets Glide also deliver the drawable to
                                // backgroundImg, which was already set by hand above.
                                return false;
                            }
                        })
                        .into(backgroundImg);
            } else {
                // The same banner shown within the last 3 hours gives no splash and navigates
                // directly.
                startToWhere(isLogin);
            }
        } else {
            startToWhere(isLogin);

        }
    }
}
