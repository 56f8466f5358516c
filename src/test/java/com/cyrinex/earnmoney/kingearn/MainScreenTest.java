/*
 * Runs MainActivity under Robolectric against the in-process test backend, with a signed-in user
 * who holds 700 coins. setUp seeds that user on the server and writes the "Check" login
 * preferences, so each test starts MainActivity already signed in. The tests then watch the app
 * through its SharedPreferences files ("Links", "hold", "QurekaQuizTime"), the server's recorded
 * maps, and Robolectric shadows of the main looper, alarms, notifications and started activities.
 * The reward tests first wait for the "hold" wallet to reach 700, because each payout is checked
 * as a sum on top of that balance.
 */
package com.cyrinex.earnmoney.kingearn;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private BackendServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        // Backend's providers and playable sounds are prepared before any activity is built in a
        // test.
        server = Backend.get();
        Backend.startProviders();
        Backend.playableSounds();
        app = RuntimeEnvironment.getApplication();
        // The 700 coins seeded here are the baseline behind every later sum: 700 after the first
        // sync, 750 after a quiz and 720 after a game.
        server.users.put("main@example.com", Backend.user("main@example.com", "MAIN01", 700));
        // commit() writes synchronously, so the login flag and email are stored before the test
        // builds MainActivity.
        app.getSharedPreferences("Check", Context.MODE_PRIVATE).edit()
                .putBoolean("isLoggedIn", true).putString("email", "main@example.com").commit();
    }

    /**
     * A missing key reads as 0, so a wait for 700 cannot pass before the wallet is first filled.
     */
    private int hold(String key) {
        return app.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt(key, 0);
    }

    @Test
    public void startLoadsLinksReportsDeviceShowsCoinsAndSyncsTheWallet() throws Exception {
        // The report count is taken before the start, so the report read below is the first one
        // sent by this launch.
        int reports = server.reports.size();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        SharedPreferences links = app.getSharedPreferences("Links", Context.MODE_PRIVATE);
        Backend.await(() -> links.getString("u16", "").equals("https://rewards.example/links/16"));
        Backend.await(() -> server.reports.size() > reports);
        assertEquals("1.1.6", server.reports.get(reports).get("appVersion"));
        // The profile fetch fills "user" and, on the first run, copies the coins into the wallet.
        Backend.await(() -> hold("coins") == 700);
        assertEquals("700", main.fragment1.coinsText.getText().toString());
        Backend.await(() -> main.fragment2.adapter != null && main.fragment2.adapter.getItemCount() == 2);

        // Raising coins and lte locally and then moving the looper clock on five minutes lets the
        // sync push both values, and lte arrives on the server as lifeTimeEarning.
        app.getSharedPreferences("hold", Context.MODE_PRIVATE).edit().putInt("coins", 900).putInt("lte", 950).commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        Backend.await(() -> "900".equals(server.users.get("main@example.com").get("coins")));
        assertEquals("950", server.users.get("main@example.com").get("lifeTimeEarning"));

        // Leaving and coming back keeps one sync countdown.
        int running = Backend.countdowns();
        controller.pause().stop().start().resume();
        controller.pause().stop().start().resume();
        assertEquals(running, Backend.countdowns());
    }

    @Test
    public void aLinkNoAppCanOpenOpensNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences links = app.getSharedPreferences("Links", Context.MODE_PRIVATE);
        Backend.await(() -> links.getString("u9", "").length() > 0);
        main.fragment1.getView().findViewById(R.id.play_quiz).performClick();
        // The quiz tile starts a view intent whose data is exactly the stored u9 link.
        assertEquals(links.getString("u9", ""), shadowOf(main).getNextStartedActivity().getDataString());

        // Without any app for the link (no browser, or a link that is still empty), the tap opens nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        links.edit().putString("u9", "").commit();
        main.fragment1.getView().findViewById(R.id.play_quiz).performClick();
        com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity flip =
                Backend.<com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity>openTile(main, R.id.flip_Card).get();
        // The flip-card image gets its click listener only after loading, so the click waits for
        // it.
        Backend.await(() -> flip.quiz6Image.hasOnClickListeners());
        flip.quiz6Image.performClick();
        org.junit.Assert.assertNull(shadowOf(flip).getNextStartedActivity());
    }

    @Test
    public void comingBackFromAQuizAfterFourMinutesPays50() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Backend.await(() -> hold("coins") == 700);
        controller.pause();
        // The stored time is now minus 240000 ms, four minutes away, with isResumed set as if the
        // user had left for a quiz.
        app.getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE).edit()
                .putBoolean("isResumed", true).putLong("time", System.currentTimeMillis() - 4 * 60 * 1000).commit();
        controller.resume();
        // The resume pays 50 into both coins and lte, so 700 becomes 750.
        assertEquals(750, hold("coins"));
        assertEquals(750, hold("lte"));
        // A second resume with no new departure pays nothing, so the flag and time are used up by
        // the first payout.
        controller.pause().resume();
        assertEquals(750, hold("coins"));
    }

    @Test
    public void comingBackFromAGameAfterTwoMinutesPays20() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Backend.await(() -> hold("coins") == 700 && main.fragment2.adapter != null && main.fragment2.adapter.getItemCount() == 2);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottomnav)).setSelectedItemId(R.id.game);
        shadowOf(Looper.getMainLooper()).idle();
        // The game tab is drawn in its own theme.
        assertEquals(R.style.GameTheme, ((android.view.ContextThemeWrapper) main.fragment2.getView().getContext()).getThemeResId());
        // The window is measured and laid out at 480 by 800 so the games list creates child views;
        // without this, getChildAt(0) has no row to click.
        android.view.View root = main.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        main.fragment2.gamesList.getChildAt(0).performClick();
        // The first game row opens the url of the first "games" entry in the stub data file.
        assertEquals(data("games").get(0).getAsJsonObject().get("url").getAsString(), shadowOf(main).getNextStartedActivity().getDataString());
        controller.pause();
        // Leaving the app records the time; two minutes go by before the user comes back.
        SharedPreferences away = app.getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE);
        assertTrue(away.getBoolean("isResumed", false));
        // Moving the stored time back by 120000 ms makes the absence two minutes long, which pays
        // 20: 700 becomes 720.
        away.edit().putLong("time", away.getLong("time", 0) - 2 * 60 * 1000).commit();
        controller.resume();
        assertEquals(720, hold("coins"));
    }

    /**
     * Reads stubs/backend/data.json relative to the working directory and returns the array under
     * the key; a missing file throws IOException.
     */
    private static com.google.gson.JsonArray data(String key) throws java.io.IOException {
        return com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend/data.json")))).getAsJsonObject().getAsJsonArray(key);
    }

    @Test
    public void hourlyReminderOpensTheAppAtTheFirstLink() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences links = app.getSharedPreferences("Links", Context.MODE_PRIVATE);
        Backend.await(() -> links.getString("u1", "").length() > 0);
        android.app.AlarmManager alarms = (android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm's PendingIntent is unwrapped to its saved intent and broadcast
        // by hand, as if the alarm had fired.
        android.content.Intent alarm = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        app.sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.NotificationManager notifications = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        // The intent behind a tap on the first posted notification is used to launch a new
        // MainActivity.
        android.content.Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // The screen opened from the reminder goes straight to the u1 link from the backend.
        assertEquals("https://rewards.example/links/1", shadowOf(opened).getNextStartedActivity().getDataString());
    }
}
