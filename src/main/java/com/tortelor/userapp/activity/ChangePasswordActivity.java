/*
 * Password-change form whose only action is the header's right title, which runs changePwd.
 * changePwd checks the three fields in a fixed order and stops at the first rule that fails,
 * showing a toast. If all checks pass it sends MD5 hashes of the new and old passwords. On success
 * it shows a toast and closes the screen; on a server error it shows the server's message.
 */
package com.tortelor.userapp.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.tortelor.userapp.BaseActivity;
import com.tortelor.userapp.R;
import com.tortelor.userapp.interfaces.ViewInterface;
import com.tortelor.userapp.network.BaseSubscriber;
import com.tortelor.userapp.network.RetroFactory;
import com.tortelor.userapp.network.RxSchedulers;
import com.tortelor.userapp.utils.Md5Util;
import com.tortelor.userapp.utils.ToastUtil;
import com.tortelor.userapp.view.CustomHeadView;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.head_view)
    CustomHeadView headView;
    @BindView(R.id.old_password)
    EditText oldEt;
    @BindView(R.id.new_password)
    EditText newEt;
    @BindView(R.id.confirm_password)
    EditText confirmEt;

    @Override
    protected int bindLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView(View view) {
        headView.setCustomViewListener(new ViewInterface.CustomViewListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });


        headView.setOnRightTitleClickListener(new CustomHeadView.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClicked() {
                changePwd();
            }
        });
    }

    private void changePwd() {
        String oldPwd = oldEt.getText().toString().trim();
        String newPwd = newEt.getText().toString().trim();
        String confirmPwd = confirmEt.getText().toString().trim();

        // All three trimmed fields must be non-empty before any other rule is checked.
        if (oldPwd.isEmpty() || newPwd.isEmpty() || confirmPwd.isEmpty()) {
            ToastUtil.makeShort(this, "请完善修改信息").show();
            return;
        }


        // Length is counted after trimming; for example, "abc1234" has 7 characters and is
        // rejected.
        if (newPwd.length() < 8) {
            ToastUtil.makeShort(this, "密码不能低于8位").show();
            return;
        }

        // matches() needs the whole string to fit, and either alternative needs a letter and a
        // digit in some order, so "password1" and "1password" pass while "password" and "12345678"
        // fail.
        if (!newPwd.matches(".*[a-zA-Z].*[0-9].*|.*[0-9].*[a-zA-Z].*")) {
            ToastUtil.makeShort(this, "密码需同时包含数字和字母").show();
            return;
        }

        // This check runs after the format rules, so a mismatch is reported only for a new
        // password that is otherwise valid.
        if (!newPwd.equals(confirmPwd)) {
            ToastUtil.makeShort(this, "两次输入的密码不一致").show();
            return;
        }


        // Both passwords go through Md5Util before sending; the new hash is the first argument and
        // the old hash the second.
        RetroFactory.getInstance().updatePwd(Md5Util.md5(newPwd), Md5Util.md5(oldPwd))
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.makeShort(ChangePasswordActivity.this, "修改成功").show();
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.makeShort(ChangePasswordActivity.this, msg).show();
                    }
                });

    }

    /**
     * Left empty because the screen's only action comes through the header listener.
     */
    @Override
    protected void widgetClick(View view) {

    }

    @Override
    protected void doBusiness() {

    }
}
