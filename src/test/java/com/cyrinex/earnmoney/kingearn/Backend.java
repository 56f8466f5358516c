package com.cyrinex.earnmoney.kingearn;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in backend once for the test JVM and runs the main looper until a reply lands. */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer get() throws Exception {
        if (server == null) {
            server = new BackendServer("stubs/backend/data.json").start("target/backend/server.p12", "changeit");
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        return server;
    }

    /** A new process starts with an empty in-memory database: clears the one a previous test used. */
    public static void freshDatabase() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = com.google.firebase.database.FirebaseDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Does what Android does at process start for the providers that the manifest declares. */
    public static void startProviders() {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                "com.cyrinex.earnmoney.kingearn.com.squareup.picasso");
    }

    /** A user as app/register.php stores one. */
    public static java.util.Map<String, String> user(String email, String referralCode, int coins) {
        java.util.Map<String, String> user = new java.util.LinkedHashMap<>();
        String[][] fields = {{"name", "User"}, {"email", email}, {"coins", "" + coins}, {"uid", "UID" + referralCode},
                {"lifeTimeEarning", "" + coins}, {"loginCount", "0"}, {"disabled", "0"}, {"referred", "0"},
                {"date", "Dec 17, 2026"}, {"time", "10:00 AM"}, {"referredBy", "-"}, {"referralCode", referralCode}};
        for (String[] f : fields) {
            user.put(f[0], f[1]);
        }
        return user;
    }

    /** Lets MediaPlayer.create play the app's sounds under Robolectric, as a device would. */
    public static void playableSounds() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Plays the host for a logged-in user: the backend runs, the app's providers and sounds work, the
     * "Check" preferences hold the login, and the launcher screen is up.
     */
    public static com.cyrinex.earnmoney.kingearn.Activity.MainActivity startLoggedIn(String email) throws Exception {
        get();
        startProviders();
        playableSounds();
        RuntimeEnvironment.getApplication().getSharedPreferences("Check", android.content.Context.MODE_PRIVATE).edit()
                .putBoolean("isLoggedIn", true).putString("email", email).commit();
        return org.robolectric.Robolectric.buildActivity(com.cyrinex.earnmoney.kingearn.Activity.MainActivity.class).setup().get();
    }

    /** Taps a tile of the Earn tab and opens the screen it starts, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> openTile(
            com.cyrinex.earnmoney.kingearn.Activity.MainActivity main, int tile) throws ClassNotFoundException {
        main.fragment1.getView().findViewById(tile).performClick();
        android.content.Intent intent = shadowOf(main).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> controller = org.robolectric.Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(7));
        return controller;
    }

    public static void send(Request<?> request) {
        Volley.newRequestQueue(RuntimeEnvironment.getApplication()).add(request);
    }

    /** The wallet's coins ("hold" preferences). */
    public static int coins() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("hold", android.content.Context.MODE_PRIVATE).getInt("coins", 0);
    }

    /** The countdowns running on the main looper: each CountDownTimer keeps one message there. */
    public static int countdowns() throws ReflectiveOperationException {
        java.lang.reflect.Field head = android.os.MessageQueue.class.getDeclaredField("mMessages");
        java.lang.reflect.Field next = android.os.Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        int count = 0;
        for (android.os.Message m = (android.os.Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (android.os.Message) next.get(m)) {
            if (m.getTarget() != null && m.getTarget().getClass().getName().startsWith("android.os.CountDownTimer")) {
                count++;
            }
        }
        return count;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
