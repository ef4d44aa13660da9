/*
 * Settings screen. Its rows open other screens, two switches send user options to the server, and
 * dialogs confirm logout and clearing the cache. Each switch listener calls setUserConfig with a
 * type code. On success it stores the new value in the application's cached user info. On failure
 * it puts the switch back, while the reverting flag stops that change from sending again. Cache
 * clearing runs on a worker thread and reports back through a Handler, whose message code picks
 * the toast. Logout drops the stored user and preferences and restarts at the login screen in a
 * fresh task.
 */
package com.tortelor.userapp.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.dialog.ManagerDialog;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.utils.CacheUtil;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.utils.umeng.PushHelper;
import com.tortelor.userapp.view.CustomHeadView;

import java.io.File;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.btn_notification_setting)
    LinearLayout notificationSettingBtn;
    @BindView(R.id.btn_about_us)
    LinearLayout aboutUsBtn;
    @BindView(R.id.btn_help_feedback)
    LinearLayout helpFeedbackBtn;
    @BindView(R.id.btn_exit_login)
    LinearLayout exitLoginBtn;
    @BindView(R.id.btn_change_password)
    LinearLayout changePasswordBtn;
    @BindView(R.id.is_push)
    Switch isPushSw;
    @BindView(R.id.share_integral)
    Switch isShareIntegralSw;
    /** Set while a switch is put back after an error, so that its listener sends nothing. */
    private boolean reverting;

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(View contentView) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        // These rows take the activity itself as their click listener, and widgetClick below
        // switches on the same ids.
        notificationSettingBtn.setOnClickListener(this);
        aboutUsBtn.setOnClickListener(this);
        helpFeedbackBtn.setOnClickListener(this);
        exitLoginBtn.setOnClickListener(this);
        changePasswordBtn.setOnClickListener(this);

        // The starting value is set before the listener is attached, so showing the saved state
        // sends no request.
        isPushSw.setChecked(BlmjApplication.getInstance().getUserInfoBean().getPush());
        isPushSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Type 1 is the push option, and onSuccess stores it with setPush.
                setUserConfig(1, isChecked);
            }
        });
        isShareIntegralSw.setChecked(BlmjApplication.getInstance().getUserInfoBean().getShareIntegral());
        isShareIntegralSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Type 6 is the share-integral option, and onSuccess stores it with
                // setShareIntegral.
                setUserConfig(6, isChecked);
            }
        });
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btn_notification_setting:
                startActivity(NotificationSettingActivity.class);
                break;
            case R.id.btn_about_us:
                startActivity(AboutUsActivity.class);
                break;
            case R.id.btn_help_feedback:
                startActivity(HelpFeedbackActivity.class);
                break;
            case R.id.btn_exit_login:
                new ManagerDialog.Builder()
                        .setTitle("退出登录")
                        .setMessage("是否确认退出当前登录账号？")
                        .setCancel("取消", null)
                        .setPositive("退出", new ManagerDialog.OnPositiveClick() {
                            @Override
                            public void onPositiveClick() {
                                logout();
                            }
                        })
                        .build(this)
                        .show();
                break;
            case R.id.btn_change_password:
                startActivity(ChangePasswordActivity.class);
                break;
        }
    }

    private void logout() {
        // The alias is removed first, while the user info still exists, because the next line sets
        // it to null and getUserId could no longer be read.
        PushHelper.removeAlias(this, BlmjApplication.getInstance().getUserInfoBean().getUserId() + "");
        BlmjApplication.getInstance().setUserInfoBean(null);
        YzSharedUtil.clear();
        Intent intent = new Intent(this
                , LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one included,
        // so pressing back on the login screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.clear_cache)
    public void clearCacheClick() {
        new ManagerDialog.Builder()
                .setTitle("确认提示")
                .setMessage("确定清除缓存吗")
                .setCancel("取消", null)
                .setPositive("确定", new ManagerDialog.OnPositiveClick() {
                    @Override
                    public void onPositiveClick() {
                        clearAppCache();
                    }
                })
                .build(this)
                .show();
    }

    public void clearAppCache() {
        // The files are deleted here, off the main thread; the result is posted through the
        // handler, so the toast runs on the thread that created it.
        new Thread() {
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    // Any exception from the cleanup becomes CLEAN_FAIL, so the user sees a
                    // failure toast and the thread does not end silently.
                    CacheUtil.cleanApplicationDataNoSP(SettingActivity.this);
                    msg.what = CLEAN_SUC;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = CLEAN_FAIL;
                }
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Message codes sent from the cleanup thread to the handler. handleMessage ignores any other
     * value.
     */
    private static final int CLEAN_SUC = 1000;
    private static final int CLEAN_FAIL = 2000;

    /**
     * A Handler made without arguments attaches to the looper of the creating thread. This field
     * is set up while the activity is built on the main thread, so handleMessage may touch the UI.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CLEAN_SUC:
                    getDataSize();
                    ToastUtil.makeText(SettingActivity.this, "清除完成", Toast.LENGTH_SHORT).show();
                    break;
                case CLEAN_FAIL:
                    ToastUtil.makeText(SettingActivity.this, "清除失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Adds the byte sizes of the files and cache directories, then formats the total. For example,
     * 1,048,576 plus 524,288 bytes are passed to getFormatSize as 1,572,864.
     */
    private String getDataSize() {
        File fileDirectory = this.getFilesDir();
        File cacheDirectory = this.getCacheDir();
        long fileSize = CacheUtil.getDirSize(fileDirectory);
        long cacheSize = CacheUtil.getDirSize(cacheDirectory);
        return CacheUtil.getFormatSize(fileSize + cacheSize);
    }

    private void setUserConfig(final int type, final boolean value) {
        // reverting is true only while onError resets a switch, so the listener call caused by
        // that reset returns here without a request.
        if (reverting) return;
        // The boolean is sent as the string "true" or "false", together with the type code.
        RetroFactory.getInstance().setUserConfig(type, value ? "true" : "false")
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<Object>(){
                    @Override
                    public void onSuccess(Object o) {
                        // The cached user info changes only after the server accepts the value. A
                        // type other than 1 or 6 updates nothing but still shows the toast.
                        if (type == 1) {
                            BlmjApplication.getInstance().getUserInfoBean().setPush(value);
                        } else if (type == 6) {
                            BlmjApplication.getInstance().getUserInfoBean().setShareIntegral(value);
                        }
                        ToastUtil.makeShort(SettingActivity.this, "设置成功").show();
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // setChecked with the opposite value fires the change listener, which
                        // calls setUserConfig again. With reverting true, that call returns at
                        // once. For example, if turning push on fails, the switch goes back to off
                        // and no "false" request is sent.
                        reverting = true;
                        if (type == 1) {
                            isPushSw.setChecked(!value);
                        } else if (type == 6) {
                            isShareIntegralSw.setChecked(!value);
                        }
                        // The flag is cleared right after the reset, so the user's next change
                        // sends a request again.
                        reverting = false;
                        ToastUtil.makeShort(SettingActivity.this, errorMsg).show();
                    }
                });
    }
}
