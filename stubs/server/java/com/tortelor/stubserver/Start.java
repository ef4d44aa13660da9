/*
 * The start: launches the app the way its host does, under Robolectric (README: the start command).
 * It starts the server stand-in, points the app at it, starts the manifest's launcher activity with the
 * application BlmjApplication, follows the screens the app opens while the main looper runs, and
 * prints the screen it reached.
 */
package com.tortelor.stubserver;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tortelor.userapp.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer.shared();
        Activity screen = Host.start(WelcomeActivity.class);
        for (int step = 0; step < 20; step++) {
            Host.run(1000);
            Activity next = Host.next();
            if (next != null) {
                screen = next;
            }
        }
        StringBuilder shown = new StringBuilder(screen.getClass().getSimpleName());
        if (screen instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (fragment.isAdded() && !fragment.isHidden()) {
                    shown.append(" + ").append(fragment.getClass().getSimpleName());
                }
            }
        }
        System.out.println("The app reached: " + shown);
    }
}
