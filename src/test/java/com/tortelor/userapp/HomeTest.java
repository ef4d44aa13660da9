/*
 * Checks the home screen, the community picker, the community tab, the message lists and detail,
 * push clicks and the useful-numbers screen against the stub server. The located city comes from
 * the "baidu.location.city" system property, which tests that need a city set and which is cleared
 * after each test. The helpers lay a RecyclerView out in full so that any row can be reached, tap
 * rows, and name the screen started last by reading the application's next started activity.
 * Paging goes through the SmartRefreshLayout and is checked by adapter item counts and the
 * layout's state.
 */
package com.tortelor.userapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tortelor.stubserver.Host;
import com.tortelor.userapp.activity.CommunitiesActivity;
import com.tortelor.userapp.activity.MainActivity;
import com.tortelor.userapp.activity.MessageDetailActivity;
import com.tortelor.userapp.activity.MessagesActivity;
import com.tortelor.userapp.activity.UsefulNumbersActivity;
import com.tortelor.userapp.dialog.ManagerDialog;
import com.tortelor.userapp.network.bean.CommunityBean;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.tortelor.userapp.view.LetterFilterView;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.youth.banner.Banner;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home, community tab and messages. */
public class HomeTest extends AppTest {

    /**
     * Clears the located city so that a test which sets it does not pass it on to the next; the
     * picker test without a city relies on this.
     */
    @After
    public void noCity() {
        System.clearProperty("baidu.location.city");
    }

    /** The list's row at this position, every row laid out. */
    private static View row(RecyclerView list, int position) {
        // A measure spec of 0 is UNSPECIFIED; laying the list out at 1080 by 5000 pixels gives
        // rows far down the list their view holders, since findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The simple name of the screen the app asked for last. */
    private static String opened() {
        // getNextStartedActivity takes the next started intent off Robolectric's queue, so each
        // call moves on to the following start; the text after the last dot is the simple name,
        // and a name without a dot comes back whole.
        String name = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /** Taps every item of the list (its view of this id, 0 the item) and names the screens they open. */
    private static List<String> openAll(RecyclerView list, int id) {
        List<String> screens = new ArrayList<>();
        // Each tap is followed at once by opened(), so the returned names keep the order of the
        // items and each start is matched to its own item.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            (id == 0 ? row(list, i) : row(list, i).findViewById(id)).performClick();
            screens.add(opened());
        }
        return screens;
    }

    /** A notification the user taps: it opens the app with the custom type and message id. */
    private static UMessage push(String type) throws Exception {
        // The custom payload travels as a JSON string inside the body and carries informId 2; the
        // whole message is turned into JSON text and parsed through org.json for the UMessage
        // constructor.
        JSONObject custom = new JSONObject().fluentPut("type", type).fluentPut("informId", 2);
        JSONObject body = new JSONObject().fluentPut("after_open", "go_app").fluentPut("custom", custom.toJSONString());
        UMessage message = new UMessage(new org.json.JSONObject(new JSONObject().fluentPut("msg_id", "m1")
                .fluentPut("display_type", "notification").fluentPut("body", body).toJSONString()));
        message.clickOrDismiss = true;
        return message;
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void theHomeScreenTakesTheDefaultCommunityAndAPickFromTheLocatedCity() throws Exception {
        logIn(1);
        // The property gives the location lookup its city, and the four location and wifi
        // permissions are granted so that the lookup can run.
        System.setProperty("baidu.location.city", "北京市");
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        MainActivity main = Host.start(MainActivity.class);
        TextView community = main.findViewById(R.id.tv_global_community);
        assertTrue(Host.waitFor(() -> community.getText().toString().equals("阳光花园")));
        // With no choice saved, the home screen shows the user's default community and stores its
        // id 1.
        assertEquals(1, YzSharedUtil.getInt("communityId", 0));

        main.findViewById(R.id.btn_select_community).performClick();
        // The picker's request is peeked before Host.next so that it can later be fed back to the
        // home screen together with the picker's result.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity picker = Host.next();
        RecyclerView list = picker.findViewById(R.id.rv_communities);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("北京市", ((TextView) picker.findViewById(R.id.btn_relocation)).getText().toString());
        LetterFilterView letters = picker.findViewById(R.id.view_letter_filter);
        // The filter shows the letters B and Y, and the first letter it draws is painted in
        // gray_a1.
        assertEquals(Arrays.asList("B", "Y"), letters.getLetters());
        Canvas canvas = new Canvas();
        letters.draw(canvas);
        assertEquals(ContextCompat.getColor(context(), R.color.gray_a1), shadowOf(canvas).getDrawnTextEvent(0).paint.getColor());

        tap(list, 0);
        // The result is passed back by hand; the home screen then shows the tapped community and
        // stores its id 2.
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("碧水湾", community.getText().toString());
        assertEquals(2, YzSharedUtil.getInt("communityId", 0));
    }

    @Test
    public void withoutALocatedCityThePickerSaysSoAndLocatesAgainOnReturn() {
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        // No city property is set here, so the relocate button shows the failure text; once a city
        // is set, taking the picker through stop and restart locates again and lists the one
        // community found there.
        ActivityController<CommunitiesActivity> controller = Robolectric.buildActivity(CommunitiesActivity.class).setup();
        Host.run(200);
        TextView relocation = controller.get().findViewById(R.id.btn_relocation);
        assertEquals("定位失败，点击重新定位", relocation.getText().toString());

        System.setProperty("baidu.location.city", "上海市");
        controller.pause().stop().restart().start().resume();
        RecyclerView list = controller.get().findViewById(R.id.rv_communities);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("上海市", relocation.getText().toString());
    }

    @Test
    public void theHomeFeedShowsItsItemsOpensTheirScreensAndPagesTheActivities() {
        logIn(1);
        JSONObject underWay = server.list("activities").getJSONObject(0);
        // Twelve clones of the first activity, with ids 100 to 111, make the feed fill a first
        // page of 12 and a second page holding 1.
        for (int i = 0; i < 12; i++) {
            server.list("activities").add(((JSONObject) underWay.clone()).fluentPut("id", 100 + i));
        }
        MainActivity main = Host.start(MainActivity.class);
        RecyclerView activities = main.findViewById(R.id.activities);
        RecyclerView grid = main.findViewById(R.id.gv_in_home_fragment);
        RecyclerView row = main.findViewById(R.id.rv_commonly_function);
        Banner banner = main.findViewById(R.id.banner);
        assertTrue(Host.waitFor(() -> activities.getAdapter().getItemCount() == 12 && banner.getRealCount() == 2
                && grid.getAdapter().getItemCount() == 8 && row.getAdapter().getItemCount() == 2));

        // In item order, each grid and row entry opens the screen named at its position.
        assertEquals(Arrays.asList("PaymentItemsActivity", "RepairsActivity", "UsefulNumbersActivity",
                "FragmentContainerActivity", "CommunityMarketActivity", "CommunityServiceActivity",
                "CommunityNeighborActivity", "VisitorRecordActivity"), openAll(grid, 0));
        assertEquals(Arrays.asList("BindHouseActivity", "PayPropertyActivity"), openAll(row, R.id.commonly_function_item));
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        assertEquals("WebActivity", opened());

        SmartRefreshLayout refresh = main.findViewById(R.id.sr_home_fragment);
        // Logging out makes the page request fail with the login toast, and the refresh layout
        // must still go back to None; after logging back in, the next load-more adds the
        // thirteenth activity.
        logIn(0);
        refresh.autoLoadMore();
        assertTrue("a failed page ends its spinner", Host.waitFor(() -> "请先登录".equals(toast()) && refresh.getState() == RefreshState.None));
        logIn(1);
        refresh.autoLoadMore();
        assertTrue(Host.waitFor(() -> activities.getAdapter().getItemCount() == 13 && refresh.getState() == RefreshState.None));
        // With all 13 shown, load-more is refused, and a refresh goes back to the first page of
        // 12.
        assertFalse("no next page", refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        assertTrue(Host.waitFor(() -> activities.getAdapter().getItemCount() == 12));

        refresh.autoLoadMore();
        assertTrue(Host.waitFor(() -> activities.getAdapter().getItemCount() == 13 && refresh.getState() == RefreshState.None));
        // Switching community through the picker result reloads from page one, so the count drops
        // from 13 back to 12.
        main.findViewById(R.id.btn_select_community).performClick();
        CommunityBean other = new CommunityBean();
        other.setId(2);
        other.setName("碧水湾");
        shadowOf(main).receiveResult(shadowOf(main).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("communityBean", other));
        assertTrue("another community starts at page one", Host.waitFor(() -> activities.getAdapter().getItemCount() == 12));
    }

    @Test
    public void theCommunityTabOpensItsItemsAndTheLatestFivePropertyNotices() {
        logIn(1);
        // The saved community 1 and its name feed the tab's header, and the four extra notices for
        // community 1, ids 10 to 13, take the list past the five it shows.
        YzSharedUtil.putInt("communityId", 1);
        YzSharedUtil.putString("communityName", "阳光花园");
        for (int i = 0; i < 4; i++) {
            server.list("messages").add(new JSONObject().fluentPut("id", 10 + i).fluentPut("type", 2).fluentPut("communityId", 1)
                    .fluentPut("title", "通知" + i).fluentPut("content", "").fluentPut("pushTime", "2026-04-0" + (i + 1) + " 09:00:00"));
        }
        MainActivity main = Host.start(MainActivity.class);
        main.findViewById(R.id.btn_tab_intelligent).performClick();
        Host.run(100);
        RecyclerView grid = main.findViewById(R.id.gv_in_intelligent_fragment);
        RecyclerView notices = main.findViewById(R.id.intelligent_property_notic);
        // The wait also covers image_three getting a click listener, so that its tap below opens a
        // screen.
        assertTrue(Host.waitFor(() -> grid.getAdapter().getItemCount() == 5 && notices.getAdapter().getItemCount() == 5
                && main.findViewById(R.id.image_three).hasOnClickListeners()));
        assertEquals("阳光花园物业公告", ((TextView) main.findViewById(R.id.property_name)).getText().toString());

        assertEquals(Arrays.asList("PayPropertyActivity", "RepairsActivity", "UsefulNumbersActivity",
                "VisitorRecordActivity", "PropertyNoticActivity"), openAll(grid, 0));
        List<String> images = new ArrayList<>();
        for (int id : new int[]{R.id.image_one, R.id.image_two, R.id.image_three}) {
            main.findViewById(id).performClick();
            images.add(opened());
        }
        assertEquals(Arrays.asList("PublicSpiritedActivity", "FragmentContainerActivity", "BindHouseActivity"), images);

        // The last added notice tops the list and a notice from the server's own data sits fifth;
        // tapping it passes its informId of 3 to the detail.
        assertEquals("通知3", text(notices, 0, R.id.title));
        assertEquals("电梯检修", text(notices, 4, R.id.title));
        tap(notices, 4);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(3, detail.getIntExtra("informId", 0));
    }

    @Test
    public void messagesAreListedByTabAndReadInTheirDetail() throws Exception {
        logIn(1);
        YzSharedUtil.putInt("communityId", 1);
        MainActivity main = Host.start(MainActivity.class);
        main.findViewById(R.id.btn_messages).performClick();
        MessagesActivity messages = (MessagesActivity) Host.next();
        // There are four tabs, and the all, system and property lists hold 3, 1 and 2 messages.
        assertEquals(4, ((TabLayout) messages.findViewById(R.id.tablayout_messages)).getTabCount());
        RecyclerView all = messages.findViewById(R.id.rv_all_message);
        RecyclerView system = messages.findViewById(R.id.rv_system_message);
        RecyclerView property = messages.findViewById(R.id.rv_property_message);
        assertTrue(Host.waitFor(() -> all.getAdapter().getItemCount() == 3
                && system.getAdapter().getItemCount() == 1 && property.getAdapter().getItemCount() == 2));

        ((ViewPager) messages.findViewById(R.id.vp_messages)).setCurrentItem(2);
        // Page 2 of the pager is the property list; tapping its first notice hides the unread mark
        // and opens the detail with its HTML text and the sender's name.
        assertEquals("电梯检修", text(property, 0, R.id.notic_title));
        tap(property, 0);
        assertEquals(View.INVISIBLE, row(property, 0).findViewById(R.id.is_read).getVisibility());
        Activity detail = Host.next();
        TextView html = detail.findViewById(R.id.tv_html);
        assertTrue(Host.waitFor(() -> html.getText().toString().contains("1号楼电梯检修一天。")));
        assertEquals("阳光花园物业", ((TextView) detail.findViewById(R.id.name)).getText().toString());

        // The content of message 2 is an image, so the detail leaves tv_html empty and loads the
        // HTML into the com.tencent.smtt WebView, whose underlying Android WebView records the
        // data it was given.
        Intent withImage = new Intent(context(), MessageDetailActivity.class).putExtra("informId", 2);
        MessageDetailActivity imageDetail = Host.start(MessageDetailActivity.class, withImage);
        TextView title = imageDetail.findViewById(R.id.title);
        assertTrue(Host.waitFor(() -> title.getText().toString().equals("停水通知")));
        assertEquals("", ((TextView) imageDetail.findViewById(R.id.tv_html)).getText().toString());
        android.webkit.WebView web = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) imageDetail.findViewById(R.id.message_detail)).getView();
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<img src=\"notice/water.png\"/>"));
    }

    @Test
    public void aDetailWithoutAMessageIdSaysSoAndCloses() {
        logIn(1);
        // An informId of 0 counts as missing: the app's own toast layout shows the parameter error
        // and the screen finishes.
        MessageDetailActivity detail = Host.start(MessageDetailActivity.class,
                new Intent(context(), MessageDetailActivity.class).putExtra("informId", 0));
        Toast first = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().get(0);
        assertEquals("参数错误", ((TextView) first.getView().findViewById(R.id.textView1)).getText().toString());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aPushOfANoticeOpensItsDetailOverTheHomeScreenAndOtherPushesNothing() throws Exception {
        // After initPushSDK, the click handler is read back from PushAgent and called directly
        // with built messages.
        BlmjApplication.getInstance().initPushSDK();
        UmengNotificationClickHandler handler =
                (UmengNotificationClickHandler) PushAgent.getInstance(context()).getNotificationClickHandler();
        // A push of type 9 starts nothing, while type 7 starts the message detail with informId 2
        // and then the home screen, in that order on the queue.
        handler.handleMessage(context(), push("9"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        handler.handleMessage(context(), push("7"));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(2, detail.getIntExtra("informId", 0));
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void usefulNumbersAreListedByCategoryAndCalledAfterConfirming() {
        // CALL_PHONE is granted so that the confirmed call goes out as ACTION_CALL.
        grant(Manifest.permission.CALL_PHONE);
        UsefulNumbersActivity numbers = Host.start(UsefulNumbersActivity.class);
        TabLayout tabs = numbers.findViewById(R.id.useful_tab);
        RecyclerView phones = numbers.findViewById(R.id.useful_phone);
        assertTrue(Host.waitFor(() -> tabs.getTabCount() == 2 && phones.getAdapter().getItemCount() == 1));

        // Selecting the second category shows its two numbers; tapping the second number opens a
        // confirm dialog tagged "dialog", whose positive button dials it.
        tabs.getTabAt(1).select();
        assertTrue(Host.waitFor(() -> phones.getAdapter().getItemCount() == 2));
        tap(phones, 1);
        Host.run(100);
        ManagerDialog confirm = (ManagerDialog) numbers.getSupportFragmentManager().findFragmentByTag("dialog");
        confirm.getDialog().findViewById(R.id.btn_manager_positive).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:95598", call.getDataString());
    }

    @Test
    public void usefulNumbersWithNoCategoryShowNoTabAndNoCrash() {
        // With no categories on the server, any error that RxJava cannot deliver goes to this
        // handler instead of failing the test, and the handler is reset after the run so later
        // tests keep the default.
        server.list("phoneClassify").clear();
        Throwable[] crash = new Throwable[1];
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        UsefulNumbersActivity numbers = Host.start(UsefulNumbersActivity.class);
        Host.run(1000);
        RxJavaPlugins.reset();
        assertNull(crash[0]);
        assertEquals(0, ((TabLayout) numbers.findViewById(R.id.useful_tab)).getTabCount());
    }
}
