/*
 * Robolectric tests of the community-life screens against the stub server. They cover sign-up for
 * public welfare activities, the points centre and mall, the lucky draw page, the convenience
 * store, life services and neighbourhood shops. The helpers wait for a list to reach an exact item
 * count, read text from views, and wait for a toast of either kind. The load-more tests make the
 * server fail a path, then check that the screen recovers and fetches the missed page. Most tests
 * act as user 1, through logIn(1) or the overridden mineTab.
 */
package com.tortelor.userapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tortelor.stubserver.Host;
import com.tortelor.stubserver.StubServer;
import com.tortelor.userapp.activity.CommunityMarketActivity;
import com.tortelor.userapp.activity.CommunityNeighborActivity;
import com.tortelor.userapp.activity.CommunityServiceActivity;
import com.tortelor.userapp.activity.CommunityServiceStoreActivity;
import com.tortelor.userapp.activity.FragmentContainerActivity;
import com.tortelor.userapp.activity.GoodsDetailActivity;
import com.tortelor.userapp.activity.GoodsListActivity;
import com.tortelor.userapp.activity.IntegralCentreActivity;
import com.tortelor.userapp.activity.IntegralGoodsDetailActivity;
import com.tortelor.userapp.activity.MainActivity;
import com.tortelor.userapp.activity.MyLuckHistoryActivity;
import com.tortelor.userapp.activity.MyRegistrationActivity;
import com.tortelor.userapp.activity.PublicSpiritedActivity;
import com.tortelor.userapp.activity.PublicSpiritedDetailsActivity;
import com.tortelor.userapp.activity.SearchActivity;
import com.tortelor.userapp.activity.WebActivity;
import com.tortelor.userapp.adapter.recycler.category.RightRcvAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community life: activities, points, the lucky draw, the store, services and neighbours. */
public class LifeTest extends AppTest {

    /**
     * The sign-up phone, used both in the form and to look up the SMS code the server sent.
     */
    private static final String PHONE = "13800000001";

    /** The mine tab, as user 1. */
    @Override
    protected MainActivity mineTab() {
        // Logging in before super.mineTab() means every screen reached from the tab sees user 1.
        logIn(1);
        return super.mineTab();
    }

    private static RecyclerView list(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        // Waits for the adapter to hold exactly count items and for at least one row to be laid
        // out, so getChildAt(0) is safe afterwards.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0));
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits for the toast, a plain one or one of ToastUtil (its text in its own view). */
    private static boolean toasted(String text) {
        return Host.waitFor(() -> {
            Toast toast = ShadowToast.getLatestToast();
            // A toast with its own view is read from that view's textView1, and a plain toast from
            // the shadow's text.
            return toast != null && text.equals(toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                    : text(toast.getView(), R.id.textView1));
        });
    }

    /** Opens the sign-up form of the detail screen, fills it in and asks for an SMS code. */
    private Dialog signUpForm(Activity detail) {
        // The run lets the sign-up dialog show before it is looked up by tag.
        detail.findViewById(R.id.btn_sign_up_now).performClick();
        Host.run(100);
        Dialog form = dialog(detail, "signUpPublicSpiritedDialog").getDialog();
        ((EditText) form.findViewById(R.id.et_join_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_join_phone)).setText(PHONE);
        form.findViewById(R.id.btn_get_join_code).performClick();
        // Waiting for the send toast makes sure the server has a code for PHONE before the caller
        // reads it.
        assertTrue(toasted("发送成功"));
        return form;
    }

    private static void join(Dialog form, String code) {
        ((EditText) form.findViewById(R.id.et_join_code)).setText(code);
        form.findViewById(R.id.btn_join_spirited).performClick();
    }

    /** The activities of user 1, and the first (under way) opened. */
    private Activity firstActivity() throws Exception {
        logIn(1);
        PublicSpiritedActivity activities = Host.start(PublicSpiritedActivity.class);
        // Three activities are expected, and the first row's button text marks it as open for
        // sign-up.
        RecyclerView rows = list(activities, R.id.rv_public_spirited, 3);
        assertEquals("我要报名", text(rows.getChildAt(0), R.id.btn_public_spirited_detail));
        rows.getChildAt(0).performClick();
        return Host.next();
    }

    @Test
    public void signsUpForAPublicWelfareActivityOnce() throws Exception {
        Activity detail = firstActivity();
        assertTrue(detail instanceof PublicSpiritedDetailsActivity);
        join(signUpForm(detail), server.lastSmsCode(PHONE));
        assertTrue(toasted("已报名成功"));
        // The server starts with one sign-up, so a successful join makes two.
        assertEquals(2, server.list("signUps").size());

        // A second join with a fresh code is refused as a duplicate, and the count stays at two.
        join(signUpForm(detail), server.lastSmsCode(PHONE));
        assertTrue(toasted("您已报名该活动"));
        assertEquals(2, server.list("signUps").size());
    }

    @Test
    public void aWrongSmsCodeSignsNobodyUp() throws Exception {
        Dialog form = signUpForm(firstActivity());
        // Prefixing "x" makes the code differ from the real one whatever that is.
        join(form, "x" + server.lastSmsCode(PHONE));
        assertTrue(toasted("验证码错误"));
        assertEquals(1, server.list("signUps").size());
        // The form stays open so the user can correct the code.
        assertTrue(form.isShowing());
    }

    @Test
    public void myRegistrationsOpenTheirActivities() throws Exception {
        mineTab().findViewById(R.id.btn_my_registration).performClick();
        Activity registrations = Host.next();
        assertTrue(registrations instanceof MyRegistrationActivity);
        RecyclerView rows = list(registrations, R.id.rv_registration, 1);
        assertEquals("旧衣回收", text(rows.getChildAt(0), R.id.tv_activity_name));
        rows.getChildAt(0).performClick();
        Activity detail = Host.next();
        assertEquals("已结束", text(detail.getWindow().getDecorView(), R.id.is_sign_up));
    }

    @Test
    public void thePointsCentreShowsThePointsAndTheExchangesWhichOpenTheirGoods() throws Exception {
        mineTab().findViewById(R.id.btn_integral_centre).performClick();
        Activity centre = Host.next();
        assertTrue(centre instanceof IntegralCentreActivity);
        list(centre, R.id.rv_integral_detail, 2);
        assertEquals("500积分", text(centre.getWindow().getDecorView(), R.id.integral_total));

        ((TabLayout) centre.findViewById(R.id.tablayout_integral_centre)).getTabAt(1).select();
        RecyclerView exchanges = list(centre, R.id.rv_integral_exchange_history, 1);
        exchanges.getChildAt(0).performClick();
        Activity goods = Host.next();
        assertTrue(goods instanceof IntegralGoodsDetailActivity);
        assertTrue(Host.waitFor(() -> text(goods.getWindow().getDecorView(), R.id.title).equals("保温杯")));
    }

    @Test
    public void aFailedPageOfPointsIsAskedForAgain() throws Exception {
        // Adds 19 records, for days 10 to 28; with the centre's two existing rows that makes 21,
        // one more than the first page of 20.
        for (int day = 10; day < 29; day++) {
            server.list("integralHistory").add(JSONObject.parseObject("{\"userId\":1,\"integral\":\"1\",\"type\":1,"
                    + "\"hisDesc\":\"签到\",\"createTime\":\"2026-01-" + day + " 10:00:00\"}"));
        }
        mineTab().findViewById(R.id.btn_integral_centre).performClick();
        Activity centre = Host.next();
        RecyclerView rows = list(centre, R.id.rv_integral_detail, 20);
        SmartRefreshLayout pull = centre.findViewById(R.id.sr_inregral_detail);
        // Under logIn(0) the next page request is met with the login toast, and the refresh layout
        // must go back to idle.
        logIn(0);
        pull.autoLoadMore();
        assertTrue(toasted("请先登录") && Host.waitFor(() -> pull.getState() == RefreshState.None));
        logIn(1);
        pull.autoLoadMore();
        // With user 1 again, the same load more brings the missing row, for 21 in all.
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 21));
    }

    @Test
    public void redeemsPointsForGoodsInThePointsMall() throws Exception {
        mineTab();
        // Type 16 makes the container host the points mall.
        Activity mall = Host.start(FragmentContainerActivity.class, new Intent(context(), FragmentContainerActivity.class)
                .putExtra("type", 16).putExtra("title", "积分商城"));
        list(mall, R.id.rv_integral_market_goods, 3).getChildAt(0).performClick();
        Activity goods = Host.next();
        TextView balance = goods.findViewById(R.id.integral_yue);
        assertTrue(Host.waitFor(() -> balance.getText().toString().equals("剩余积分：500")));

        goods.findViewById(R.id.exchange_integral).performClick();
        Host.run(100);
        dialog(goods, "dialog").getDialog().findViewById(R.id.btn_manager_positive).performClick();
        assertTrue(toasted("兑换成功"));
        // The balance drops from 500 to 300 on screen and on the server, so this goods costs 200
        // points.
        assertEquals("剩余积分：300", balance.getText().toString());
        assertEquals(300, StubServer.find(server.list("users"), "userId", 1).getIntValue("integral"));
        assertEquals(4, StubServer.find(server.list("integralGoods"), "id", 1).getIntValue("remainingCount"));
    }

    @Test
    public void anExchangeIsRefusedWhenThePointsOrTheStockAreShort() {
        mineTab();
        // Goods 2 is refused for too few points and goods 3 for too little stock.
        for (int goodsId : new int[]{2, 3}) {
            Activity goods = Host.start(IntegralGoodsDetailActivity.class,
                    new Intent(context(), IntegralGoodsDetailActivity.class).putExtra("goodsId", goodsId));
            assertTrue(Host.waitFor(() -> !text(goods.getWindow().getDecorView(), R.id.title).isEmpty()));
            goods.findViewById(R.id.exchange_integral).performClick();
            Host.run(100);
            dialog(goods, "dialog").getDialog().findViewById(R.id.btn_manager_positive).performClick();
            assertTrue(toasted(goodsId == 2 ? "积分不足" : "库存不足"));
            assertEquals("剩余积分：500", text(goods.getWindow().getDecorView(), R.id.integral_yue));
        }
        // Neither refusal changes the balance or adds to the one exchange the server already
        // holds.
        assertEquals(500, StubServer.find(server.list("users"), "userId", 1).getIntValue("integral"));
        assertEquals(1, server.list("exchanges").size());
    }

    @Test
    public void theExchangeWaitsForTheGoodsDetail() {
        // The detail request fails, so the exchange button must stay disabled rather than act on
        // goods it has not loaded.
        server.fail("integral/goods/intro");
        Activity goods = Host.start(IntegralGoodsDetailActivity.class,
                new Intent(context(), IntegralGoodsDetailActivity.class).putExtra("goodsId", 1));
        assertTrue(Host.waitFor(() -> toast() != null));
        assertFalse(goods.findViewById(R.id.exchange_integral).isEnabled());
    }

    /** Fills a list of the server with as many copies of its first item as a page holds. */
    private void addPage(String items, int pageSize) {
        // The list must hold at least one item, since each copy clones the first; every copy is a
        // separate clone.
        for (int i = 0; i < pageSize; i++) {
            server.list(items).add(server.list(items).getJSONObject(0).clone());
        }
    }

    /** A load more of the screen that fails ends, and the next one brings the page that it missed. */
    private void loadsMoreAfterAFailure(Class<? extends Activity> screen, int pull, int rows, String items, int pageSize,
                                        String path) throws Exception {
        // One extra page makes the first load fill exactly pageSize rows, which list waits for.
        addPage(items, pageSize);
        Activity activity = Host.start(screen);
        RecyclerView list = list(activity, rows, pageSize);
        SmartRefreshLayout refresh = activity.findViewById(pull);
        server.fail(path);
        refresh.autoLoadMore();
        // The failed load more must end, returning the layout to idle rather than leaving it
        // loading.
        assertTrue(Host.waitFor(() -> refresh.getState() == RefreshState.None));
        server.reset();
        addPage(items, pageSize);
        refresh.autoLoadMore();
        // After another page is added, the next load more must bring the list up to the server's
        // full size, which only happens if it asked again for the page the failure missed.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == server.list(items).size()));
    }

    @Test
    public void aFailedLoadMoreEndsAndTheNextOneAsksForTheSamePage() throws Exception {
        logIn(1);
        loadsMoreAfterAFailure(PublicSpiritedActivity.class, R.id.sr_public_spirited, R.id.rv_public_spirited,
                "activities", 12, "activity/list");
        loadsMoreAfterAFailure(MyRegistrationActivity.class, R.id.sr_registration, R.id.rv_registration,
                "signUps", 20, "activity/signUpList");
        loadsMoreAfterAFailure(MyLuckHistoryActivity.class, R.id.luck_sr, R.id.luck_rcv, "lucks", 12, "lottery/getLuckyHistory");
    }

    @Test
    public void theLuckyDrawPageGetsTheUserAndLeadsToMyDrawHistory() throws Exception {
        mineTab();
        WebActivity draw = Host.start(WebActivity.class, new Intent(context(), WebActivity.class)
                .putExtra("type", 14).putExtra("data", 7).putExtra("title", "幸运大转盘"));
        // The app's WebView wraps a platform WebView, whose shadow records the loaded URL and the
        // JavaScript bridges.
        android.webkit.WebView page = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) draw.findViewById(R.id.web)).getView();
        // The URL carries the user id 1, the lottery id 7 from the "data" extra, and community 0,
        // since no community was stored.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("luckDraw?id=1&lotteryId=7&communityId=0"));

        Object bridge = shadowOf(page).getJavascriptInterface("android");
        // The bridge method is called by reflection, as the page's script would call it;
        // setAccessible allows this when the bridge class is not public.
        Method pushHistoryAction = bridge.getClass().getMethod("pushHistoryAction");
        pushHistoryAction.setAccessible(true);
        pushHistoryAction.invoke(bridge);
        Activity history = Host.next();
        assertTrue(history instanceof MyLuckHistoryActivity);
        list(history, R.id.luck_rcv, 2);
        ((TabLayout) history.findViewById(R.id.tablayout_luck)).getTabAt(1).select();
        RecyclerView won = list(history, R.id.luck_rcv, 1);
        assertEquals("奖品名称：大米 x1", text(won.getChildAt(0), R.id.prizeName));
    }

    @Test
    public void theConvenienceStoreShowsItsCategoriesSearchAndGoods() throws Exception {
        CommunityMarketActivity market = Host.start(CommunityMarketActivity.class);
        RecyclerView categories = list(market, R.id.rv_category_left, 15);
        // The first category opens with 4 goods rows, and clicking the second category changes
        // them to 2.
        list(market, R.id.category_rcv, 4);
        categories.getChildAt(1).findViewById(R.id.tv_category_left_name).performClick();
        list(market, R.id.category_rcv, 2);

        market.findViewById(R.id.btn_search).performClick();
        Activity search = Host.next();
        assertTrue(search instanceof SearchActivity);
        // Searching with an empty query still opens the goods list, with 12 results.
        search.findViewById(R.id.btn_ex_search).performClick();
        Activity goods = Host.next();
        assertTrue(goods instanceof GoodsListActivity);
        list(goods, R.id.rcv_goods_list, 12);

        GoodsDetailActivity detail = Host.start(GoodsDetailActivity.class,
                new Intent(context(), GoodsDetailActivity.class).putExtra("position", 4));
        // The detail image must come from the test_50 mipmap resource for position 4.
        assertEquals(R.mipmap.test_50, shadowOf(((ImageView) detail.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void onlyTheLastChosenCategoryIsHighlighted() {
        RecyclerView categories = list(Host.start(CommunityMarketActivity.class), R.id.rv_category_left, 15);
        // Row 6 is chosen first and then row 1, so the highlight must move off row 6 rather than
        // be added.
        for (int row : new int[]{6, 1}) {
            categories.getChildAt(row).findViewById(R.id.tv_category_left_name).performClick();
            Host.run(100);
        }
        int highlighted = 0;
        for (int i = 0; i < categories.getChildCount(); i++) {
            TextView category = categories.getChildAt(i).findViewById(R.id.tv_category_left_name);
            // Only text in this exact colour counts as highlighted.
            highlighted += category.getCurrentTextColor() == 0xFF55C5AD ? 1 : 0;
        }
        assertEquals(1, highlighted);
    }

    @Test
    public void lifeServicesListStoresThatOpenTheirServiceStation() throws Exception {
        CommunityServiceActivity services = Host.start(CommunityServiceActivity.class);
        list(services, R.id.community_service_top_rcv, 7);
        RecyclerView stores = list(services, R.id.service_store, 3);
        assertEquals("空降兵家政", text(stores.getChildAt(0), R.id.name));
        stores.getChildAt(0).performClick();
        Activity station = Host.next();
        assertTrue(station instanceof CommunityServiceStoreActivity);
        list(station, R.id.service_store_rcv, 4);
    }

    @Test
    public void neighbourhoodShopsAreListed() {
        CommunityNeighborActivity neighbours = Host.start(CommunityNeighborActivity.class);
        list(neighbours, R.id.community_neighbor_top_rcv, 5);
        RecyclerView shops = list(neighbours, R.id.neighbor_rcv, 2);
        assertEquals("衣服潮牌旗舰店", text(shops.getChildAt(0), R.id.name));
        assertEquals("本月销售183件", text(shops.getChildAt(0), R.id.sale_num));
    }

    @Test
    public void theGoodsPanelWithoutBannerImagesStillShowsItsRows() {
        RecyclerView panel = Host.start(CommunityMarketActivity.class).findViewById(R.id.category_rcv);
        // An adapter given an empty list still lays out its 4 rows, so missing banner images must
        // not leave the panel empty.
        panel.setAdapter(new RightRcvAdapter(new ArrayList<>()));
        Host.run(100);
        assertEquals(4, panel.getChildCount());
    }
}
