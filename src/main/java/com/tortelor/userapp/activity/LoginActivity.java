/*
 * Login screen with two paths that meet in loginSuccess. The phone number and the hashed password
 * go to userLogin, and a WeChat authorisation yields a unionid for thirdLogin. Both return a user
 * id, which loginSuccess stores before it fetches the basic info. Only when that fetch succeeds
 * are the info kept, the push alias set and MainActivity opened. Text watchers on the two fields
 * show each clear button only while its field has text, and the clear buttons are bound by
 * @OnClick instead of the shared click handler.
 */
package com.tortelor.userapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.activity.contract.LoginContract;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.ProgressSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.PersonBasicInfoBean;
import com.tortelor.userapp.utils.Md5Util;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.utils.umeng.PushHelper;
import com.tortelor.userapp.view.CustomHeadView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 登录
 * Phone and password, or WeChat. A WeChat account that no user is bound to yet goes to
 * BindPhoneActivity to bind a phone number.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {

    /**
     * thirdLogin answers with this code when no user is bound to the unionid.
     */
    private static final int THIRD_UNBOUND_CODE = 1004;

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.btn_clear_phone)
    ImageView clearPhoneBtn;
    @BindView(R.id.et_pwd)
    EditText pwdEt;
    @BindView(R.id.btn_clear_pwd)
    ImageView clearPwdBtn;
    @BindView(R.id.btn_login)
    TextView loginBtn;
    @BindView(R.id.btn_forget_pwd)
    TextView forgetPwdBtn;
    @BindView(R.id.btn_register)
    TextView registerBtn;
    @BindView(R.id.btn_wechat_login)
    ImageView wechatLoginBtn;

    @Override
    protected int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(View view) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // Both clear buttons start hidden because the fields start empty; INVISIBLE keeps their
        // space, so the fields do not shift when the buttons appear.
        hidePhoneEditBtn();
        hidePwdEditBtn();
        // The clear buttons are not registered here; their clicks go through @OnClick instead of
        // widgetClick.
        loginBtn.setOnClickListener(this);
        forgetPwdBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
        wechatLoginBtn.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length after the change matters: typing the first character shows the
                // button, and deleting the last one or clearing the field hides it.
                if (s.length() == 0) {
                    hidePhoneEditBtn();
                } else {
                    showPhoneEditBtn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        pwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    hidePwdEditBtn();
                } else {
                    showPwdEditBtn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void widgetClick(View view) {
        // Dispatches the four buttons registered in initView; forget password and register open
        // their screens without extras.
        if (view.getId() == R.id.btn_login) {
            userLogin();
        } else if (view.getId() == R.id.btn_forget_pwd) {
            startActivity(ChangePwdActivity.class);
        } else if (view.getId() == R.id.btn_register) {
            startActivity(RegisterActivity.class);
        } else if (view.getId() == R.id.btn_wechat_login) {
            wechatLogin();
        }
    }

    private void userLogin() {
        String phone = phoneEt.getText().toString().trim();
        String pwd = pwdEt.getText().toString().trim();
        // Both values are trimmed, so spaces alone count as missing and the hashed password never
        // includes leading or trailing spaces.
        if (phone.isEmpty() || pwd.isEmpty()) {
            ToastUtil.makeShort(this, "请输入手机号和密码").show();
            return;
        }
        // The same dialog instance goes to io_main and to ProgressSubscriber, so both act on one
        // dialog.
        ProgressDialog dialog = new ProgressDialog(this);
        // The password is sent as Md5Util.md5 of the trimmed text, not as typed.
        RetroFactory.getInstance().userLogin(phone, Md5Util.md5(pwd))
                .compose(RxSchedulers.io_main(this, dialog))
                .subscribeWith(new ProgressSubscriber<String>(dialog) {
                    @Override
                    public void onProgressSuccess(String userId) {
                        loginSuccess(userId);
                    }
                });
    }

    private void wechatLogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The unionid is read from the returned map; if the map lacks that key, null is
                // passed to thirdLogin.
                thirdLogin(data.get("unionid"));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtil.makeShort(LoginActivity.this, "微信授权失败").show();
            }
        });
    }

    private void thirdLogin(String unionid) {
        ProgressDialog dialog = new ProgressDialog(this);
        RetroFactory.getInstance().thirdLogin(unionid)
                .compose(RxSchedulers.io_main(this, dialog))
                .subscribeWith(new ProgressSubscriber<String>(dialog) {
                    @Override
                    public void onProgressSuccess(String userId) {
                        loginSuccess(userId);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The unbound code is the only case handled here: the unionid is passed on
                        // so BindPhoneActivity can bind it to a phone, and every other code falls
                        // back to the default handling.
                        if (code == THIRD_UNBOUND_CODE) {
                            // No toast here; onComplete, which follows, dismisses the dialog.
                            Bundle bundle = new Bundle();
                            bundle.putString("unionid", unionid);
                            // LoginActivity is not finished, so it stays under BindPhoneActivity
                            // in the back stack.
                            startActivity(BindPhoneActivity.class, bundle);
                        } else {
                            super.onError(code, msg);
                        }
                    }
                });
    }

    /**
     * The same steps as after registering: the user id is the token of every later request, and
     * the basic info is kept before the home screen opens.
     */
    private void loginSuccess(String userId) {
        // The id is stored before getBasicInfo is called, and nothing here removes it, even if the
        // fetch does not succeed.
        YzSharedUtil.putString("userId", userId);
        RetroFactory.getInstance().getBasicInfo()
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<PersonBasicInfoBean>() {
                    @Override
                    public void onSuccess(PersonBasicInfoBean personBasicInfoBean) {
                        BlmjApplication.getInstance().setUserInfoBean(personBasicInfoBean);
                        // The push alias is the user id, and it is set only after the basic info
                        // arrives.
                        PushHelper.addAlias(LoginActivity.this, userId);
                        startActivity(MainActivity.class);
                        // Finishing removes login from the back stack, so Back from the home
                        // screen does not return here.
                        finish();
                    }
                });
    }

    @OnClick(R.id.btn_clear_phone)
    public void clearPhone() {
        // Setting empty text fires the watcher, which hides this button again.
        phoneEt.setText("");
    }

    @OnClick(R.id.btn_clear_pwd)
    public void clearPwd() {
        pwdEt.setText("");
    }

    /**
     * These four methods implement LoginContract.View and only change visibility; the watchers and
     * initView call them.
     */
    @Override
    public void showPwdEditBtn() {
        clearPwdBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePwdEditBtn() {
        clearPwdBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showPhoneEditBtn() {
        clearPhoneBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePhoneEditBtn() {
        clearPhoneBtn.setVisibility(View.INVISIBLE);
    }
}
