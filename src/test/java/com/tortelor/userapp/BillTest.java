/*
 * Drives the property-fee screens end to end under Robolectric against the stub server, reading
 * results from views, toasts, logs and the server's own lists. A typical path logs in a user,
 * opens the bill detail of room 1, either directly through detail() or from the payment items and
 * the house list, and may pick prepay months with choosePrepay. It then moves to the submit screen
 * through submit(), and any order placed there lands in the server's "billOrders" list, where
 * lastOrder reads it. Ledger tests seed "currencyLedger" with twentyMoreEntries and then page
 * through it with the refresh layout's load-more. Each helper leaves the app on the screen the
 * next step expects, so they must be called in this order.
 */
package com.tortelor.userapp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tortelor.stubserver.Host;
import com.tortelor.userapp.activity.ImageActivity;
import com.tortelor.userapp.activity.MainActivity;
import com.tortelor.userapp.activity.PayPropertyActivity;
import com.tortelor.userapp.activity.PaymentItemsActivity;
import com.tortelor.userapp.activity.PropertyCostActivity;
import com.tortelor.userapp.activity.PropertyCostDetailActivity;
import com.tortelor.userapp.activity.PropertyOrdersActivity;
import com.tortelor.userapp.activity.SubmitPayActivity;
import com.tortelor.userapp.network.bean.MyHouseBean;
import com.tortelor.userapp.view.wheel.SelectPreMouthView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Property fees: paying a house's bills, the payment history and the property-currency ledger. */
public class BillTest extends AppTest {

    /**
     * Returns the most recently added entry of the server's "billOrders" list; with an empty list
     * the index is -1 and the lookup fails, so call it only once an order is known to exist.
     */
    private JSONObject lastOrder() {
        return server.list("billOrders").getJSONObject(server.list("billOrders").size() - 1);
    }

    /** The bill detail of room 1, as opened from its row of the houses to pay. */
    private PropertyCostDetailActivity detail() {
        // Only the room id is set on the bean, which reaches the detail screen as the serializable
        // "myHouse" extra.
        MyHouseBean house = new MyHouseBean();
        house.setRoomId(1);
        Bundle extras = new Bundle();
        extras.putSerializable("myHouse", house);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyCostDetailActivity.class).putExtras(extras);
        PropertyCostDetailActivity detail = Host.start(PropertyCostDetailActivity.class, intent);
        // Waiting for the unpaid total of 760.20 makes sure the bills have loaded before the
        // caller taps anything on the screen.
        assertTrue(Host.waitFor(() -> text(detail, R.id.tv_bill_amount).equals("￥ 760.20")));
        return detail;
    }

    /** Opens the prepay wheel, turns it to its last entry (the prepay months) or leaves it on "无", and confirms. */
    private static void choosePrepay(PropertyCostDetailActivity detail, boolean months) {
        // The short Host.run gives the picker time to appear before it is looked up as the
        // DialogFragment tagged "dialog".
        detail.findViewById(R.id.btn_select_pre_mouth).performClick();
        Host.run(100);
        Dialog dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        SelectPreMouthView wheel = dialog.findViewById(R.id.wheel_picker_time);
        long now = SystemClock.uptimeMillis();
        // Each pair is an action and a y position: press at y 300, drag to y 0 and release, all at
        // x 10 with one timestamp, which drags the wheel up by 300 pixels; with months false the
        // loop runs over an empty array and the wheel keeps its first entry.
        int[][] swipeUp = {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}};
        for (int[] move : months ? swipeUp : new int[0][]) {
            wheel.onTouchEvent(MotionEvent.obtain(now, now, move[0], 10, move[1], 0));
        }
        // The run gives the wheel's scroll time to settle, and computeScroll then updates the
        // wheel from its scroller before confirm reads the selection.
        Host.run(1000);
        wheel.computeScroll();
        dialog.findViewById(R.id.btn_confirm).performClick();
        Host.run(100);
    }

    /**
     * Taps pay on the detail screen and returns the submit screen once its price text is
     * non-empty, which shows the quote has arrived.
     */
    private static SubmitPayActivity submit(PropertyCostDetailActivity detail) throws Exception {
        detail.findViewById(R.id.btn_pay_for_property_cost).performClick();
        SubmitPayActivity submit = (SubmitPayActivity) Host.next();
        assertTrue(Host.waitFor(() -> !text(submit, R.id.tv_real_price).isEmpty()));
        return submit;
    }

    @Test
    public void payingThePropertyFeeQuotesThePrepayMonthsLessTheCurrencyAndHandsTheOrderToAlipay() throws Exception {
        logIn(1);
        PaymentItemsActivity items = Host.start(PaymentItemsActivity.class);
        // The banner must hold one slide before the list is used; the seventh child of the payment
        // items list opens the houses to pay.
        assertTrue("banner 9", Host.waitFor(() -> ((Banner) items.findViewById(R.id.banner_payment_items)).getRealCount() == 1));
        ((RecyclerView) items.findViewById(R.id.rv_payment_items)).getChildAt(6).performClick();
        PayPropertyActivity houses = (PayPropertyActivity) Host.next();
        RecyclerView rows = houses.findViewById(R.id.rv_pay_property_will);
        assertTrue(Host.waitFor(() -> rows.getChildCount() == 1));
        // The row shows 760.20 owed and 240.00 for prepay; these two add up to the 1000.20 quoted
        // once prepay months are chosen.
        assertEquals("（待缴费：￥760.20,预缴费：￥240.00）",
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_will_pay_property_message)).getText().toString());

        rows.getChildAt(0).performClick();
        PropertyCostDetailActivity detail = (PropertyCostDetailActivity) Host.next();
        assertTrue(Host.waitFor(() -> text(detail, R.id.tv_bill_amount).equals("￥ 760.20")));
        assertEquals("periods", 2, ((RecyclerView) detail.findViewById(R.id.rv_bill_detail)).getChildCount());
        // The remark photo opens in ImageActivity, and a drawable appearing on its image view
        // shows the picture has loaded.
        detail.findViewById(R.id.check_remark_pic).performClick();
        ImageView photo = ((ImageActivity) Host.next()).findViewById(R.id.image);
        assertTrue("remark photo", Host.waitFor(() -> photo.getDrawable() != null));
        choosePrepay(detail, true);
        assertEquals("2026-08", text(detail, R.id.btn_select_pre_mouth));
        // The 760.20 owed plus the 240.00 prepay gives 1000.20.
        assertEquals("￥ 1000.20", text(detail, R.id.tv_bill_amount));

        SubmitPayActivity submit = submit(detail);
        assertEquals("￥ 1000.20", text(submit, R.id.tv_real_price));
        submit.findViewById(R.id.cb_use_property_currency).performClick();
        // Using the property currency takes 100.00 off: 1000.20 - 100.00 = 900.20, while the
        // original price keeps the full sum.
        assertTrue(Host.waitFor(() -> text(submit, R.id.tv_real_price).equals("￥ 900.20")));
        assertEquals("￥ 1000.20", text(submit, R.id.tv_original_price));
        submit.findViewById(R.id.rb_zhifubao).performClick();
        submit.findViewById(R.id.btn_pay_for_property_cost).performClick();
        // Paying through Alipay ends with the cancel toast and leaves the submit screen open, yet
        // the order is already recorded on the server.
        assertTrue(Host.waitFor(() -> "取消支付".equals(toast())));
        assertFalse(submit.isFinishing());
        JSONObject order = lastOrder();
        // The prepay months add bill ids 6 and 7 to the owed bills 3, 4 and 5, and the order
        // records the 100.00 in currency spent and the 900.20 left to pay.
        assertEquals("[3,4,5,6,7]", order.getString("billIds"));
        assertEquals("100.00", order.getString("currency"));
        assertEquals("900.20", order.getString("actualPrice"));
    }

    @Test
    public void payingWithoutAWayIsRefusedAndNoneIsOfferedWhenTheCurrencyCoversTheBills() throws Exception {
        logIn(1);
        SubmitPayActivity submit = submit(detail());
        submit.findViewById(R.id.btn_pay_for_property_cost).performClick();
        // With no way of payment chosen, the pay tap only brings up the prompt to choose one.
        assertEquals("请选择支付方式", toast());

        // The balance of the first user in the server's list goes up to 2000 only after the submit
        // screen has opened, and the screen shows 2000.00 once the box is ticked, so it takes the
        // balance the server holds at that point.
        server.list("users").getJSONObject(0).put("propertyCurrency", 2000);
        submit.findViewById(R.id.cb_use_property_currency).performClick();
        // With 2000 covering the 760.20 owed, the price to pay drops to 0.00 and the section for
        // choosing a payment way is hidden.
        assertTrue(Host.waitFor(() -> text(submit, R.id.tv_real_price).equals("￥ 0.00")));
        assertEquals("￥ 760.20", text(submit, R.id.tv_original_price));
        assertEquals("2000.00", text(submit, R.id.propertyCurrencyTv));
        assertEquals(View.GONE, submit.findViewById(R.id.pay_layout).getVisibility());
        // Neither the refused tap nor ticking the box is expected to change the order list, which
        // this check fixes at one entry.
        assertEquals(1, server.list("billOrders").size());
    }

    @Test
    public void choosingNoPrepayAgainQuotesTheBillsAloneAndWeChatGetsTheOrdersPayRequest() throws Exception {
        logIn(1);
        PropertyCostDetailActivity detail = detail();
        choosePrepay(detail, true);
        // Choosing prepay and then going back to the wheel's first entry must drop the prepay sum
        // again, leaving only the 760.20 owed.
        choosePrepay(detail, false);
        assertEquals("￥ 760.20", text(detail, R.id.tv_bill_amount));

        SubmitPayActivity submit = submit(detail);
        assertEquals("￥ 760.20", text(submit, R.id.tv_real_price));
        // Clearing the log first means the WeChat SDK line found below can only come from this
        // payment.
        ShadowLog.clear();
        submit.findViewById(R.id.rb_wechat).performClick();
        submit.findViewById(R.id.btn_pay_for_property_cost).performClick();
        // A message starting with sendReq under the WeChat SDK's log tag shows the pay request was
        // handed to the SDK.
        assertTrue(Host.waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq"))));
        // Without prepay the order covers only bills 3, 4 and 5, and payType is 1 for the WeChat
        // choice.
        assertEquals("[3,4,5]", lastOrder().getString("billIds"));
        assertEquals(1, lastOrder().getIntValue("payType"));
    }

    @Test
    public void theHistoryShowsThePaidMonthsWithTheirRoomsFolded() throws Exception {
        logIn(1);
        PayPropertyActivity houses = Host.start(PayPropertyActivity.class);
        // The right image button of the houses screen opens the payment history.
        houses.findViewById(R.id.btn_right_image).performClick();
        PropertyOrdersActivity history = (PropertyOrdersActivity) Host.next();
        RecyclerView months = history.findViewById(R.id.rv_property_orders);
        assertTrue(Host.waitFor(() -> months.getChildCount() == 1));
        View month = months.getChildAt(0);
        assertEquals("2025年 12月份", ((TextView) month.findViewById(R.id.tv_bill_mouth)).getText().toString());
        assertEquals("当月物业费用  ￥405.50", ((TextView) month.findViewById(R.id.tv_bill_mouth_money)).getText().toString());
        // Each month holds a group per room: the room's first child is its title and the second
        // its bill list, which stays hidden until the title is tapped and then shows its two
        // entries.
        ViewGroup room = (ViewGroup) ((ViewGroup) month.findViewById(R.id.ll_bill_history_group)).getChildAt(0);
        assertEquals("阳光花园1号楼1单元101", ((TextView) room.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, room.getChildAt(1).getVisibility());
        room.getChildAt(0).performClick();
        assertEquals(2, ((ViewGroup) room.getChildAt(1)).getChildCount());
        assertEquals(View.VISIBLE, room.getChildAt(1).getVisibility());
    }

    /** Twenty more entries for user 1, so the ledger holds a page of 20 and a page of 2. */
    private void twentyMoreEntries() {
        // Days 10 to 29 give twenty entries of 1.00 each for user 1, built as JSON text and
        // appended to the server's ledger list.
        for (int day = 10; day < 30; day++) {
            server.list("currencyLedger").add(JSONObject.parseObject("{\"userId\":1,\"createTime\":\"2026-01-" + day
                    + " 10:00:00\",\"category\":2,\"type\":1,\"currency\":\"1.00\",\"hisDesc\":\"抽奖获得\"}"));
        }
    }

    @Test
    public void theCurrencyLedgerFromTheMineTabPagesTwentyAtATime() throws Exception {
        twentyMoreEntries();
        logIn(1);
        MainActivity main = mineTab();
        // The mine tab shows the balance of 100, and the ledger header repeats it with its unit.
        assertEquals("100", text(main, R.id.tv_user_property_currency));
        main.findViewById(R.id.btn_property_cost).performClick();
        PropertyCostActivity ledger = (PropertyCostActivity) Host.next();
        RecyclerView rows = ledger.findViewById(R.id.rv_integral_detail);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 20));
        assertEquals("100物业币", text(ledger, R.id.integral_total));
        SmartRefreshLayout pull = ledger.findViewById(R.id.sr_inregral_detail);
        // Load-more asks for the second page, which takes the rows from 20 to 22; after the run a
        // further call returns false, so no third page is requested.
        pull.autoLoadMore();
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 22));
        Host.run(1000);
        assertFalse("no further page", pull.autoLoadMore());
    }

    @Test
    public void aLedgerPageThatFailsEndsItsPullAndIsAskedForAgain() throws Exception {
        twentyMoreEntries();
        logIn(1);
        mineTab().findViewById(R.id.btn_property_cost).performClick();
        PropertyCostActivity ledger = (PropertyCostActivity) Host.next();
        RecyclerView rows = ledger.findViewById(R.id.rv_integral_detail);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 20));
        SmartRefreshLayout pull = ledger.findViewById(R.id.sr_inregral_detail);
        // With the ledger endpoint failing, the load-more must still end: the layout's state going
        // back to None shows the spinner stopped instead of hanging.
        server.fail("user/getCurrencyDetails");
        pull.autoLoadMore();
        assertTrue(Host.waitFor(() -> pull.getState() == RefreshState.None));
        // The test expects 22 rows afterwards, so the entries are added anew after server.reset();
        // the next load-more asks for the second page again, which shows the failed page was not
        // counted as loaded.
        server.reset();
        twentyMoreEntries();
        pull.autoLoadMore();
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 22));
    }

    @Test
    public void rebindingThePeriodsShowsEachBillItemOnce() {
        logIn(1);
        RecyclerView periods = detail().findViewById(R.id.rv_bill_detail);
        // Rebinding every period row must not append the bill items a second time; the two periods
        // hold three items in all.
        periods.getAdapter().notifyDataSetChanged();
        Host.run(100);
        int items = 0;
        for (int i = 0; i < periods.getChildCount(); i++) {
            items += ((ViewGroup) periods.getChildAt(i).findViewById(R.id.ll_bill_item_group)).getChildCount();
        }
        assertEquals(3, items);
    }
}
