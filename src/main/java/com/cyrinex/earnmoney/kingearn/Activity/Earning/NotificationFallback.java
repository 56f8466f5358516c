/*
 * Sends the user from a full-screen page to a fixed web page, then pays coins according to how
 * long they stayed away. onCreate opens the page in a Custom Tab when a browser that supports it
 * is found, and otherwise uses a plain view intent. onPause stores a leave time and flags in the
 * "QuizTimeN" preferences. onResume reads them back, adds 20, 50 or 100 to the "coins" and "lte"
 * totals in "hold" according to the time away, and clears the flags. Once the activity has been
 * left, onResume also returns to MainActivity and finishes.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import browser.CustomTabsHelper;

import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.R;


import androidx.appcompat.app.AppCompatActivity;
import app.util.ScreenTimers;

public class NotificationFallback extends AppCompatActivity {
    /**
     * Set by onPause and read by onResume. The first onResume after onCreate still sees false, so
     * the hand-over to MainActivity only happens after the user has left and come back.
     */
    public boolean leftForBrowser = false;
    /**
     * Sound played when a reward is credited. It is created in onCreate and handed to
     * ScreenTimers.release in onDestroy.
     */
    public MediaPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView; requesting it after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.notification_fallback);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        player = MediaPlayer.create(getApplicationContext(), R.raw.cc);
        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
        Bundle shareMenuItemBundle = null;
        // The session and share-menu extras are added through CustomTabsHelper.putSessionExtras,
        // which is passed a null session and this intent.
        CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, customTabsIntent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        // The toolbar colour extra takes a resolved colour int, which is why getColor is applied
        // to the bgColor resource.
        customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.bgColor));
        // A value of 1 for this extra asks the tab to show the page title.
        customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        Uri uri = Uri.parse("https://327.win.qureka.com");
        // Null here means no browser able to host a Custom Tab was found, and that selects the
        // branch below.
        String browserPackage = CustomTabsHelper.getPackageToUse(this);
        // Without a Custom Tabs capable browser, open the page in Chrome or any browser
        if (browserPackage == null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://327.win.qureka.com/"));
            // A fixed browser package is tried first. If it is not installed,
            // ActivityNotFoundException is thrown and the package is cleared so that any app
            // handling the URL can open it.
            intent.setPackage("com.android.chrome");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent.setPackage(null);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException noApp) {
                    // No installed app opens the link: the tap opens nothing.
                }
            }
        } else {
            customTabsIntent.setPackage(browserPackage);
            customTabsIntent.setData(uri);
            // Opens the tab in the chosen browser. The options bundle is null, so no custom launch
            // animation is applied.
            startActivity(customTabsIntent, shareMenuItemBundle);
        }
    }

    @Override
    public void onDestroy() {
        ScreenTimers.release(player);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any move to the background counts, including the tab opened from onCreate covering this
        // activity.
        leftForBrowser = true;
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("QuizTimeN", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isResumed", true);
        editor.putBoolean("backPress", true);
        // Leave time in epoch milliseconds; onResume subtracts it from the clock to get the time
        // spent away.
        editor.putLong("time", System.currentTimeMillis());
        // apply writes to disk asynchronously, but the in-memory preferences change at once, so
        // the next onResume reads these values.
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();

        long time = 0, diff = 0;
        int coins = 0;
        boolean isResumed = false, is_back = false;

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("QuizTimeN", Context.MODE_PRIVATE);
        // True only after an onPause whose flags no onResume has cleared yet, because every path
        // below resets it to false.
        isResumed = prefs.getBoolean("isResumed", false);
        is_back = prefs.getBoolean("backPress", false);

        if (isResumed) {
            time = prefs.getLong("time", 0);
            // Time away in milliseconds. For example, leaving at 1,000,000 and returning at
            // 1,150,000 gives 150000, which falls in the first band and earns 20.
            diff = System.currentTimeMillis() - time;
            // The reward grows with the time spent away from the app
            if (diff >= 90000 && diff <= 180000) {
                player.start();
                SharedPreferences pref = getSharedPreferences("hold", MODE_PRIVATE);
                // Read-modify-write of the balance, so 30 coins become 50. The "lte" key grows by
                // the same amount as a lifetime total.
                coins = pref.getInt("coins", 0);
                int lifetime = pref.getInt("lte", 0);
                SharedPreferences.Editor edi = getSharedPreferences("hold", MODE_PRIVATE).edit();
                edi.putInt("coins", coins + 20);
                edi.putInt("lte", lifetime + 20);
                edi.apply();
                SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("QuizTimeN", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isResumed", false);
                editor.putBoolean("backPress", false);
                editor.putLong("time", 0);
                editor.apply();
            } else if (diff >= 180000 && diff <= 300000) {
                player.start();
                SharedPreferences pref = getSharedPreferences("hold", MODE_PRIVATE);
                coins = pref.getInt("coins", 0);
                int lifetime = pref.getInt("lte", 0);
                SharedPreferences.Editor edi = getSharedPreferences("hold", MODE_PRIVATE).edit();
                edi.putInt("coins", coins + 50);
                edi.putInt("lte", lifetime + 50);
                edi.apply();
                SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("QuizTimeN", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isResumed", false);
                editor.putBoolean("backPress", false);
                editor.putLong("time", 0);
                editor.apply();
            } else if (diff >= 300000) {
                player.start();
                SharedPreferences pref = getSharedPreferences("hold", MODE_PRIVATE);
                coins = pref.getInt("coins", 0);
                int lifetime = pref.getInt("lte", 0);
                SharedPreferences.Editor edi = getSharedPreferences("hold", MODE_PRIVATE).edit();
                edi.putInt("coins", coins + 100);
                edi.putInt("lte", lifetime + 100);
                edi.apply();
                SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("QuizTimeN", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isResumed", false);
                editor.putBoolean("backPress", false);
                editor.putLong("time", 0);
                editor.apply();
            }
            // This reset runs after every band, including when nothing is credited, so one
            // recorded absence is paid at most once.
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("QuizTimeN", Context.MODE_PRIVATE).edit();
            editor.putBoolean("isResumed", false);
            editor.putBoolean("backPress", false);
            editor.putLong("time", 0);
            editor.apply();
        } else {
            // With no pending absence, the keys are still reset so stale values cannot count on a
            // later resume.
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("QuizTimeN", Context.MODE_PRIVATE).edit();
            editor.putBoolean("backPress", false);
            editor.putBoolean("isResumed", false);
            editor.putLong("time", 0);
            editor.apply();
        }

        // True only after this instance has been paused, so coming back from the browser lands on
        // MainActivity and closes this screen.
        if (leftForBrowser) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            // overridePendingTransition has to follow startActivity to apply the slide animation
            // to that transition.
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity and finishes this screen rather than returning to whatever
        // activity came before.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
