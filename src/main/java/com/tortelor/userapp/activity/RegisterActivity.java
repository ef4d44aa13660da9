/*
 * Registration screen. Text watchers keep one emptiness flag per input, and the register button
 * stays enabled only while the phone and code are non-empty, the password has at least 8
 * characters and the agreement box is checked. Registering checks that the password mixes letters
 * and digits, hashes it with MD5 and sends it. The returned user id is stored, then basic info is
 * fetched, the push alias is set and the perfect-information screen opens. Requesting a code needs
 * a phone number, and a 60-step countdown locks the button once the code is sent.
 */
package com.tortelor.userapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.BlmjApplication;
import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.ProgressSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.network.bean.PersonBasicInfoBean;
import com.tortelor.userapp.utils.CountdownUtil;
import com.tortelor.userapp.utils.Md5Util;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.utils.umeng.PushHelper;
import com.tortelor.userapp.view.CustomHeadView;

/**
 * 注册
 */

public class RegisterActivity extends BaseActivity {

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
    @BindView(R.id.btn_register)
    TextView registerBtn;
    @BindView(R.id.et_auth_code)
    EditText authCodeEt;
    @BindView(R.id.btn_clear_auth_code)
    ImageView clearAuthCodeBtn;
    @BindView(R.id.btn_get_auth_code)
    TextView getAuthCodeBtn;
    @BindView(R.id.btn_show_pwd)
    ImageView showPwdBtn;
    @BindView(R.id.cb_is_agree)
    CheckBox isAgreeCb;
    @BindView(R.id.btn_use_regulations)
    TextView useRegulationsBtn;
    @BindView(R.id.btn_privacy_statement)
    TextView privacyStatementBtn;

    /**
     * True while the phone field is empty. All three input flags start true because the fields
     * begin empty, which keeps registration disabled at first.
     */
    private boolean isPhoneNon = true;
    /**
     * True while the password is shorter than 8 characters, not only when it is empty.
     */
    private boolean isPwdNon = true;
    /**
     * True while the password is masked. It decides both the transformation method and the eye
     * icon.
     */
    private boolean isCipher = true;
    private boolean isAuthCodeNon = true;

    @Override
    protected void initParms(Bundle parms) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(View view) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        clearPhoneBtn.setVisibility(View.INVISIBLE);
        clearAuthCodeBtn.setVisibility(View.INVISIBLE);
        clearPwdBtn.setVisibility(View.INVISIBLE);
        showPwdBtn.setVisibility(View.INVISIBLE);
        // All flags are still true here, so the button starts disabled.
        enableRegisterBtn(isPhoneNon, isPwdNon, isAuthCodeNon);
        initShowPwdBtn(isCipher);
        getAuthCodeBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
        useRegulationsBtn.setOnClickListener(this);
        privacyStatementBtn.setOnClickListener(this);
    }

    /**
     * 初始化显示密码按钮
     */
    public void initShowPwdBtn(boolean isCipher) {
        // A masked password shows the show icon and a visible password shows the hide icon.
        showPwdBtn.setImageResource(isCipher ? R.mipmap.btn_show_pwd_in_login : R.mipmap.btn_hide_pwd_in_login);
    }

    private void enableRegisterBtn(boolean isPhoneNon, boolean isPwdNon, boolean isAuthCodeNon) {
        // Example: phone and code non-empty, password "abc12345" (8 characters) and box checked
        // give an enabled button. With "abc1234" (7 characters) isPwdNon is true and the button
        // stays disabled.
        registerBtn.setEnabled(!isPhoneNon && !isPwdNon && !isAuthCodeNon && isAgreeCb.isChecked() == true);
    }

    @Override
    protected void doBusiness() {
        // The watchers are attached here rather than in initView. Each one updates its flag and
        // re-evaluates the register button.
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearPhoneBtn.setVisibility(s.toString().length() == 0 ? View.INVISIBLE : View.VISIBLE);
                isPhoneNon = s.toString().length() == 0;
                enableRegisterBtn(isPhoneNon, isPwdNon, isAuthCodeNon);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        authCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearAuthCodeBtn.setVisibility(s.toString().length() == 0 ? View.INVISIBLE : View.VISIBLE);
                isAuthCodeNon = s.toString().length() == 0;
                enableRegisterBtn(isPhoneNon, isPwdNon, isAuthCodeNon);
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
                clearPwdBtn.setVisibility(s.toString().length() == 0 ? View.INVISIBLE : View.VISIBLE);
                // The clear and show icons appear from the first character on, while registration
                // still waits for 8.
                showPwdBtn.setVisibility(s.toString().length() == 0 ? View.INVISIBLE : View.VISIBLE);
                isPwdNon = s.toString().length() < 8;
                enableRegisterBtn(isPhoneNon, isPwdNon, isAuthCodeNon);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        isAgreeCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checked state is read directly in enableRegisterBtn, so any toggle only
                // needs a fresh evaluation.
                enableRegisterBtn(isPhoneNon, isPwdNon, isAuthCodeNon);
            }
        });
    }

    @Override
    protected void widgetClick(View view) {
        if (view.getId() == R.id.btn_register) {
            userRegister();
        } else if (view.getId() == R.id.btn_get_auth_code) {
            // Trimmed, so a phone field holding only spaces counts as empty and no request is
            // sent.
            String phoneNumber = phoneEt.getText().toString().trim();
            if (phoneNumber.isEmpty()) {
                ToastUtil.makeShort(this, "请先输入手机号").show();
                return;
            }
            getAuthCode(phoneNumber);
        } else if (view.getId() == R.id.btn_use_regulations) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity(ProtocolWebActivity.class, bundle);
        } else if (view.getId() == R.id.btn_privacy_statement) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            startActivity(ProtocolWebActivity.class, bundle);
        }
    }

    private void userRegister() {
        ProgressDialog dialog = new ProgressDialog(this);
        String phone = phoneEt.getText().toString().trim();
        String pwd = pwdEt.getText().toString().trim();
        String authCode = authCodeEt.getText().toString().trim();
        // The pattern needs at least one letter and one digit in either order. "abcdefgh" is
        // rejected and "abc12345" passes.
        if (pwd.matches(".*[a-zA-Z].*[0-9].*|.*[0-9].*[a-zA-Z].*") == false) {
            ToastUtil.makeShort(this, "密码需同时包含数字和字母").show();
            return;
        }
        // Only the MD5 hash of the trimmed password goes to the server.
        String md5Pwd = Md5Util.md5(pwd);
        RetroFactory.getInstance().userRegister(phone, md5Pwd, authCode)
                .compose(RxSchedulers.io_main(this, dialog))
                .subscribeWith(new ProgressSubscriber<String>(dialog) {
                    @Override
                    public void onProgressSuccess(String userId) {
                        // The id is saved before getUserInfo because that method's success handler
                        // reads it back for the push alias.
                        YzSharedUtil.putString("userId", userId);
                        getUserInfo();
                    }
                });
    }

    private void getUserInfo() {
        RetroFactory.getInstance().getBasicInfo()
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<PersonBasicInfoBean>() {
                    @Override
                    public void onSuccess(PersonBasicInfoBean personBasicInfoBean) {
                        BlmjApplication.getInstance().setUserInfoBean(personBasicInfoBean);
                        // Appending "" turns the stored id into a String, and the stored id falls
                        // back to empty if absent.
                        PushHelper.addAlias(RegisterActivity.this, YzSharedUtil.getString("userId", "") + "");
                        ToastUtil.makeShort(RegisterActivity.this, "注册成功").show();
                        startActivity(PerfectInformationActivity.class);
                        // Finishing means Back from the next screen does not return to
                        // registration.
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    private void getAuthCode(String phoneNumber) {
        // The countdown starts only after the server confirms sending, so a failed request leaves
        // the button usable.
        RetroFactory.getInstance().getSendCode(phoneNumber, "1")
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.makeShort(RegisterActivity.this, "验证码发送成功").show();
                        countDown();
                    }
                });
    }

    private void countDown() {
        // Disables the code button for the whole count, shows the remaining value with a seconds
        // suffix on each tick, then restores the original label.
        CountdownUtil.countDown(60, new CountdownUtil.OnCountDownListener() {
            @Override
            public void onCountDownStart() {
                getAuthCodeBtn.setEnabled(false);
            }

            @Override
            public void onCountDownNext(Long remaining) {
                getAuthCodeBtn.setText(remaining + "秒");
            }

            @Override
            public void onCountDownFinish() {
                getAuthCodeBtn.setEnabled(true);
                getAuthCodeBtn.setText("获取验证码");
            }
        });
    }

    @OnClick(R.id.btn_clear_phone)
    public void clearPhone() {
        // Setting empty text fires the watcher, which hides the clear icon and resets the matching
        // flag. The clear handlers below behave the same way.
        phoneEt.setText("");
    }

    @OnClick(R.id.btn_clear_auth_code)
    public void clearAuthCode() {
        authCodeEt.setText("");
    }

    @OnClick(R.id.btn_clear_pwd)
    public void clearPwd() {
        pwdEt.setText("");
    }

    @OnClick(R.id.btn_show_pwd)
    public void showPwdClick() {
        // Masking uses PasswordTransformationMethod and unmasking uses
        // HideReturnsTransformationMethod, which shows the characters as typed.
        isCipher = !isCipher;
        if (isCipher) {
            pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end after the transformation method is swapped.
        pwdEt.setSelection(pwdEt.getText().toString().length());
        initShowPwdBtn(isCipher);
    }
}
