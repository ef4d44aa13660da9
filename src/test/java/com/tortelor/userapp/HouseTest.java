/*
 * Robolectric tests of the house screens, driven through real views against the stub server. They
 * cover the list of my houses and their members, the owner's house QR code, and binding a house by
 * SMS code, scanned realty code or certificate photos. The static helpers find views by exact text
 * and pick rooms through the selection dialog. They also answer activities started for a result,
 * so a test can act as the camera, scanner or gallery. logIn(1) acts as the owner and logIn(2) as
 * the family member, and each test reaches its screen either from "My houses" (bindBy) or by
 * starting it directly (bindScreen).
 */
package com.tortelor.userapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.CameraScan;
import com.tortelor.stubserver.Host;
import com.tortelor.userapp.activity.BindHouseActivity;
import com.tortelor.userapp.activity.CaptureActivity;
import com.tortelor.userapp.activity.ExecuteBindHouseActivity;
import com.tortelor.userapp.activity.ImagePreviewActivity;
import com.tortelor.userapp.activity.MyAllHouseActivity;
import com.tortelor.userapp.utils.YzSharedUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My houses and their members, the house QR code, and binding a house by each of the three methods. */
public class HouseTest extends AppTest {

    /**
     * Depth-first search that returns the first view, the root included, whose text equals the
     * given text exactly; it returns null when nothing matches or the view is null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof check in the loop condition means a view that is not a group has no
        // children to search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of a list that shows this text, once the list shows it. */
    private static View row(RecyclerView list, String text) {
        // The assertion guarantees some child shows the text, so the open loop below ends at the
        // first such child and never runs past the list.
        assertTrue(text, Host.waitFor(() -> withText(list, text) != null));
        for (int i = 0; ; i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
    }

    /** The houses as "My houses" shows them: address and status. */
    private List<String> houses() {
        MyAllHouseActivity screen = Host.start(MyAllHouseActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_all_house);
        // The wait is not asserted, so a list that stays empty gives an empty result and the
        // caller's contains check fails instead.
        Host.waitFor(() -> list.getChildCount() > 0);
        List<String> houses = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each entry is the name and status joined by one space, for example "阳光花园1号楼1单元102
            // 已绑定", which is the exact form the bind tests look for.
            houses.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_house_name)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.tv_house_status)).getText());
        }
        return houses;
    }

    /** From "My houses" through the bind methods screen to the screen of one method. */
    private ExecuteBindHouseActivity bindBy(int method) throws Exception {
        // The community is stored before any screen starts; anIncompleteBindIsStoppedOnTheScreen
        // skips this and the room picker answers with a toast instead of a dialog.
        YzSharedUtil.putString("communityName", "阳光花园");
        YzSharedUtil.putInt("communityId", 1);
        Host.start(MyAllHouseActivity.class).findViewById(R.id.btn_right_image).performClick();
        Activity methods = Host.next();
        assertTrue(methods instanceof BindHouseActivity);
        // The method argument is the id of a button on the methods screen, and the screen that
        // button opens is returned.
        methods.findViewById(method).performClick();
        return (ExecuteBindHouseActivity) Host.next();
    }

    /**
     * Starts the bind screen directly under the "MOTHED" extra, with no community stored; tests
     * pass 1 for the SMS screen, 2 for the realty-code screen and 3 for the photo screen.
     */
    private ExecuteBindHouseActivity bindScreen(int method) {
        return Host.start(ExecuteBindHouseActivity.class, new Intent(context(), ExecuteBindHouseActivity.class).putExtra("MOTHED", method));
    }

    /**
     * Each level is clicked in order, for example "1号楼", "1单元", "102", and row waits for each one
     * to appear before clicking it; the last run gives the choice time to reach the screen.
     */
    private static void pickRoom(ExecuteBindHouseActivity screen, String... levels) {
        screen.findViewById(R.id.btn_select_community).performClick();
        Host.run(100);
        RecyclerView list = dialog(screen, "dialog").getDialog().findViewById(R.id.rv_select_house_dialog);
        for (String level : levels) {
            row(list, level).performClick();
        }
        Host.run(100);
    }

    /**
     * Consumes the screen's next request for a result and returns RESULT_OK with the data, as if
     * the camera, scanner or gallery had answered; the screen must already have made such a
     * request.
     */
    private static void answer(Activity screen, Intent data) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void myHousesListTheirMembersAndTheOwnerRemovesAMember() {
        logIn(1);
        MyAllHouseActivity screen = Host.start(MyAllHouseActivity.class);
        View house = row(screen.findViewById(R.id.rv_all_house), "阳光花园1号楼1单元101");
        assertEquals("已绑定", ((TextView) house.findViewById(R.id.tv_house_status)).getText());

        // Clicking the house row expands it; the member list sits inside the row that shows the
        // owner's name.
        house.performClick();
        RecyclerView members = row(screen.findViewById(R.id.rv_all_house), "张三").findViewById(R.id.rv_house_persons);
        View owner = row(members, "张三"), family = row(members, "李四");
        assertEquals("家属", ((TextView) family.findViewById(R.id.tv_own_type)).getText());
        assertEquals(View.VISIBLE, owner.findViewById(R.id.btn_remove_own).getVisibility());

        family.findViewById(R.id.btn_remove_own).performClick();
        Host.run(100);
        dialog(screen, "dialog").getDialog().findViewById(R.id.btn_manager_positive).performClick();
        assertTrue(Host.waitFor(() -> "移除成功".equals(toast())));
        // The confirm dialog must be accepted before the server drops the family member, so one
        // room user remains.
        assertEquals("only the owner is left", 1, server.list("roomUsers").size());
    }

    @Test
    public void theOwnersHouseQrCodeDecodesToTheRealtyCode() throws Exception {
        logIn(1);
        MyAllHouseActivity screen = Host.start(MyAllHouseActivity.class);
        row(screen.findViewById(R.id.rv_all_house), "阳光花园1号楼1单元101").findViewById(R.id.btn_show_sq).performClick();
        Host.run(100);
        ImageView qr = dialog(screen, "qrDialog").getDialog().findViewById(R.id.iv_qr);

        // The decoded pixels are wrapped for ZXing as luminance data and binarized, so the test
        // reads the code the user would actually see rather than the string it was made from.
        Bitmap image = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        assertEquals("roomcode://RC10101", new MultiFormatReader().decode(bits).getText());
    }

    @Test
    public void aRotationClosesTheRemovalConfirmAndKeepsTheQrCodeShown() {
        logIn(1);
        // A controller is built here instead of using Host.start because recreate() is needed to
        // simulate the rotation.
        ActivityController<MyAllHouseActivity> controller = Robolectric.buildActivity(MyAllHouseActivity.class).setup();
        row(controller.get().findViewById(R.id.rv_all_house), "阳光花园1号楼1单元101").performClick();
        row(row(controller.get().findViewById(R.id.rv_all_house), "张三").findViewById(R.id.rv_house_persons), "李四")
                .findViewById(R.id.btn_remove_own).performClick();
        Host.run(100);
        controller.recreate();
        // After recreation the removal confirm must be gone, while below the QR dialog must come
        // back with its bitmap.
        assertNull("its listener is gone, so it closes", dialog(controller.get(), "dialog"));

        row(controller.get().findViewById(R.id.rv_all_house), "阳光花园1号楼1单元101").findViewById(R.id.btn_show_sq).performClick();
        Host.run(100);
        controller.recreate();
        ImageView qr = dialog(controller.get(), "qrDialog").getDialog().findViewById(R.id.iv_qr);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void bindingByAnSmsCodeToTheRoomsReservedPhoneAddsTheHouse() throws Exception {
        logIn(2);
        ExecuteBindHouseActivity screen = bindBy(R.id.btn_bind_house_with_phone_auth_code);
        pickRoom(screen, "1号楼", "1单元", "102");
        assertEquals("阳光花园1号楼1单元102", ((TextView) screen.findViewById(R.id.btn_select_community)).getText());
        // The reserved phone shows masked, with its first three and last four digits; the server's
        // code is then looked up by the full number 13900000102.
        assertEquals("139****0102", ((TextView) screen.findViewById(R.id.tv_last_phone)).getText());

        screen.findViewById(R.id.btn_get_auth_code).performClick();
        assertTrue(Host.waitFor(() -> server.lastSmsCode("13900000102") != null));
        ((EditText) screen.findViewById(R.id.et_auth_code)).setText(server.lastSmsCode("13900000102"));
        screen.findViewById(R.id.btn_bind_house).performClick();
        assertTrue(Host.waitFor(screen::isFinishing));
        assertEquals("添加成功", toast());
        // houses() reopens "My houses", so this checks the server state after binding and not only
        // the finished screen.
        assertTrue(houses().contains("阳光花园1号楼1单元102 已绑定"));
    }

    @Test
    public void bindingByAScannedRealtyCodeAddsTheHouse() throws Exception {
        logIn(2);
        ExecuteBindHouseActivity screen = bindBy(R.id.btn_bind_house_with_scan_qr);
        screen.findViewById(R.id.btn_scan_qr).performClick();
        assertTrue(Host.next() instanceof CaptureActivity);
        answer(screen, new Intent().putExtra(CameraScan.SCAN_RESULT, "roomcode://RC10201"));
        assertEquals("RC10201", ((EditText) screen.findViewById(R.id.et_realtyCode)).getText().toString());

        screen.findViewById(R.id.rb_is_house_visiter).performClick();
        screen.findViewById(R.id.btn_bind_house).performClick();
        assertTrue(Host.waitFor(screen::isFinishing));
        assertTrue(houses().contains("阳光花园1号楼2单元201 已绑定"));
    }

    @Test
    public void bindingByCertificatePhotosUploadsThemAndAddsTheHouseForReview() throws Exception {
        logIn(2);
        // The permissions are granted before the screen opens so the image-source dialog can offer
        // the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ExecuteBindHouseActivity screen = bindBy(R.id.btn_bind_house_with_credentials);
        pickRoom(screen, "1号楼", "2单元", "201");
        RecyclerView house = screen.findViewById(R.id.rv_house_s), identity = screen.findViewById(R.id.rv_identitys);
        // The identity grid is filled twice and the house grid once; each pass taps the last cell,
        // which is the add cell.
        for (RecyclerView grid : new RecyclerView[]{house, identity, identity}) {
            int shown = grid.getAdapter().getItemCount();
            // The add cell sits at index shown - 1. The picked photo takes its place there, and
            // its delete button becomes visible once the image is in.
            grid.getChildAt(shown - 1).findViewById(R.id.image).performClick();
            Host.run(100);
            dialog(screen, "imageSourceDialog").getDialog().findViewById(R.id.btn_from_gallery).performClick();
            // The URI is built from the cell count, so the first pass on each grid uses media/1
            // and the second identity pass uses media/2.
            Uri photo = Uri.parse("content://media/external/images/media/" + shown);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
            answer(screen, new Intent().setData(photo));
            assertTrue(Host.waitFor(() -> grid.getChildCount() > shown - 1
                    && grid.getChildAt(shown - 1).findViewById(R.id.btn_delete_image).getVisibility() == View.VISIBLE));
        }

        house.getChildAt(0).findViewById(R.id.image).performClick();
        ImagePreviewActivity preview = (ImagePreviewActivity) Host.next();
        // The preview gets a server path under "blmj/img/" rather than the local URI, which shows
        // the photo was uploaded before the bind.
        assertTrue(preview.getIntent().getStringExtra("imageUrl").startsWith("blmj/img/"));
        ImageView image = preview.findViewById(R.id.preview);
        assertTrue("the uploaded photo loads", Host.waitFor(() -> image.getDrawable() != null));

        screen.findViewById(R.id.btn_bind_house).performClick();
        assertTrue(Host.waitFor(screen::isFinishing));
        // A photo bind adds the house with a review status rather than as bound.
        assertTrue(houses().contains("阳光花园1号楼2单元201 审核中"));
    }

    /** Taps the add cell of the grid and picks the gallery; the picker's request is returned. */
    private static Intent fromGallery(ExecuteBindHouseActivity screen, RecyclerView grid) {
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.image).performClick();
        Host.run(100);
        dialog(screen, "imageSourceDialog").getDialog().findViewById(R.id.btn_from_gallery).performClick();
        Host.run(100);
        // The request is peeked and not consumed, so a caller can answer it and then remove it
        // itself.
        return shadowOf(screen).peekNextStartedActivityForResult().intent;
    }

    @Test
    public void aPhotoGoesOnlyToTheGridWhoseAddWasTappedLast() {
        logIn(2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ExecuteBindHouseActivity screen = bindScreen(3);
        RecyclerView house = screen.findViewById(R.id.rv_house_s), identity = screen.findViewById(R.id.rv_identitys);
        // The house grid's picker is cancelled, and its request is then consumed so the next peek
        // returns the identity grid's request.
        shadowOf(screen).receiveResult(fromGallery(screen, house), Activity.RESULT_CANCELED, null);
        shadowOf(screen).getNextStartedActivityForResult();
        fromGallery(screen, identity);
        Uri photo = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        answer(screen, new Intent().setData(photo));
        // Two children means one photo plus the add cell.
        assertTrue(Host.waitFor(() -> identity.getChildCount() == 2));
        // The extra run gives a photo sent to the wrong grid time to show before the house grid is
        // checked.
        Host.run(100);
        // The house grid's first cell is still its add cell with no delete button, so the
        // cancelled pick added nothing.
        assertEquals(View.GONE, house.getChildAt(0).findViewById(R.id.btn_delete_image).getVisibility());
    }

    @Test
    public void aFamilyMemberHasNoQrCodeAndRemovesOnlyThemself() {
        logIn(2);
        MyAllHouseActivity screen = Host.start(MyAllHouseActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_all_house);
        View house = row(list, "阳光花园1号楼1单元101");
        // User 2 is the family member here: the QR button is hidden and the owner's row has no
        // remove button.
        assertEquals(View.GONE, house.findViewById(R.id.btn_show_sq).getVisibility());

        house.performClick();
        RecyclerView members = row(list, "张三").findViewById(R.id.rv_house_persons);
        assertEquals(View.GONE, row(members, "张三").findViewById(R.id.btn_remove_own).getVisibility());
        row(members, "李四").findViewById(R.id.btn_remove_own).performClick();
        Host.run(100);
        dialog(screen, "dialog").getDialog().findViewById(R.id.btn_manager_positive).performClick();
        // Removing themself unbinds user 2, so the house leaves their list entirely.
        assertTrue("the house leaves the list", Host.waitFor(() -> list.getChildCount() == 0));
    }

    @Test
    public void aWrongSmsCodeOrAnUnknownRealtyCodeIsRefusedAndNoHouseIsAdded() throws Exception {
        logIn(2);
        ExecuteBindHouseActivity sms = bindBy(R.id.btn_bind_house_with_phone_auth_code);
        pickRoom(sms, "1号楼", "1单元", "102");
        ((EditText) sms.findViewById(R.id.et_auth_code)).setText("000000");
        sms.findViewById(R.id.btn_bind_house).performClick();
        assertTrue(Host.waitFor(() -> "验证码错误".equals(toast())));

        ExecuteBindHouseActivity code = bindScreen(2);
        ((EditText) code.findViewById(R.id.et_realtyCode)).setText("RC99999");
        code.findViewById(R.id.btn_bind_house).performClick();
        assertTrue(Host.waitFor(() -> "房产编码不存在".equals(toast())));
        assertTrue(!sms.isFinishing() && !code.isFinishing());
        // User 2 keeps only the house it started with; neither refused bind added one, and both
        // screens stay open.
        assertEquals(1, houses().size());
    }

    @Test
    public void anIncompleteBindIsStoppedOnTheScreen() {
        logIn(2);
        ExecuteBindHouseActivity sms = bindScreen(1);
        sms.findViewById(R.id.btn_select_community).performClick();
        // These toasts are checked without waiting, so each refusal must happen synchronously in
        // the click.
        assertEquals("请前往首页选择社区", toast());
        sms.findViewById(R.id.btn_get_auth_code).performClick();
        assertEquals("请先选择房产", toast());

        ExecuteBindHouseActivity code = bindScreen(2);
        code.findViewById(R.id.btn_scan_qr).performClick();
        Host.run(100);
        answer(code, new Intent().putExtra(CameraScan.SCAN_RESULT, "https://example.com/RC10201"));
        assertEquals("无效二维码", toast());
        code.findViewById(R.id.btn_bind_house).performClick();
        assertEquals("请输入房产验证码", toast());
    }
}
