/*
 * Checks the welcome screen's start paths against the stub server: the privacy dialog on first
 * launch, the splash and user load when logged in, and the optional update offered when the server
 * reports a newer version. The choices are read back through YzSharedUtil flags, through the
 * DialogFragments found by their tags, and through the screens the app starts next. Timing runs
 * through Host.run, so each test moves the clock on to the point where the welcome screen shows
 * its dialog or goes on. The update tests set "versionCode" in the server's "update" state before
 * the welcome screen starts.
 */
package com.tortelor.userapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortelor.stubserver.Host;
import com.tortelor.userapp.activity.LoginActivity;
import com.tortelor.userapp.activity.MainActivity;
import com.tortelor.userapp.activity.NewUserGuideActivity;
import com.tortelor.userapp.activity.WelcomeActivity;
import com.tortelor.userapp.network.NetConfig;
import com.tortelor.userapp.utils.YzSharedUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: first launch, start when logged in, and the update. */
public class FirstRunTest extends AppTest {

    @Test
    public void firstLaunchAgreesToThePrivacyRulesAndGoesThroughTheGuideToLogin() throws Exception {
        WelcomeActivity welcome = Host.start(WelcomeActivity.class);
        // Three seconds of run time bring up the privacy dialog on first launch.
        Host.run(3000);
        DialogFragment rules = dialog(welcome, "dialog");
        assertNotNull("privacy dialog", rules);

        rules.getDialog().findViewById(R.id.agree).performClick();
        // Agreeing stores isAgreed and goes straight on to the new-user guide.
        assertTrue(YzSharedUtil.getBoolean("isAgreed", false));
        Activity guide = Host.next();
        assertTrue(guide instanceof NewUserGuideActivity);

        Host.run(500);
        // The guide is a Banner whose ViewPager2 has the inner RecyclerView as its first child;
        // tapping its first page leaves for the login screen and clears isFirstOpen.
        RecyclerView pages = (RecyclerView) ((Banner) guide.findViewById(R.id.viewpager)).getViewPager2().getChildAt(0);
        pages.getChildAt(0).performClick();
        assertTrue(Host.next() instanceof LoginActivity);
        assertFalse(YzSharedUtil.getBoolean("isFirstOpen", true));
    }

    @Test
    public void decliningThePrivacyRulesClosesTheApp() {
        WelcomeActivity welcome = Host.start(WelcomeActivity.class);
        Host.run(3000);
        dialog(welcome, "dialog").getDialog().findViewById(R.id.dont_agree).performClick();
        // Declining finishes the welcome screen and leaves isAgreed at false.
        assertTrue(welcome.isFinishing());
        assertFalse(YzSharedUtil.getBoolean("isAgreed", false));
    }

    @Test
    public void startWhenLoggedInShowsTheSplashKeepsTheUserAndOpensTheHomeScreenWithTheTappedItem() throws Exception {
        logIn(1);
        WelcomeActivity welcome = Host.start(WelcomeActivity.class);
        View skip = welcome.findViewById(R.id.btn_skip);
        // When logged in, the splash appears with its skip button instead of the privacy dialog.
        assertTrue("splash shown with its countdown", Host.waitFor(() -> skip.getVisibility() == View.VISIBLE));
        // Tapping the splash background loads the user info into the application and opens the
        // home screen, which carries the splash's item as the "paramData" extra.
        welcome.findViewById(R.id.background).performClick();
        assertTrue(Host.waitFor(() -> BlmjApplication.getInstance().getUserInfoBean() != null));
        assertEquals("张三", BlmjApplication.getInstance().getUserInfoBean().getNickName());
        Activity main = Host.next();
        assertTrue(main instanceof MainActivity);
        assertEquals("the tapped banner's item", "{\"type\":6}", main.getIntent().getStringExtra("paramData"));
    }

    @Test
    public void startWhenTheUserInfoFailsShowsWhyAndGoesOnToTheHomeScreen() throws Exception {
        logIn(1);
        // Even with the basic-info request failing the start goes on: a toast shows, the welcome
        // screen finishes and the home screen opens.
        server.fail("user/basicInfo");
        WelcomeActivity welcome = Host.start(WelcomeActivity.class);
        View skip = welcome.findViewById(R.id.btn_skip);
        assertTrue(Host.waitFor(() -> skip.getVisibility() == View.VISIBLE));
        skip.performClick();
        assertTrue(Host.waitFor(welcome::isFinishing));
        assertNotNull(toast());
        assertTrue(Host.next() instanceof MainActivity);
    }

    @Test
    public void leavingTheSplashDuringItsWaitOpensNothingLater() {
        // Built by hand so the screen can go through pause, stop and destroy after 500 ms; the
        // further 2500 ms reach the 3000 ms at which the privacy dialog would otherwise appear,
        // and none must show.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Host.run(500);
        welcome.pause().stop().destroy();
        Host.run(2500);
        assertNull(dialog(welcome.get(), "dialog"));
    }

    @Test
    public void anOfferedUpdateDownloadsThePackageAndHandsItToTheInstaller() throws Exception {
        // A versionCode of 2.0 makes the server offer an update, shown in a dialog tagged
        // "updateDialog".
        server.state.getJSONObject("update").put("versionCode", "2.0");
        WelcomeActivity welcome = Host.start(WelcomeActivity.class);
        Host.run(500);
        DialogFragment update = dialog(welcome, "updateDialog");
        assertNotNull("update dialog", update);

        update.getDialog().findViewById(R.id.agree_update).performClick();
        // Agreeing asks for permissions; the test grants what was asked and reports back a result
        // array of two grants, one for each permission the request is expected to carry.
        ShadowActivity.PermissionsRequest asked = shadowOf(welcome).getLastRequestedPermission();
        assertNotNull("storage permission asked", asked);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        welcome.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Host.run(2000);
        // The package is saved in the external cache as "userapp-" plus the version; the intent
        // then started carries the package-archive MIME type for the installer, and the welcome
        // screen finishes.
        File apk = new File(welcome.getExternalCacheDir(), "userapp-2.0.apk");
        assertTrue(apk.exists());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void cancellingAnOptionalUpdateGoesOnWithTheStart() {
        server.state.getJSONObject("update").put("versionCode", "2.0");
        WelcomeActivity welcome = Host.start(WelcomeActivity.class);
        Host.run(500);
        // Cancelling the optional update removes its dialog, and after three seconds the privacy
        // dialog of first launch appears as usual.
        dialog(welcome, "updateDialog").getDialog().findViewById(R.id.cancel_update).performClick();
        Host.run(3000);
        assertFalse(welcome.isFinishing());
        assertNotNull("privacy dialog", dialog(welcome, "dialog"));
        assertNull(dialog(welcome, "updateDialog"));
    }

    @Test
    public void aFailedDownloadSaysSoAndLetsTheUserTryAgain() {
        server.state.getJSONObject("update").put("versionCode", "2.0");
        // The download path points at a file the server lacks; the storage and install permissions
        // are granted up front so that agreeing goes straight to the download.
        server.state.getJSONObject("update").put("downloadUrl", "app/missing.apk");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        WelcomeActivity welcome = Host.start(WelcomeActivity.class);
        Host.run(500);
        View agree = dialog(welcome, "updateDialog").getDialog().findViewById(R.id.agree_update);
        // The image base URL is swapped for each attempt and restored in finally, so later tests
        // see the original value even when an assertion fails.
        String files = NetConfig.IMAGE_URL;
        try {
            // Not found, then no connection at all.
            for (String url : new String[]{files, "http://127.0.0.1:1/"}) {
                NetConfig.IMAGE_URL = url;
                ShadowToast.reset();
                agree.performClick();
                // Each failure shows the retry toast and enables the agree button again; resetting
                // the toasts first keeps the previous attempt's toast from satisfying this wait.
                assertTrue(url, Host.waitFor(() -> "下载失败，请稍后重试".equals(toast()) && agree.isEnabled()));
            }
        } finally {
            NetConfig.IMAGE_URL = files;
        }
        // After both failures no install screen has been started.
        assertNull("nothing to install", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
