package com.tortelor.userapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tortelor.stubserver.Host;
import com.tortelor.stubserver.StubServer;
import com.tortelor.userapp.activity.MainActivity;
import com.tortelor.userapp.utils.YzSharedUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/**
 * Every test runs the app against the one server stand-in, from its seed data and with no stored
 * preferences (YzSharedUtil keeps its preferences across Robolectric's tests, so they are cleared here).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.shared();
        server.reset();
        YzSharedUtil.getDefaultSharedPreferences(BlmjApplication.getContext()).edit().clear().commit();
        // FileProvider keeps the first test's data folder in a static cache; each test has its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Lets what the last test left on the main looper run (ButterKnife re-enables clicks there). */
    @After
    public void settle() {
        Host.run(100);
    }

    /** As after a login: the user's id is what the app sends as Authorization. */
    protected void logIn(int userId) {
        YzSharedUtil.putString("userId", String.valueOf(userId));
    }

    protected Context context() {
        return BlmjApplication.getContext();
    }

    /** The text of the last toast, also of ToastUtil's own toast view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(R.id.textView1)).getText().toString();
    }

    protected static DialogFragment dialog(Activity activity, String tag) {
        Host.run(100);
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The main screen on the mine tab, once the tab shows the user's name (its other views are filled with it). */
    protected MainActivity mineTab() {
        MainActivity main = Host.start(MainActivity.class, new Intent(context(), MainActivity.class).putExtra("index", 2));
        assertTrue(Host.waitFor(() -> !text(main, R.id.textView).isEmpty()));
        return main;
    }
}
