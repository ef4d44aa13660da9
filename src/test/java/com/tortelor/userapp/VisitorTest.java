/*
 * Robolectric tests that drive the visitor screens through their views against the server's seeded
 * data: user 1 logs in, opens the mine tab, and follows the visitor entry; each test then waits on
 * the UI or the server lists. They cover registering a visitor and reading back its QR pass,
 * sharing the pass image, the all-records list, form checks, a missing or unapproved house
 * binding, and the chosen house being saved.
 */
package com.tortelor.userapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tortelor.stubserver.Host;
import com.tortelor.stubserver.StubServer;
import com.tortelor.userapp.activity.AddVisitorActivity;
import com.tortelor.userapp.activity.MainActivity;
import com.tortelor.userapp.activity.VisitorAllRecordActivity;
import com.tortelor.userapp.activity.VisitorDetailActivity;
import com.tortelor.userapp.activity.VisitorRecordActivity;
import com.tortelor.userapp.utils.YzSharedUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Visitors: register a visitor and share the pass, all the records of a house. */
public class VisitorTest extends AppTest {

    /**
     * Cached so a second openVisitors call in the same test reuses the MainActivity instead of
     * logging in again; JUnit makes a new instance for each test, so each test starts with null.
     */
    private MainActivity main;

    /** Logged in as user 1, on the mine tab (which loads the profile), then its visitors entry. */
    private VisitorRecordActivity openVisitors() throws Exception {
        if (main == null) {
            logIn(1);
            main = mineTab();
        }
        // Each click starts a new VisitorRecordActivity, which reads the house binding afresh.
        main.findViewById(R.id.my_visitor).performClick();
        return (VisitorRecordActivity) Host.next();
    }

    /**
     * Waits until some start has been queued, for activities that are started only after a server
     * reply, before Host.next takes it.
     */
    private static Activity started() throws Exception {
        assertTrue(Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return Host.next();
    }

    /** ButterKnife ignores a click until the looper has run after the one before. */
    private static void tap(View view) {
        // Needed between consecutive taps, otherwise the second tap would be dropped and the test
        // would wait on a screen that never opens.
        Host.run(25);
        view.performClick();
    }

    /**
     * Waits for both the adapter count and the laid-out child count, so rows are bound before
     * callers read them; a count of 0 waits for an emptied list.
     */
    private static RecyclerView list(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.visitor_rcv);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count));
        return list;
    }

    @Test
    public void registeringAVisitorShowsThePassAndSharesItsImage() throws Exception {
        VisitorRecordActivity record = openVisitors();
        list(record, 1);
        assertEquals("阳光花园1号楼1单元101", text(record, R.id.tv_room_address));

        tap(record.findViewById(R.id.btn_add_visitor));
        AddVisitorActivity add = (AddVisitorActivity) Host.next();
        ((EditText) add.findViewById(R.id.visitor_name)).setText("陈静");
        ((EditText) add.findViewById(R.id.visitor_phone)).setText("13700000003");
        add.findViewById(R.id.rb_women).performClick();
        tap(add.findViewById(R.id.visitor_time));
        // Confirming without turning the wheels accepts the dialog's preset time.
        tap(dialog(add, "dialog").getDialog().findViewById(R.id.btn_confirm));
        String time = text(add, R.id.visitor_time);
        // The time must be shown as year-month-day hour:minute, matching the visitTime stored on
        // the server.
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        tap(add.findViewById(R.id.create_visitor_card));

        VisitorDetailActivity detail = (VisitorDetailActivity) started();
        assertTrue(Host.waitFor(() -> text(detail, R.id.visitor_name).equals("陈静")));
        // The new visitor gets id 3 because two visitors are seeded (checked at the end of the
        // form test).
        JSONObject visitor = StubServer.find(server.list("visitors"), "id", 3);
        // Both sides are parsed so key order does not matter; gender 0 comes from the women
        // button.
        assertEquals(JSON.parseObject("{\"id\":3,\"roomId\":1,\"name\":\"陈静\",\"contact\":\"13700000003\","
                + "\"gender\":0,\"remark\":\"\",\"status\":0,\"visitTime\":\"" + time + "\"}"), JSON.parseObject(visitor.toJSONString()));
        assertEquals("阳光花园1号楼1单元101", text(detail, R.id.tv_room_address));
        // The pass bitmap is copied to ARGB pixels and decoded with ZXing, proving the QR encodes
        // the new visitor's id.
        Bitmap qr = ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.qr_img)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("visitor://qrcode?visitorId=3", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        View card = detail.findViewById(R.id.visitor_detail_card);
        // Read before sharing so the check below can show that taking the snapshot did not resize
        // the card.
        int width = card.getWidth();
        detail.findViewById(R.id.btn_right_image).performClick();
        ((RecyclerView) dialog(detail, "shareDialog").getDialog().findViewById(R.id.share_rcv)).getChildAt(0).performClick();
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT; the image must arrive as an
        // EXTRA_STREAM of type image/png.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/png", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
        assertEquals("the snapshot leaves the card as it was", width, card.getWidth());
    }

    @Test
    public void allRecordsOfTheHouseListPassedAndWaitingVisitorsEachOpeningItsPass() throws Exception {
        tap(openVisitors().findViewById(R.id.check_all_record));
        VisitorAllRecordActivity all = (VisitorAllRecordActivity) Host.next();
        // The house has two records, one waiting and one passed; position 1 holds the passed one
        // with its release time.
        RecyclerView list = list(all, 2);
        View passed = list.getLayoutManager().findViewByPosition(1);
        assertEquals("放行时间: 2026-12-01 10:12", ((TextView) passed.findViewById(R.id.visited_time)).getText().toString());

        passed.performClick();
        VisitorDetailActivity detail = (VisitorDetailActivity) Host.next();
        assertTrue(Host.waitFor(() -> text(detail, R.id.visitor_name).equals("王明")));
    }

    @Test
    public void theFormRefusesAMissingNamePhoneOrTime() throws Exception {
        VisitorRecordActivity record = openVisitors();
        list(record, 1);
        tap(record.findViewById(R.id.btn_add_visitor));
        AddVisitorActivity add = (AddVisitorActivity) Host.next();
        // With every field empty, each tap fills one field and expects the next toast, so the
        // checks run in the order name, phone, time.
        tap(add.findViewById(R.id.create_visitor_card));
        assertEquals("必须填写访客姓名", toast());
        ((EditText) add.findViewById(R.id.visitor_name)).setText("陈静");
        tap(add.findViewById(R.id.create_visitor_card));
        assertEquals("必须填写访客联系方式", toast());
        ((EditText) add.findViewById(R.id.visitor_phone)).setText("13700000003");
        tap(add.findViewById(R.id.create_visitor_card));
        assertEquals("请设置到访时间", toast());
        // Gives any late request or start time to happen before asserting that none did.
        Host.run(500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(2, server.list("visitors").size());
    }

    @Test
    public void withoutAHouseTheScreenCloses() throws Exception {
        // Removes user 1's only binding before the screen opens.
        server.list("roomUsers").remove(StubServer.find(server.list("roomUsers"), "userId", 1));
        VisitorRecordActivity again = openVisitors();
        assertTrue(Host.waitFor(again::isFinishing));
        assertEquals("请先前往绑定房产", toast());
    }

    @Test
    public void withNoApprovedHouseBothVisitorScreensClose() throws Exception {
        // Status 0 keeps the binding but leaves it unapproved.
        StubServer.find(server.list("roomUsers"), "userId", 1).put("status", 0);
        VisitorRecordActivity record = openVisitors();
        assertTrue(Host.waitFor(record::isFinishing));
        assertEquals("您绑定的房产都未审核通过", toast());
        // Started directly, the all-records screen must close for the same reason.
        VisitorAllRecordActivity all = Host.start(VisitorAllRecordActivity.class);
        assertTrue(Host.waitFor(all::isFinishing));
    }

    @Test
    public void theChosenHouseIsKeptForTheNextVisit() throws Exception {
        // A second, approved binding to room 3 with userType 3.
        server.list("roomUsers").add(JSON.parseObject("{\"roomId\":3,\"userId\":1,\"userType\":3,\"status\":1}"));
        VisitorRecordActivity record = openVisitors();
        list(record, 1);
        tap(record.findViewById(R.id.change_house));
        RecyclerView houses = dialog(record, "SelectRepairsHouseDialog").getDialog().findViewById(R.id.rv_repairs_house);
        // Child 1 is the second house in the dialog, room 3.
        houses.getChildAt(1).performClick();
        // Room 3 has no visitors, so the list empties.
        list(record, 0);
        assertEquals(3, YzSharedUtil.getInt("visitorRoomId", 0));

        // The new screen must start on the saved room 3 instead of the first binding.
        VisitorRecordActivity again = openVisitors();
        assertTrue(Host.waitFor(() -> text(again, R.id.tv_room_address).equals("阳光花园1号楼2单元201")));
        assertEquals(View.VISIBLE, again.findViewById(R.id.user_type_3).getVisibility());
    }
}
