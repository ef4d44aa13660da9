/*
 * Drives the account screens under Robolectric against StubServer by clicking views and typing
 * text. Each test then checks up to three places: the intents the app started, the records the
 * server now holds (users, roomUsers), and what YzSharedUtil and BlmjApplication keep. started
 * waits for and takes the next requested screen. sendCode fills in a phone, asks for a code, waits
 * for the countdown and types the code the server issued. dialogWindow waits for a tagged dialog.
 * The tests rely on the seed data: account 13800000001 is user 1, and 13800000002 is user 2 with
 * password 123456.
 */
package com.tortelor.userapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.tortelor.stubserver.Host;
import com.tortelor.stubserver.StubServer;
import com.tortelor.userapp.activity.BindPhoneActivity;
import com.tortelor.userapp.activity.ChangePasswordActivity;
import com.tortelor.userapp.activity.LoginActivity;
import com.tortelor.userapp.activity.MainActivity;
import com.tortelor.userapp.activity.PerfectInformationActivity;
import com.tortelor.userapp.activity.SettingActivity;
import com.tortelor.userapp.network.bean.PersonBasicInfoBean;
import com.tortelor.userapp.utils.Md5Util;
import com.tortelor.userapp.utils.YzSharedUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account: register, log in (phone or WeChat), reset and change the password, the profile, log out. */
public class AccountTest extends AppTest {

    /** ButterKnife's click debouncer enables clicks again through the main looper: let it, for the next test. */
    @After
    public void enableClicks() {
        // JUnit runs a subclass's @After methods before its superclass's, so this runs before
        // AppTest's settle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app asked for next, once it has asked. */
    private static Intent started() {
        // The one-element array lets the lambda store the intent. The null check before the call
        // stops a second getNextStartedActivity once one intent is found, because each call takes
        // an intent off Robolectric's queue.
        Intent[] next = new Intent[1];
        Host.waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Whether waitFor ended with or without an intent, this assertion is where a missing
        // screen is reported.
        assertNotNull("a screen started", next[0]);
        return next[0];
    }

    private static void assertStarted(Class<?> screen) {
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }

    /**
     * Returns the same screen so that the call can wrap Host.next() in one expression.
     */
    private Activity sendCode(Activity screen, String phone) {
        type(screen, R.id.et_phone, phone);
        TextView getCode = screen.findViewById(R.id.btn_get_auth_code);
        getCode.performClick();
        // The code is only read after the button is disabled and counting down in seconds (text
        // ending in 秒), which shows the code request has gone through.
        assertTrue("countdown", Host.waitFor(() -> !getCode.isEnabled() && getCode.getText().toString().endsWith("秒")));
        // Typing the code the server actually issued for this phone means no fixed code is
        // assumed.
        type(screen, R.id.et_auth_code, server.lastSmsCode(phone));
        return screen;
    }

    /**
     * Returns null when no user has this account, as the failed-register test expects.
     */
    private JSONObject user(String phone) {
        return StubServer.find(server.list("users"), "account", phone);
    }

    @Test
    public void registeringWithTheSmsCodeLogsInAndGoesOnToCompleteTheProfile() throws Exception {
        Host.start(LoginActivity.class).findViewById(R.id.btn_register).performClick();
        Activity register = sendCode(Host.next(), "13800000009");
        type(register, R.id.et_pwd, "abc12345");
        ((CheckBox) register.findViewById(R.id.cb_is_agree)).setChecked(true);
        register.findViewById(R.id.btn_register).performClick();

        assertStarted(PerfectInformationActivity.class);
        // The server keeps the MD5 of the password, not the typed text.
        assertEquals(Md5Util.md5("abc12345"), user("13800000009").getString("password"));
        assertEquals(user("13800000009").getString("userId"), YzSharedUtil.getString("userId", ""));
        assertEquals("13800000009", BlmjApplication.getInstance().getUserInfoBean().getAccount());
    }

    @Test
    public void registerNeedsTheAgreementALongEnoughPasswordWithDigitsAndLettersAndTheRightCode() throws Exception {
        Host.start(LoginActivity.class).findViewById(R.id.btn_register).performClick();
        Activity register = sendCode(Host.next(), "13800000009");
        String code = server.lastSmsCode("13800000009");
        View submit = register.findViewById(R.id.btn_register);
        // Seven characters keep the submit button disabled even with the agreement ticked.
        type(register, R.id.et_pwd, "abc1234");
        ((CheckBox) register.findViewById(R.id.cb_is_agree)).setChecked(true);
        assertFalse("7 characters", submit.isEnabled());
        // Eight letters pass the length rule, but they are letters only, and the agreement is
        // unticked so that only the box disables the button.
        type(register, R.id.et_pwd, "abcdefgh");
        ((CheckBox) register.findViewById(R.id.cb_is_agree)).setChecked(false);
        assertFalse("agreement not ticked", submit.isEnabled());
        ((CheckBox) register.findViewById(R.id.cb_is_agree)).setChecked(true);
        submit.performClick();
        // The digits-and-letters rule is checked in the app, so the toast is already there and no
        // wait is needed.
        assertEquals("密码需同时包含数字和字母", toast());

        // A valid password goes in first so that the wrong code is the only thing left to fail.
        type(register, R.id.et_pwd, "abc12345");
        // The code is chosen so it surely differs from the issued one: 111111 if the server sent
        // 000000, otherwise 000000.
        type(register, R.id.et_auth_code, code.equals("000000") ? "111111" : "000000");
        submit.performClick();
        assertTrue(Host.waitFor(() -> "验证码错误".equals(toast())));
        // A refused code leaves no user record, and the register screen stays open.
        assertNull(user("13800000009"));
        assertFalse(register.isFinishing());
    }

    @Test
    public void loginRefusesAWrongPasswordAndWithTheRightOneKeepsTheInfoAndOpensTheHome() {
        LoginActivity login = Host.start(LoginActivity.class);
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_pwd, "654321");
        login.findViewById(R.id.btn_login).performClick();
        // The server answers the wrong password, so the toast is waited for.
        assertTrue(Host.waitFor(() -> "密码错误".equals(toast())));
        assertFalse(login.isFinishing());

        type(login, R.id.et_pwd, "123456");
        login.findViewById(R.id.btn_login).performClick();
        assertStarted(MainActivity.class);
        assertEquals("2", YzSharedUtil.getString("userId", ""));
        assertEquals("李四", BlmjApplication.getInstance().getUserInfoBean().getNickName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void weChatLoginOfAnUnknownAccountBindsAPhoneThenLogsInStraightAway() {
        LoginActivity login = Host.start(LoginActivity.class);
        login.findViewById(R.id.btn_wechat_login).performClick();
        // With the property unset there is no signed-in WeChat account.
        assertEquals("no signed-in account", "微信授权失败", toast());

        // With the property set, the WeChat login reports this union id, as the assertion on the
        // bind intent shows.
        System.setProperty("umeng.wechat.unionid", "wx-union-7");
        try {
            login.findViewById(R.id.btn_wechat_login).performClick();
            Intent bind = started();
            assertEquals("wx-union-7", bind.getStringExtra("unionid"));
            // Robolectric only records the requested screen, so the test starts BindPhoneActivity
            // itself with that very intent.
            Activity bindPhone = sendCode(Host.start(BindPhoneActivity.class, bind), "13800000002");
            bindPhone.findViewById(R.id.btn_use_regulations).performClick();
            // started() takes the regulations screen's intent here, so the next started() sees the
            // home screen.
            assertEquals(1, started().getIntExtra("type", 0));
            bindPhone.findViewById(R.id.btn_register).performClick();
            Intent home = started();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertEquals("2", YzSharedUtil.getString("userId", ""));
            // Starting the home with its own intent is what loads the basic info checked next.
            Host.start(MainActivity.class, home);
            assertTrue("the basic info is kept", Host.waitFor(() -> BlmjApplication.getInstance().getUserInfoBean() != null));
            assertEquals(Integer.valueOf(2), BlmjApplication.getInstance().getUserInfoBean().getUserId());

            // With the preferences cleared, the union id is now bound on the server, so the next
            // WeChat login goes straight to the home and stores user 2 again.
            YzSharedUtil.clear();
            login.findViewById(R.id.btn_wechat_login).performClick();
            assertStarted(MainActivity.class);
            assertEquals("2", YzSharedUtil.getString("userId", ""));
        } finally {
            // Clearing the property in finally keeps later tests from seeing a signed-in WeChat
            // account.
            System.clearProperty("umeng.wechat.unionid");
        }
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() throws Exception {
        LoginActivity login = Host.start(LoginActivity.class);
        login.findViewById(R.id.btn_forget_pwd).performClick();
        Activity reset = sendCode(Host.next(), "13800000001");
        type(reset, R.id.et_pwd, "Lotus2025!");
        type(reset, R.id.et_pwd_confirm, "Lotus2025!");
        reset.findViewById(R.id.btn_change_confirm).performClick();
        // The reset screen finishes only once the server has taken the new password.
        assertTrue(Host.waitFor(reset::isFinishing));

        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "Lotus2025!");
        login.findViewById(R.id.btn_login).performClick();
        assertStarted(MainActivity.class);
        assertEquals("1", YzSharedUtil.getString("userId", ""));
    }

    @Test
    public void theProfileIsCompletedWithAnUploadedAvatarAndTheFirstHouseBoundByItsRealtyCode() throws Exception {
        logIn(2);
        // The permissions are granted up front so the image picker opens without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PerfectInformationActivity profile = Host.start(PerfectInformationActivity.class);
        type(profile, R.id.et_user_nickname, "小李");
        profile.findViewById(R.id.tv_user_gender).performClick();
        // Confirming each dialog keeps its default choice; for gender that stores 1.
        dialogWindow(profile, "sex").findViewById(R.id.btn_confirm).performClick();
        profile.findViewById(R.id.tv_user_birthday).performClick();
        dialogWindow(profile, "birthDay").findViewById(R.id.btn_confirm).performClick();

        pickPicture(profile, R.id.btn_select_user_avatar);
        // Leaves the avatar upload time to finish before the house is bound.
        Host.run(2000);

        profile.findViewById(R.id.btn_select_community).performClick();
        dialogWindow(profile, "community").findViewById(R.id.btn_confirm).performClick();
        // Confirming the community stores its id in preferences.
        assertEquals(1, YzSharedUtil.getInt("communityId", 0));

        profile.findViewById(R.id.rb_scan_house).performClick();
        type(profile, R.id.et_realty_code, "RC10102");
        profile.findViewById(R.id.btn_submit_information).performClick();
        assertStarted(MainActivity.class);
        JSONObject user = user("13800000002");
        assertEquals("小李", user.getString("nickName"));
        // An uploaded avatar is stored under the blmj/img/ path.
        assertTrue(user.getString("headImg").startsWith("blmj/img/"));
        assertEquals(1, user.getIntValue("gender"));
        assertEquals(profile.<TextView>findViewById(R.id.tv_user_birthday).getText().toString(), user.getString("birthday"));
        // Exactly one roomUsers record may link room 2 with user 2, so the realty code bound the
        // room once.
        assertEquals(1, server.list("roomUsers").stream()
                .filter(m -> ((JSONObject) m).getIntValue("roomId") == 2 && ((JSONObject) m).getIntValue("userId") == 2).count());
    }

    /** Picks a picture from the gallery for the button's image; its upload starts. */
    private static void pickPicture(Activity screen, int button) {
        screen.findViewById(button).performClick();
        dialogWindow(screen, "imageSource").findViewById(R.id.btn_from_gallery).performClick();
        // The app reads the picture through this content URI.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG gives the upload real image bytes.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The app's content resolver now returns these bytes for the URI.
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // The result is delivered to the gallery intent the app asked for, so it answers that
        // request.
        shadowOf(screen).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(photo));
    }

    @Test
    public void anAvatarStillUploadingWhenTheHouseCardIsPickedIsKeptAsTheAvatar() throws Exception {
        logIn(2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PerfectInformationActivity profile = Host.start(PerfectInformationActivity.class);
        pickPicture(profile, R.id.btn_select_user_avatar);
        // The house card is picked while the avatar upload is still running.
        profile.findViewById(R.id.btn_add_house_card).performClick();
        Host.run(2000);
        profile.findViewById(R.id.rb_scan_house).performClick();
        type(profile, R.id.et_realty_code, "RC10102");
        profile.findViewById(R.id.btn_submit_information).performClick();
        // The stored avatar must still be the uploaded image.
        assertTrue(Host.waitFor(() -> user("13800000002").getString("headImg").startsWith("blmj/img/")));
    }

    @Test
    public void skippingTheProfileGoesStraightToTheHome() {
        logIn(2);
        Host.start(PerfectInformationActivity.class).findViewById(R.id.right_title).performClick();
        assertStarted(MainActivity.class);
    }

    @Test
    public void changingThePasswordNeedsTheOldOneToMatchOnTheServer() {
        logIn(1);
        ChangePasswordActivity change = Host.start(ChangePasswordActivity.class);
        type(change, R.id.old_password, "654321");
        type(change, R.id.new_password, "abcdefgh");
        type(change, R.id.confirm_password, "abcdefgh");
        change.findViewById(R.id.right_title).performClick();
        // The digits-and-letters rule fails in the app, before any request.
        assertEquals("密码需同时包含数字和字母", toast());
        // Lets the main looper run the debouncer's re-enable, so the next click on the same button
        // is not swallowed.
        Host.run(100);

        type(change, R.id.new_password, "Maple8866k#");
        type(change, R.id.confirm_password, "Maple8866k#");
        change.findViewById(R.id.right_title).performClick();
        // The new password now passes the local checks, so only the server can refuse it, on the
        // old password.
        assertTrue(Host.waitFor(() -> "原密码错误".equals(toast())));

        type(change, R.id.old_password, "123456");
        change.findViewById(R.id.right_title).performClick();
        assertTrue(Host.waitFor(change::isFinishing));
        // The server stores the MD5 of the new password for user 1.
        assertEquals(Md5Util.md5("Maple8866k#"), user("13800000001").getString("password"));
    }

    @Test
    public void loggingOutClearsTheStoredDataAndShowsTheLoginScreen() {
        logIn(1);
        // Setting the in-memory user info gives the logout something to clear.
        PersonBasicInfoBean info = new PersonBasicInfoBean();
        info.setUserId(1);
        BlmjApplication.getInstance().setUserInfoBean(info);
        SettingActivity settings = Host.start(SettingActivity.class);
        settings.findViewById(R.id.btn_exit_login).performClick();
        dialogWindow(settings, "dialog").findViewById(R.id.btn_manager_positive).performClick();

        Intent login = started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK removes the screens behind the login, so back cannot return to
        // them.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", YzSharedUtil.getString("userId", ""));
        assertNull(BlmjApplication.getInstance().getUserInfoBean());
    }

    /** The dialog shown under this tag, once it is shown. */
    private static View dialogWindow(Activity activity, String tag) {
        DialogFragment[] dialog = new DialogFragment[1];
        // Showing a DialogFragment is committed later, and the Dialog exists only after that, so
        // the wait covers both.
        assertTrue(tag, Host.waitFor(() -> (dialog[0] = (DialogFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentByTag(tag)) != null && dialog[0].getDialog() != null));
        // The decor view is returned so that findViewById searches the dialog's own views, not the
        // activity's.
        return dialog[0].getDialog().getWindow().getDecorView();
    }
}
