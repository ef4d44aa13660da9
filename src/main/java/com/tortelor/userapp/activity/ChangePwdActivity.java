/*
 * Lets a user reset their password using a phone number, an SMS verification code and a new
 * password typed twice. Four text watchers each keep one emptiness flag and then call
 * enableChangeBtn, which recomputes every clear and show icon and enables the confirm button only
 * when all four flags are false. widgetClick sends the confirm and get-code clicks to
 * changePassword and getCheckCode, which call the RetroFactory API; a successful code request
 * starts a countdown that disables the code button. The show-password buttons flip one cipher flag
 * per field and swap both that field's transformation method and its icon.
 */
package com.tortelor.userapp.activity;

import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.tortelor.userapp.utils.Md5Util;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.view.CustomHeadView;

/**
 * Describe:
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity {
    /**
     * The view fields below are assigned by ChangePwdActivity_ViewBinding's constructor and set
     * back to null by its unbind.
     */
    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.btn_clear_phone)
    ImageView clearPhoneBtn;
    @BindView(R.id.btn_clear_auth_code)
    ImageView clearAuthCodeBtn;
    @BindView(R.id.btn_clear_pwd)
    ImageView clearPwdBtn;
    @BindView(R.id.btn_show_pwd)
    ImageView showPwdBtn;
    @BindView(R.id.btn_clear_pwd_confirm)
    ImageView clearPwdConfirmBtn;
    @BindView(R.id.btn_show_pwd_confirm)
    ImageView showPwdConfirmBtn;
    @BindView(R.id.btn_get_auth_code)
    TextView getAuthCodeBtn;
    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.et_auth_code)
    EditText authCodeEt;
    @BindView(R.id.et_pwd)
    EditText pwdEt;
    @BindView(R.id.et_pwd_confirm)
    EditText pwdConfirmEt;
    @BindView(R.id.btn_change_confirm)
    TextView changeConfirmBtn;
    /**
     * 输入框内容是否为空（密码不足8位也视为空），空为true，默认为空
     */
    private boolean isPhoneNon = true, isAuthCodeNon = true, isPwdNon = true, isPwdConfirmNon = true;
    /**
     * 输入框内容是否已加密,是为true,默认加密
     */
    private boolean isPwdCipher = true, isPwdConfirmCipher = true;
    @Override
    protected int bindLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initView(View contentView) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // All four flags start true, so this first call hides every clear and show icon and
        // disables the confirm button until input arrives.
        enableChangeBtn(isPhoneNon, isPwdNon, isAuthCodeNon, isPwdConfirmNon);
        // Both cipher flags start true, so both icons start as the show-password image to match
        // the masked fields.
        initShowPwdBtn(isPwdCipher);
        initShowPwdConfirmBtn(isPwdConfirmCipher);
        // The activity itself is the listener for these two buttons, and widgetClick tells their
        // ids apart; the clear and show buttons are wired by the binding class instead.
        changeConfirmBtn.setOnClickListener(this);
        getAuthCodeBtn.setOnClickListener(this);
    }

    @Override
    protected void doBusiness() {
        // Each watcher updates its own flag on every edit and then re-runs enableChangeBtn with
        // all four flags, so the button state follows the latest contents of every field.
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearPhoneBtn.setVisibility(s.toString().length() == 0 ? View.INVISIBLE : View.VISIBLE);
                isPhoneNon = s.toString().length() == 0;
                enableChangeBtn(isPhoneNon, isPwdNon, isAuthCodeNon, isPwdConfirmNon);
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
                // Any non-empty code counts, whatever its length.
                isAuthCodeNon = s.toString().length() == 0;
                enableChangeBtn(isPhoneNon, isPwdNon, isAuthCodeNon, isPwdConfirmNon);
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
                // enableChangeBtn re-sets this icon from isPwdNon right after, so a password of 1
                // to 7 characters ends with the clear icon hidden. For example, "abc" has length
                // 3, which makes isPwdNon true and the icon INVISIBLE.
                clearPwdBtn.setVisibility(s.toString().length() == 0 ? View.INVISIBLE : View.VISIBLE);
                // Lengths under 8 count as empty: 7 characters gives true and 8 gives false.
                isPwdNon = !(s.toString().length() >= 8);
                enableChangeBtn(isPhoneNon, isPwdNon, isAuthCodeNon, isPwdConfirmNon);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        pwdConfirmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearPwdConfirmBtn.setVisibility(s.toString().length() == 0 ? View.INVISIBLE : View.VISIBLE);
                // Uses the same 8-character threshold as the first password field, and the same
                // override of the clear icon by enableChangeBtn.
                isPwdConfirmNon = !(s.toString().length() >= 8);
                enableChangeBtn(isPhoneNon, isPwdNon, isAuthCodeNon, isPwdConfirmNon);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 用于修改清除/显示密码按钮显示隐藏、确定按钮状态
     *
     * @param phoneNon       电话输入框内容是否为空
     * @param pwdNon         密码输入框内容是否不足8位
     * @param authCodeNon    验证码输入框内容是否为空
     * @param pwdConfirmNon  确认密码输入框内容是否不足8位
     */
    private void enableChangeBtn(boolean phoneNon, boolean pwdNon, boolean authCodeNon, boolean pwdConfirmNon) {
        clearPhoneBtn.setVisibility(phoneNon ? View.INVISIBLE : View.VISIBLE);
        clearAuthCodeBtn.setVisibility(authCodeNon ? View.INVISIBLE : View.VISIBLE);
        clearPwdBtn.setVisibility(pwdNon ? View.INVISIBLE : View.VISIBLE);
        // A password field's show and clear icons share one flag, so both appear only once that
        // field reaches 8 characters.
        showPwdBtn.setVisibility(pwdNon ? View.INVISIBLE : View.VISIBLE);
        clearPwdConfirmBtn.setVisibility(pwdConfirmNon ? View.INVISIBLE : View.VISIBLE);
        showPwdConfirmBtn.setVisibility(pwdConfirmNon ? View.INVISIBLE : View.VISIBLE);
        // Enabled only when the phone and code fields are non-empty and both passwords have at
        // least 8 characters. These lengths count untrimmed text, while changePassword trims
        // before it checks.
        changeConfirmBtn.setEnabled(!(phoneNon || pwdNon || authCodeNon || pwdConfirmNon));
    }

    @Override
    protected void widgetClick(View v) {
        if (v.getId() == R.id.btn_change_confirm) {
            changePassword();
        } else if (v.getId() == R.id.btn_get_auth_code) {
            getCheckCode();
        }
    }

    private void getCheckCode() {
        // Only emptiness after trimming is checked, so any non-blank text is sent as the phone
        // number.
        String phone = phoneEt.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.makeShort(this, "电话号码不正确").show();
            return;
        }
        // The second argument is the fixed string "1". countDown starts only in onSuccess, so
        // nothing here disables the button when the request does not succeed.
        RetroFactory.getInstance().getSendCode(phone, "1")
                .compose(RxSchedulers.io_main(ChangePwdActivity.this))
                .subscribeWith(new BaseSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.makeShort(ChangePwdActivity.this, "验证码已发送").show();
                        countDown();
                    }
                });
    }

    /**
     * 倒计时获取验证码
     */
    private void countDown() {
        // The button is disabled at start and re-enabled with its original label at finish, so no
        // new code can be requested during the countdown. Each tick shows the remaining value
        // followed by 秒.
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

    /**
     * 修改密码
     */
    private void changePassword() {
        String pwd = pwdEt.getText().toString().trim();
        String pwdConfirm = pwdConfirmEt.getText().toString().trim();
        // Matches a letter followed somewhere later by a digit, or a digit followed later by a
        // letter, so both kinds must appear. "abc12345" passes, while "abcdefgh" and "12345678"
        // fail; other characters are allowed anywhere.
        String matchesStr = ".*[a-zA-Z].*[0-9].*|.*[0-9].*[a-zA-Z].*";
        if (!pwd.matches(matchesStr)) {
            ToastUtil.makeShort(ChangePwdActivity.this, "密码需同时包含数字和字母").show();
            return;
        }
        // Only pwd is checked against the pattern, which is enough because pwdConfirm must then
        // equal it exactly.
        if (!pwd.equals(pwdConfirm)) {
            ToastUtil.makeShort(ChangePwdActivity.this, "两次密码不一致").show();
            return;
        }
        String phone = phoneEt.getText().toString().trim();
        String authCode = authCodeEt.getText().toString().trim();
        // Only the MD5 digest of the trimmed password goes into the request; the plain text is not
        // passed.
        String md5Pwd = Md5Util.md5(pwd);
        // The same dialog instance is handed to both the scheduler transform and
        // ProgressSubscriber.
        ProgressDialog dialog = new ProgressDialog(ChangePwdActivity.this);
        RetroFactory.getInstance()
                .changePassword(phone, md5Pwd, authCode)
                .compose(RxSchedulers.io_main(ChangePwdActivity.this, dialog))
                .subscribeWith(new ProgressSubscriber<String>(dialog) {
                    @Override
                    public void onProgressSuccess(String s) {
                        ToastUtil.makeShort(ChangePwdActivity.this, "密码修改成功").show();
                        // The screen closes only on success; on any other outcome the entered
                        // values stay in place.
                        finish();
                    }
                });
    }

    @OnClick(R.id.btn_clear_phone)
    public void clearPhone() {
        // Setting empty text fires the field's watcher, which resets its flag to true and disables
        // the confirm button again.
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

    @OnClick(R.id.btn_clear_pwd_confirm)
    public void clearPwdConfirm() {
        pwdConfirmEt.setText("");
    }

    @OnClick(R.id.btn_show_pwd)
    public void showPwd() {
        // The assignment flips the flag and its new value picks the branch. Starting from true,
        // the first click sets false and shows plain text, and the second sets true and masks the
        // text again.
        if (isPwdCipher = !isPwdCipher) {
            pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        //将光标设置到最后
        pwdEt.setSelection(pwdEt.getText().toString().length());
        // The icon is refreshed from the new flag after the toggle, so it always matches the
        // current masking.
        initShowPwdBtn(isPwdCipher);
    }

    @OnClick(R.id.btn_show_pwd_confirm)
    public void showPwdConfirm() {
        // Same toggle as showPwd, kept in its own flag so each field is masked on its own.
        if (isPwdConfirmCipher = !isPwdConfirmCipher) {
            pwdConfirmEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            pwdConfirmEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        //将光标设置到最后
        pwdConfirmEt.setSelection(pwdConfirmEt.getText().toString().length());
        initShowPwdConfirmBtn(isPwdConfirmCipher);
    }

    private void initShowPwdBtn(boolean isCipher) {
        // true (masked) shows the show-password image and false shows the hide image; both fields
        // use the same pair.
        showPwdBtn.setImageResource(isCipher ? R.mipmap.btn_show_pwd_in_login : R.mipmap.btn_hide_pwd_in_login);
    }

    private void initShowPwdConfirmBtn(boolean isCipher) {
        showPwdConfirmBtn.setImageResource(isCipher ? R.mipmap.btn_show_pwd_in_login : R.mipmap.btn_hide_pwd_in_login);
    }

}
