/*
 * Tests the mine tab and the screens it opens against the stub server, driving taps, dialogs and
 * picker results through Robolectric shadows. click() and back() stand in for a real tap and for
 * the system delivering a child screen's result, and Host.next() returns the activity started
 * last, so each step is checked on the screen it really opened. Several tests change the stub
 * server's records or the cached user bean directly and then wait for the screen to catch up. This
 * shows that values come from the server rather than from memory.
 */
package com.tortelor.userapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tortelor.stubserver.Host;
import com.tortelor.stubserver.StubServer;
import com.tortelor.userapp.activity.AddressActivity;
import com.tortelor.userapp.activity.ChangeUserInfoActivity;
import com.tortelor.userapp.activity.IntegralCentreActivity;
import com.tortelor.userapp.activity.MainActivity;
import com.tortelor.userapp.activity.MessagesActivity;
import com.tortelor.userapp.activity.MyAllHouseActivity;
import com.tortelor.userapp.activity.MyLuckHistoryActivity;
import com.tortelor.userapp.activity.MyRegistrationActivity;
import com.tortelor.userapp.activity.PropertyCostActivity;
import com.tortelor.userapp.activity.SettingActivity;
import com.tortelor.userapp.activity.VisitorRecordActivity;
import com.tortelor.userapp.network.bean.PersonBasicInfoBean;
import com.tortelor.userapp.utils.YzSharedUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab, the profile, the settings, feedback, addresses, sharing and the useful numbers. */
public class ProfileTest extends AppTest {

    /** A tap, and the main looper run on, as after a real tap (ButterKnife lets the next tap through then). */
    private static void click(View view) {
        // performClick runs the listener at once; the looper run below lets posted work, such as
        // dialog commits, take place before the next lookup.
        view.performClick();
        Host.run(50);
    }

    /** Hands the result of a screen started for one back to its parent once the screen closes. */
    private static void back(Activity parent, Activity child) {
        // Waits until the child has finished, then replays its result code and data into the
        // parent as the system would. The request is matched through the intent the child was
        // started with.
        assertTrue(Host.waitFor(child::isFinishing));
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private SettingActivity settings() throws Exception {
        // Each call opens a new SettingActivity from the mine tab; Host.next() hands back the
        // activity started last, hence the cast.
        click(mineTab().findViewById(R.id.btn_system_setting));
        return (SettingActivity) Host.next();
    }

    @Test
    public void theMineTabShowsTheAccountAndRefreshesItOnPull() {
        logIn(1);
        MainActivity main = mineTab();
        assertEquals("张三", text(main, R.id.textView));
        assertEquals("500", text(main, R.id.tv_user_integral));
        assertEquals("100", text(main, R.id.tv_user_property_currency));

        // Edits the stub server's user record directly, so the pull-to-refresh has a changed value
        // to fetch. The wait passes only once the screen shows 520.
        StubServer.find(server.list("users"), "userId", 1).put("integral", 520);
        ((SmartRefreshLayout) main.findViewById(R.id.sr_mine_info)).autoRefresh();
        assertTrue(Host.waitFor(() -> text(main, R.id.tv_user_integral).equals("520")));
    }

    @Test
    public void eachButtonOfTheMineTabOpensItsScreen() {
        logIn(1);
        MainActivity main = mineTab();
        // buttons and screens are parallel arrays: the button at index i must start the screen at
        // the same index, and two of the buttons lead to IntegralCentreActivity.
        // getNextStartedActivity consumes each started intent, so every click is checked on its
        // own.
        int[] buttons = {R.id.btn_change_user_info, R.id.btn_system_setting, R.id.btn_my_address_mine_fragment,
                R.id.btn_my_all_house, R.id.btn_integral_centre, R.id.btn_integral_centre_, R.id.btn_my_registration,
                R.id.my_luck_history, R.id.btn_property_cost, R.id.my_visitor, R.id.frameLayout};
        Class<?>[] screens = {ChangeUserInfoActivity.class, SettingActivity.class, AddressActivity.class,
                MyAllHouseActivity.class, IntegralCentreActivity.class, IntegralCentreActivity.class,
                MyRegistrationActivity.class, MyLuckHistoryActivity.class, PropertyCostActivity.class,
                VisitorRecordActivity.class, MessagesActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void editingTheProfileUploadsTheAvatarSavesTheChangesAndTheMineTabShowsThem() throws Exception {
        logIn(2);
        // Granting camera and storage up front means the avatar tap goes straight to the
        // image-source dialog instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.btn_change_user_info));
        Activity editor = Host.next();

        click(editor.findViewById(R.id.btn_select_user_avatar));
        click(dialog(editor, "imageSource").getDialog().findViewById(R.id.btn_from_gallery));
        // The gallery choice starts a picker intent; it is captured here so the test can answer it
        // below.
        Intent pick = shadowOf(editor).getNextStartedActivity();
        Uri picture = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 PNG made on the spot is registered behind the content uri, so the app has real
        // image bytes to read. receiveResult then returns that uri as the picker's RESULT_OK data.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(editor.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // Gives the avatar upload time to finish before the other fields are edited; the final
        // assertion expects its stored path.
        Host.run(1000);

        type(editor, R.id.et_user_nickname, "小李");
        click(editor.findViewById(R.id.btn_select_sex));
        // Confirming the sex and birthday dialogs without moving the wheels keeps their starting
        // values. The test expects gender 1 and a birthday on 06-15.
        click(dialog(editor, "sex").getDialog().findViewById(R.id.btn_confirm));
        click(editor.findViewById(R.id.btn_select_birthday));
        click(dialog(editor, "birthDay").getDialog().findViewById(R.id.btn_confirm));
        // The birthday wheel starts 30 years before the current year, so the expected string is
        // built the same way and does not depend on when the test runs.
        String birthday = (Calendar.getInstance().get(Calendar.YEAR) - 30) + "-06-15";
        assertEquals("男", text(editor, R.id.tv_user_gender));
        assertEquals(birthday, text(editor, R.id.tv_user_birthday));
        // right_title is the save action. back() then delivers the editor's result to main, and
        // the nickname wait checks that main reloaded.
        click(editor.findViewById(R.id.right_title));
        back(main, editor);
        assertTrue(Host.waitFor(() -> text(main, R.id.textView).equals("小李")));
        // The application-wide user bean is what the mine tab reads, so its fields show what was
        // saved.
        PersonBasicInfoBean user = BlmjApplication.getInstance().getUserInfoBean();
        assertEquals(1, (int) user.getGender());
        assertEquals(birthday, user.getBirthday());
        assertTrue(user.getHeadImg().startsWith("blmj/img/"));
    }

    @Test
    public void theNotificationSwitchesAreKeptByTheServerAcrossARestart() throws Exception {
        logIn(1);
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.is_push));
        // Each switch tap sends the change to the server; the wait passes once the cached bean
        // reflects it.
        assertTrue(Host.waitFor(() -> !BlmjApplication.getInstance().getUserInfoBean().getPush()));
        click(settings.findViewById(R.id.btn_notification_setting));
        Activity notifications = Host.next();
        click(notifications.findViewById(R.id.order_notic));
        assertTrue(Host.waitFor(() -> !BlmjApplication.getInstance().getUserInfoBean().getOrderPush()));
        assertEquals("设置成功", toast());

        // Clearing the cached bean forces the reopened settings to load from the server. The
        // checks below therefore prove that the server kept both the changed and the unchanged
        // switches.
        BlmjApplication.getInstance().setUserInfoBean(null);
        settings = settings();
        assertFalse(((Switch) settings.findViewById(R.id.is_push)).isChecked());
        assertTrue(((Switch) settings.findViewById(R.id.share_integral)).isChecked());
        click(settings.findViewById(R.id.btn_notification_setting));
        notifications = Host.next();
        assertFalse(((Switch) notifications.findViewById(R.id.order_notic)).isChecked());
        assertTrue(((Switch) notifications.findViewById(R.id.system_notic)).isChecked());
    }

    @Test
    public void aSwitchSetBackAfterAFailedChangeSendsNothingMore() throws Exception {
        logIn(1);
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.btn_notification_setting));
        Activity notifications = Host.next();
        // From here the stub server answers the config path with a failure, so both switch changes
        // fail and the switches are set back.
        server.fail("user/setUserConfig");
        click(settings.findViewById(R.id.is_push));
        click(notifications.findViewById(R.id.order_notic));
        Host.run(1000);
        // Toasts are counted after one second and again after another. Equal counts show that
        // setting the switches back did not fire a further request and another failure toast.
        int toasts = ShadowToast.shownToastCount();
        Host.run(1000);
        assertEquals("no more failures", toasts, ShadowToast.shownToastCount());
        assertTrue(((Switch) settings.findViewById(R.id.is_push)).isChecked());
        assertTrue(((Switch) notifications.findViewById(R.id.order_notic)).isChecked());
    }

    @Test
    public void clearingTheCacheDeletesTheCacheFilesButKeepsTheLogin() throws Exception {
        logIn(1);
        SettingActivity settings = settings();
        // One empty file in the image disk cache directory gives the clear action something to
        // delete.
        File cached = new File(settings.getCacheDir(), "image_manager_disk_cache/picture.0");
        cached.getParentFile().mkdirs();
        new FileOutputStream(cached).close();
        click(settings.findViewById(R.id.clear_cache));
        click(dialog(settings, "dialog").getDialog().findViewById(R.id.btn_manager_positive));
        assertTrue(Host.waitFor(() -> "清除完成".equals(toast())));
        assertFalse(cached.exists());
        // The saved userId survives, so clearing the cache left the login preferences alone.
        assertEquals("1", YzSharedUtil.getString("userId", ""));
    }

    @Test
    public void aboutUsShowsTheVersion() throws Exception {
        logIn(1);
        click(settings().findViewById(R.id.btn_about_us));
        Activity about = Host.next();
        // The expected text takes versionName from the package manager, so the test follows
        // whatever version the build carries.
        assertEquals("版本号：" + about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName,
                text(about, R.id.tv_version_name));
    }

    @Test
    public void submittedFeedbackShowsInTheFeedbackList() throws Exception {
        logIn(1);
        click(settings().findViewById(R.id.btn_help_feedback));
        Activity help = Host.next();
        // Lets the feedback screen finish its first load before the fields are typed into.
        Host.run(500);
        type(help, R.id.et_feedback_theme, "路灯");
        type(help, R.id.et_feedback_name, "张三");
        type(help, R.id.et_feedback_description, "3号楼前路灯不亮");
        click(help.findViewById(R.id.btn_submit_feedback));
        RecyclerView list = help.findViewById(R.id.rv_feedback_list);
        assertTrue(Host.waitFor(() -> list.getChildCount() == 1));
        // After a submit the pager moves to page 1, the list, whose row title is the theme and the
        // name joined by a hyphen.
        assertEquals(1, ((ViewPager) help.findViewById(R.id.feedback_viewpage)).getCurrentItem());
        assertEquals("路灯-张三", ((TextView) list.getChildAt(0).findViewById(R.id.feedback_name)).getText().toString());
    }

    @Test
    public void addressesAreAddedEditedAndDeletedAndTheListReloads() throws Exception {
        logIn(1);
        click(mineTab().findViewById(R.id.btn_my_address_mine_fragment));
        Activity addresses = Host.next();
        RecyclerView list = addresses.findViewById(R.id.rv_addresses);

        // The right image button opens the add screen; back() delivers its result, which makes the
        // list reload, and the child-count wait confirms that.
        click(addresses.findViewById(R.id.btn_right_image));
        Activity add = Host.next();
        type(add, R.id.et_user_name, "张三");
        type(add, R.id.et_user_phone, "13800000001");
        type(add, R.id.et_area_name, "北京市朝阳区");
        type(add, R.id.et_detail_address, "阳光路1号");
        click(add.findViewById(R.id.btn_save_address));
        back(addresses, add);
        assertTrue(Host.waitFor(() -> list.getChildCount() == 1));
        // The row shows the area and the detail address separated by a space.
        assertEquals("北京市朝阳区 阳光路1号", text(addresses, R.id.tv_address_detail));

        // The edit button of the only row opens the same editor used below for deleting.
        click(addresses.findViewById(R.id.btn_edit_address));
        Activity edit = Host.next();
        type(edit, R.id.et_detail_address, "阳光路2号");
        click(edit.findViewById(R.id.btn_save_address));
        back(addresses, edit);
        assertTrue(Host.waitFor(() -> text(addresses, R.id.tv_address_detail).equals("北京市朝阳区 阳光路2号")));

        click(addresses.findViewById(R.id.btn_edit_address));
        Activity delete = Host.next();
        click(delete.findViewById(R.id.btn_delete_address));
        // Deleting takes effect only after the confirm dialog's positive button is pressed.
        click(dialog(delete, "dialog").getDialog().findViewById(R.id.btn_manager_positive));
        back(addresses, delete);
        assertTrue(Host.waitFor(() -> list.getChildCount() == 0));
    }

    @Test
    public void theAppIsSharedToMomentsThroughTheShareSheet() {
        logIn(1);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.image_btn_to_share));
        DialogFragment share = dialog(main, "dialog");
        // The second entry of the share sheet starts a chooser, which wraps a send intent whose
        // text ends with the app's link.
        click(((RecyclerView) share.getDialog().findViewById(R.id.share_rcv)).getChildAt(1));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://www.neighborhood-app.example/"));
    }
}
