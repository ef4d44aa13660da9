/*
 * Screen that links a third-party account, identified by the unionid from its start bundle, to a
 * phone number checked with an SMS code. Text watchers on the phone and code fields keep two
 * empty-flags current, so the register button is enabled only while both fields hold text, and
 * each clear icon shows only while its field has text. Tapping get-code requests a code and, on
 * success, runs a 60-step countdown on that button. Tapping register sends phone, unionid and
 * code, stores the returned user id and opens MainActivity in a fresh task.
 */
package com.tortelor.userapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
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
import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.ProgressSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.utils.CountdownUtil;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.view.CustomHeadView;

/**
 * Description: 绑定手机号
 */

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.btn_clear_phone)
    ImageView clearPhoneBtn;
    @BindView(R.id.btn_clear_auth_code)
    ImageView clearAuthCodeBtn;
    @BindView(R.id.btn_get_auth_code)
    TextView getAuthCodeBtn;
    @BindView(R.id.btn_register)
    TextView registerBtn;
    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.et_auth_code)
    EditText authCodeEt;

    /**
     * Read in initParms; when it is empty an error toast is shown and the activity is finished.
     */
    private String unionid;
    /**
     * Both flags start true because both fields start empty, so the register button starts
     * disabled; the text watchers in doBusiness update them.
     */
    private boolean isPhoneNon = true;
    private boolean isAuthCodeNon = true;

    @Override
    protected int bindLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initParms(Bundle parms) {
        // The empty default makes a missing key and an empty value fail the same check below.
        unionid = parms.getString("unionid", "");
        if (unionid.equals("")) {
            ToastUtil.makeShort(this, "系统错误").show();
            finish();
        }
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

        // Both flags are still true here, so this disables the register button until both fields
        // have text.
        enableRegisterBtn(isPhoneNon, isAuthCodeNon);

        // This activity serves as the click listener for these four views, and widgetClick below
        // has one branch for each of their ids.
        getAuthCodeBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
        findViewById(R.id.btn_use_regulations).setOnClickListener(this);
        findViewById(R.id.btn_privacy_statement).setOnClickListener(this);
    }

    /**
     * Enabled only when neither flag is set; for example, a filled phone and an empty code give
     * !(false || true), which is false, so the button stays disabled.
     */
    private void enableRegisterBtn(boolean isPhoneNon, boolean isAuthCodeNon) {
        registerBtn.setEnabled(!(isPhoneNon || isAuthCodeNon));
    }

    @Override
    protected void doBusiness() {
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon and the flag are recomputed from the whole current text on every
                // change, so pasting or clearing through clearPhone updates the button as well.
                clearPhoneBtn.setVisibility(s.toString().length() == 0 ? View.INVISIBLE : View.VISIBLE);
                isPhoneNon = (s.toString().length() == 0);
                enableRegisterBtn(isPhoneNon, isAuthCodeNon);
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
                // Mirrors the phone watcher for the code field and uses the phone flag it keeps.
                clearAuthCodeBtn.setVisibility(s.toString().length() == 0 ? View.INVISIBLE : View.VISIBLE);
                isAuthCodeNon = (s.toString().length() == 0);
                enableRegisterBtn(isPhoneNon, isAuthCodeNon);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void widgetClick(View v) {
        if (v.getId() == R.id.btn_register) {// 绑定手机号
            userRegister();
        } else if (v.getId() == R.id.btn_get_auth_code) {// 获取验证码
            // Only blankness is checked here, so any non-empty trimmed text is sent as the phone
            // number.
            String phone = phoneEt.getText().toString().trim();
            if (phone.isEmpty()) {
                ToastUtil.makeShort(this, "请先输入手机号").show();
                return;
            }
            getAuthCode(phone);
        } else if (v.getId() == R.id.btn_use_regulations) {
            Bundle bundle = new Bundle();
            // Type 1 goes with the use-regulations button and type 2 with the privacy-statement
            // button; ProtocolWebActivity receives it in the bundle.
            bundle.putInt("type", 1);
            startActivity(ProtocolWebActivity.class, bundle);
        } else if (v.getId() == R.id.btn_privacy_statement) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            startActivity(ProtocolWebActivity.class, bundle);
        }
    }


    // 用户注册
    private void userRegister() {
        // The same dialog instance is passed both to io_main and to ProgressSubscriber.
        ProgressDialog dialog = new ProgressDialog(this);
        String phone = phoneEt.getText().toString().trim();
        String authCode = authCodeEt.getText().toString().trim();
        // Phone and code are trimmed before sending; on success the server returns the user id as
        // a string.
        RetroFactory.getInstance().bindThird(phone, unionid, authCode)
                .compose(RxSchedulers.<String>io_main(this, dialog))
                .subscribeWith(new ProgressSubscriber<String>(dialog) {
                    @Override
                    public void onProgressSuccess(String userId) {
                        ToastUtil.makeShort(BindPhoneActivity.this, "绑定成功").show();
                        loginSuccess(userId);
                    }
                });
    }

    private void loginSuccess(String userId) {
        // The id is stored before MainActivity starts.
        YzSharedUtil.putString("userId", userId);
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing task, so Back from MainActivity
        // does not return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    // 获取验证码
    private void getAuthCode(String phone) {

        // The countdown starts only from onSuccess, so a failed request leaves the button enabled
        // for another try.
        RetroFactory.getInstance().getSendCode(phone, "2").compose(RxSchedulers.<Object>io_main(this))
                .subscribeWith(new BaseSubscriber() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.makeShort(BindPhoneActivity.this, "验证码发送成功").show();
                        countDown();
                    }
                });
    }

    private void countDown() {
        // Counts 60 steps: the start disables the button, each step shows the remaining number
        // followed by 秒, and the finish restores the label and re-enables the button.
        CountdownUtil.countDown(60, new CountdownUtil.OnCountDownListener() {
            @Override
            public void onCountDownStart() {
                // 倒计时开始，设置按钮不可点击
                getAuthCodeBtn.setEnabled(false);
            }

            @Override
            public void onCountDownNext(Long num) {
                // 更新倒计时按钮内容
                getAuthCodeBtn.setText(num + "秒");
            }

            @Override
            public void onCountDownFinish() {
                // 倒计时结束，设置按钮可点击
                getAuthCodeBtn.setEnabled(true);
                getAuthCodeBtn.setText("获取验证码");
            }
        });
    }

    @OnClick(R.id.btn_clear_phone)
    public void clearPhone() {
        // Setting empty text fires the phone watcher, which hides the icon and disables the
        // register button.
        phoneEt.setText("");
    }

    @OnClick(R.id.btn_clear_auth_code)
    public void clearAuthCode() {
        authCodeEt.setText("");
    }

}
