package com.tortelor.userapp;

import android.content.Context;

import com.tortelor.stubserver.StubServer;
import com.tortelor.userapp.utils.YzSharedUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * Every test runs the app against the one server stand-in, from its seed data and with no stored
 * preferences (YzSharedUtil keeps its preferences across Robolectric's tests, so they are cleared here).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = StubServer.shared();
        server.reset();
        YzSharedUtil.getDefaultSharedPreferences(BlmjApplication.getContext()).edit().clear().commit();
    }

    /** As after a login: the user's id is what the app sends as Authorization. */
    protected void logIn(int userId) {
        YzSharedUtil.putString("userId", String.valueOf(userId));
    }

    protected Context context() {
        return BlmjApplication.getContext();
    }
}
