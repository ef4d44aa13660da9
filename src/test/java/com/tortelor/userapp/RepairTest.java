/*
 * Tests the repair screens against the stub server as user 1: filing a repair through its form,
 * dialogs and photo grid, the history list, the detail steps, cancelling, calling the office and
 * the price page. open() sets the repairs field that dialog(), click(), type(), list() and
 * answerPicker() all use, so it must run first in every test. Loads finish asynchronously, so
 * checks wait through Host.waitFor. Picker results are answered by registering a generated JPEG
 * behind the uri and replaying the result. Filed data is checked both on screen and in the records
 * the stub server stores.
 */
package com.tortelor.userapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;
import com.tortelor.stubserver.Host;
import com.tortelor.stubserver.StubServer;
import com.tortelor.userapp.activity.ImagePreviewActivity;
import com.tortelor.userapp.activity.RepairsActivity;
import com.tortelor.userapp.activity.RepairsDetailActivity;
import com.tortelor.userapp.activity.RepairsPriceCardActivity;
import com.tortelor.userapp.adapter.recycler.nine_image.ImageAdapter;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.utils.YzSharedUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Repairs: file a repair, track, view and cancel repairs and call the property office, the price list. */
public class RepairTest extends AppTest {

    /**
     * Granting these before the camera tile is tapped lets the source dialog open directly;
     * without them the screen asks for them with request code 1000.
     */
    private static final String[] PHOTO_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set by open(); every helper below dereferences it, so none may run before open().
     */
    private RepairsActivity repairs;

    /** Logged in as user 1 (bound to room 1 of community 1), on the repair screen. */
    private void open() {
        logIn(1);
        repairs = Host.start(RepairsActivity.class);
    }

    private DialogFragment dialog(String tag) {
        // The looper run commits a dialog shown by the previous tap before the lookup. The result
        // is null when no fragment carries the tag, and tests use that to assert a dialog never
        // appeared.
        Host.run(50);
        return (DialogFragment) repairs.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void click(int id) {
        // Unlike a bare performClick, this also runs the looper, so dialogs opened by the tap can
        // be found right after.
        repairs.findViewById(id).performClick();
        Host.run(50);
    }

    private void type(int id, String text) {
        ((EditText) repairs.findViewById(id)).setText(text);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Picks the kind by its id and confirms the trouble type the wheels start on. */
    private void pickType(int kind) {
        // Confirming the trouble-type dialog without turning the wheels keeps the first option;
        // with kind 1 the button then shows the value the first test checks.
        click(R.id.btn_select_repairs_type);
        dialog("SelectRepairsTypeDialog").getDialog().findViewById(kind).performClick();
        click(R.id.btn_select_trouble_type);
        dialog("dialog").getDialog().findViewById(R.id.btn_confirm).performClick();
    }

    private void pickHouse() {
        click(R.id.btn_select_repairs_house);
        // Houses are loaded from the server, so the wait lets the dialog appear before its list is
        // read; the first row is picked.
        assertTrue(Host.waitFor(() -> dialog("SelectRepairsHouseDialog") != null));
        RecyclerView houses = dialog("SelectRepairsHouseDialog").getDialog().findViewById(R.id.rv_repairs_house);
        houses.getChildAt(0).performClick();
    }

    /** The history list once it holds count repairs. */
    private RecyclerView list(int count) {
        RecyclerView list = repairs.findViewById(R.id.rv_repairs_historys);
        // Both counts must match, so the rows are laid out and not just loaded; getChildAt can
        // then be used on any index below count.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count));
        return list;
    }

    /** A second repair, filed just now, so still open. */
    private void addOpenRepair() {
        // Cloned from repair 1 so it carries every field. A new id and the current createTime make
        // it the newest repair, and the cancel test treats it as still open.
        JSONObject repair = (JSONObject) StubServer.find(server.list("repairs"), "id", 1).clone();
        repair.put("id", 2);
        repair.put("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        server.list("repairs").add(repair);
    }

    private void fillIn() {
        type(R.id.et_user_name, "张三");
        type(R.id.et_user_phone, "13800000001");
        type(R.id.et_repairs_theme, "卫生间漏水");
        type(R.id.et_repairs_description, "地漏反水");
    }

    /** Answers the picker the form started last with a JPEG behind the image's address. */
    private Intent answerPicker(Uri image, Intent data) {
        // The captured intent is the one started last for a result. With image null the camera
        // case is assumed: the JPEG goes behind the uri the app put in EXTRA_OUTPUT, because the
        // camera writes there and returns no data.
        Intent picker = shadowOf(repairs).getNextStartedActivityForResult().intent;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(context().getContentResolver()).registerInputStream(image == null
                ? picker.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : image, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(repairs).receiveResult(picker, Activity.RESULT_OK, data);
        return picker;
    }

    @Test
    public void filingARepairWithAPhotoSendsTheFormAndShowsItFirstInTheHistory() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHOTO_PERMISSIONS);
        open();
        // Waits for the stub's one repair, so the screen has loaded before the form is used.
        list(1);
        pickType(1);
        assertEquals("水电-水管漏水", text(repairs.findViewById(R.id.btn_select_trouble_type)));
        click(R.id.btn_select_repairs_time);
        dialog("timeSelectDialog").getDialog().findViewById(R.id.btn_confirm).performClick();
        pickHouse();
        fillIn();
        RecyclerView photos = repairs.findViewById(R.id.rv_nine_image);
        photos.getChildAt(0).findViewById(R.id.image).performClick();
        dialog("imageSource").getDialog().findViewById(R.id.btn_from_gallery).performClick();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        answerPicker(picked, new Intent().setData(picked));
        // Two tiles mean the uploaded photo plus the camera tile.
        assertTrue(Host.waitFor(() -> photos.getAdapter().getItemCount() == 2));

        click(R.id.btn_submit_repairs);
        RecyclerView history = list(2);
        assertEquals("报修成功", toast());
        // After submitting, the pager shows the history page at index 1 with the new repair first.
        assertEquals(1, ((ViewPager) repairs.findViewById(R.id.repairs_viewpage)).getCurrentItem());
        assertEquals("地漏反水", text(history.getChildAt(0).findViewById(R.id.tv_repair_desc)));
        JSONObject filed = StubServer.find(server.list("repairs"), "id", 2);
        // repairType joins the kind and the two trouble levels with commas. visitTime is a date
        // followed by the confirmed time choice. images must be an uploaded path with an 8-digit
        // folder and a .jpeg name starting with 1.
        assertEquals("个人报修,水电,水管漏水", filed.getString("repairType"));
        assertEquals("阳光花园1号楼1单元101", filed.getString("roomAddress"));
        assertTrue(filed.getString("visitTime"), filed.getString("visitTime").matches("\\d{4}-\\d\\d-\\d\\d-随时"));
        assertTrue(filed.getString("images"), filed.getString("images").matches("blmj/img/\\d{8}/1\\d+\\.jpeg"));
    }

    @Test
    public void theFormRefusesWhatItRequiresOneAtATime() {
        open();
        list(1);
        // Each submit names only the first item still missing, so the form is filled step by step
        // and checked after each step.
        click(R.id.btn_submit_repairs);
        assertEquals("请完善报修信息", toast());
        click(R.id.btn_select_trouble_type);
        assertEquals("请先选择报修类型", toast());
        fillIn();
        // Clearing the name after fillIn keeps the contact check for last.
        type(R.id.et_user_name, "");
        click(R.id.btn_submit_repairs);
        assertEquals("请完善故障类型", toast());
        pickType(1);
        click(R.id.btn_submit_repairs);
        assertEquals("请选择上门时间", toast());
        click(R.id.btn_select_repairs_time);
        dialog("timeSelectDialog").getDialog().findViewById(R.id.btn_confirm).performClick();
        click(R.id.btn_submit_repairs);
        assertEquals("请选择报修地址", toast());
        pickHouse();
        click(R.id.btn_submit_repairs);
        assertEquals("请完善报修人信息", toast());
        // Lets any request that might have been sent reach the server before checking that no
        // repair was added.
        Host.run(300);
        assertEquals(1, server.list("repairs").size());
    }

    @Test
    public void aPublicRepairHasNoVisitTimeAndChangingTheKindClearsTheTroubleType() {
        open();
        list(1);
        pickType(1);
        click(R.id.btn_select_repairs_type);
        // View id 2 picks the second kind. Switching kind clears the trouble type and hides the
        // visit-time button, so the filed record has no visitTime.
        dialog("SelectRepairsTypeDialog").getDialog().findViewById(2).performClick();
        assertEquals("", text(repairs.findViewById(R.id.btn_select_trouble_type)));
        assertEquals(View.GONE, repairs.findViewById(R.id.btn_select_repairs_time).getVisibility());
        click(R.id.btn_select_trouble_type);
        dialog("dialog").getDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("电梯", text(repairs.findViewById(R.id.btn_select_trouble_type)));
        pickHouse();
        fillIn();
        click(R.id.btn_submit_repairs);
        list(2);
        JSONObject filed = StubServer.find(server.list("repairs"), "id", 2);
        assertEquals("公共报修,电梯", filed.getString("repairType"));
        assertNull(filed.get("visitTime"));
    }

    @Test
    public void onlyApprovedHousesAreOffered() {
        // A binding with status 2 gives the not-approved toast; with the binding removed the toast
        // asks the user to bind a house; neither case opens the house dialog.
        StubServer.find(server.list("roomUsers"), "userId", 1).put("status", 2);
        open();
        list(1);
        click(R.id.btn_select_repairs_house);
        assertTrue(Host.waitFor(() -> "您绑定的房产都未审核通过".equals(toast())));
        server.list("roomUsers").remove(StubServer.find(server.list("roomUsers"), "userId", 1));
        click(R.id.btn_select_repairs_house);
        assertTrue(Host.waitFor(() -> "请先前往绑定房产".equals(toast())));
        assertNull(dialog("SelectRepairsHouseDialog"));
    }

    @Test
    public void aCameraPhotoIsTakenOnceThePermissionsAreGrantedAndCanBePreviewedAndRemoved() {
        open();
        list(1);
        RecyclerView photos = repairs.findViewById(R.id.rv_nine_image);
        photos.getChildAt(0).findViewById(R.id.image).performClick();
        assertNull(dialog("imageSource"));
        // Without permissions the tap asks for them with code 1000 instead of showing the source
        // dialog. The test grants them and delivers the grant result by hand, as the system would.
        assertEquals(1000, shadowOf(repairs).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHOTO_PERMISSIONS);
        repairs.onRequestPermissionsResult(1000, PHOTO_PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        dialog("imageSource").getDialog().findViewById(R.id.btn_from_camera).performClick();
        // The camera branch starts ACTION_IMAGE_CAPTURE, and answerPicker(null, null) supplies the
        // photo through EXTRA_OUTPUT.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, answerPicker(null, null).getAction());
        assertTrue(Host.waitFor(() -> photos.getAdapter().getItemCount() == 2 && photos.getChildCount() == 2));

        // Tapping the photo opens the preview with its uploaded path; its delete button then
        // leaves only the camera tile.
        photos.getChildAt(0).findViewById(R.id.image).performClick();
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringExtra("imageUrl").startsWith("blmj/img/"));
        photos.getChildAt(0).findViewById(R.id.btn_delete_image).performClick();
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    @Test
    public void aRepairShowsTheStepsTheOfficeWentThroughAndCallsTheOffice() throws Exception {
        open();
        list(1).getChildAt(0).performClick();
        RepairsDetailActivity detail = (RepairsDetailActivity) Host.next();
        RecyclerView steps = detail.findViewById(R.id.rv_repairs_flow_control);
        // The stub repair has four steps; position 1 is checked for the title, message and time
        // taken from the server's records.
        assertTrue(Host.waitFor(() -> steps.getChildCount() == 4));
        View accepted = steps.getLayoutManager().findViewByPosition(1);
        assertEquals("物业已受理", text(accepted.findViewById(R.id.tv_flow_control_title)));
        assertEquals("已指派王师傅处理", text(accepted.findViewById(R.id.tv_flow_control_message)));
        assertEquals("2026-11-20 09:30:00", text(accepted.findViewById(R.id.tv_flow_control_time)));
        assertEquals("阳光花园物业服务中心", text(detail.findViewById(R.id.tv_property_title)));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_photo_repairs)).getAdapter().getItemCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.btn_call_property).performClick();
        Host.run(50);
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog()
                .findViewById(R.id.btn_manager_positive).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-12345678", call.getDataString());
    }

    @Test
    public void aRepairWithoutPhotosShowsNone() throws Exception {
        addOpenRepair();
        // Covers both an empty images string and a missing images field; neither detail screen may
        // show a photo.
        StubServer.find(server.list("repairs"), "id", 1).put("images", "");
        StubServer.find(server.list("repairs"), "id", 2).remove("images");
        open();
        RecyclerView list = list(2);
        for (int row = 0; row < 2; row++) {
            list.getChildAt(row).performClick();
            RepairsDetailActivity detail = (RepairsDetailActivity) Host.next();
            // A filled property title means the detail has loaded, so the photo count is read only
            // after that.
            assertTrue(Host.waitFor(() -> !text(detail.findViewById(R.id.tv_property_title)).isEmpty()));
            assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rv_photo_repairs)).getAdapter().getItemCount());
        }
    }

    @Test
    public void onlyAnOpenRepairCanBeCancelledAndItsDetailEndsWithTheCancel() throws Exception {
        addOpenRepair();
        open();
        RecyclerView list = list(2);
        // Row 1 is the older repair, whose cancel button is disabled; row 0 is the open one.
        // Cancelling stores status 4, disables the button after the reload, and leaves a detail
        // with two steps, the second being the cancel.
        assertFalse(list.getChildAt(1).findViewById(R.id.btn_cancle_repair).isEnabled());
        list.getChildAt(0).findViewById(R.id.btn_cancle_repair).performClick();
        dialog("dialog").getDialog().findViewById(R.id.btn_manager_positive).performClick();
        assertTrue(Host.waitFor(() -> !list.getChildAt(0).findViewById(R.id.btn_cancle_repair).isEnabled()));
        assertEquals(4, StubServer.find(server.list("repairs"), "id", 2).getIntValue("status"));

        list.getChildAt(0).performClick();
        RepairsDetailActivity detail = (RepairsDetailActivity) Host.next();
        RecyclerView steps = detail.findViewById(R.id.rv_repairs_flow_control);
        assertTrue(Host.waitFor(() -> steps.getChildCount() == 2));
        assertEquals("已取消报修", text(steps.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_flow_control_title)));
    }

    @Test
    public void thePriceListOpensForTheCurrentCommunity() throws Exception {
        // The stored communityId decides the page: the price URL followed by the community id, so
        // 2 here.
        YzSharedUtil.putInt("communityId", 2);
        open();
        repairs.findViewById(R.id.btn_right_image).performClick();
        RepairsPriceCardActivity prices = (RepairsPriceCardActivity) Host.next();
        WebView web = prices.findViewById(R.id.price_card_web);
        // getView() exposes the platform WebView inside the SDK view, and its shadow records the
        // last loaded URL.
        assertEquals(NetConfig.repairPriceUrl + "2",
                shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
    }

    @Test
    public void reboundStepsStillShowTheirRemarksAndTheOverdueNote() throws Exception {
        open();
        list(1).getChildAt(0).performClick();
        RecyclerView steps = Host.next().findViewById(R.id.rv_repairs_flow_control);
        assertTrue(Host.waitFor(() -> steps.getChildCount() == 4));
        // Forces every row to be bound again, so the check below covers rebound rows and not only
        // freshly created ones.
        steps.getAdapter().notifyDataSetChanged();
        Host.run(100);
        // Each pair is a row position and a view id that must stay visible after rebinding.
        int[][] shown = {{1, R.id.tv_flow_control_message}, {2, R.id.tv_flow_control_warning},
                {3, R.id.tv_flow_control_message}, {3, R.id.tv_flow_control_error}};
        for (int[] view : shown) {
            assertEquals(View.VISIBLE, steps.getLayoutManager().findViewByPosition(view[0]).findViewById(view[1]).getVisibility());
        }
    }

    @Test
    public void thePhotoGridWithoutAListShowsItsCameraTile() {
        open();
        RecyclerView photos = repairs.findViewById(R.id.rv_nine_image);
        // With a null list the grid must still lay out one tile, the camera tile.
        photos.setAdapter(new ImageAdapter(null, 9));
        Host.run(100);
        assertEquals(1, photos.getChildCount());
    }
}
