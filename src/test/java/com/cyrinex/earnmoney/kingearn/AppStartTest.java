/*
 * Checks how MainActivity routes at launch, based on the "Check" preferences. With no login stored
 * it starts MainRegister and finishes itself. With isLoggedIn and an email stored it stays open
 * and shows the first of three fragments, and the bottom navigation makes whichever tab is picked
 * visible. Each test first starts the shared backend and registers the content providers, as a
 * process start would.
 */
package com.cyrinex.earnmoney.kingearn;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void newUserIsSentToRegister() throws Exception {
        // Starts the backend server once for the JVM; later calls reuse it.
        Backend.get();
        Backend.startProviders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainRegister.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void loggedInUserSeesTheThreeTabs() throws Exception {
        Backend.get();
        Backend.startProviders();
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the preference is in place before MainActivity reads it
        // in setup.
        app.getSharedPreferences("Check", Context.MODE_PRIVATE).edit()
                .putBoolean("isLoggedIn", true).putString("email", "tabs@example.com").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.isFinishing());
        // Only the first tab is shown at start; the other two fragments exist but are hidden.
        assertTrue(main.fragment1.isVisible());
        assertTrue(main.fragment2.isHidden());
        assertTrue(main.fragment3.isHidden());

        BottomNavigationView nav = main.findViewById(R.id.bottomnav);
        nav.setSelectedItemId(R.id.game);
        // Running the main looper lets the fragment transaction from the selection complete before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.fragment2.isVisible());
        assertTrue(main.fragment1.isHidden());
        nav.setSelectedItemId(R.id.profile);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.fragment3.isVisible());
        assertTrue(main.fragment2.isHidden());
    }
}
