/*
 * Checks that a crash is recorded and then reported. CrashRecorder stores a crash in the default
 * preferences, setting an "isCrashed" flag and a "message" holding the exception text. The next
 * MainActivity start posts that message to the backend's crash reports and clears the flag. The
 * test also confirms that the application installed a CrashRecorder as the default handler.
 */
package com.cyrinex.earnmoney.kingearn;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;

import backend.BackendServer;

import app.util.CrashRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    @Test
    public void recordedCrashIsUploadedOnTheNextStartAndTheFlagCleared() throws Exception {
        BackendServer server = Backend.get();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Kept so that the finally block can put the app's handler back for later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // MyApplication installs the crash recorder at start.
        assertTrue(before instanceof CrashRecorder);
        try {
            // The recorder is created and called directly, with the default handler cleared only
            // for the call.
            Thread.setDefaultUncaughtExceptionHandler(null);
            new CrashRecorder(activity.getApplication()).uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertTrue(prefs.getBoolean("isCrashed", false));
        String message = prefs.getString("message", "");
        assertTrue(message.contains("IllegalStateException: boom"));

        // The count is read first because the server is shared across tests, so the new report is
        // found by index.
        int reports = server.crashReports.size();
        Backend.startProviders();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The upload finishes asynchronously, so the looper runs until the flag clears, for at
        // most ten seconds.
        Backend.await(() -> !prefs.getBoolean("isCrashed", true));
        assertEquals(reports + 1, server.crashReports.size());
        // The uploaded message is exactly the text stored at crash time.
        assertEquals(message, server.crashReports.get(reports).get("message"));
        assertFalse(prefs.getBoolean("isCrashed", true));
    }
}
