/*
 * Hosts the main tabbed screen and runs the app's background reward logic. onCreate adds three tab
 * fragments and sends a logged-out user to MainRegister. Otherwise it fetches links, may open a
 * stored link in a browser, starts Unity Ads and posts the time, date and network country. A
 * five-minute CountDownTimer calls CoinSyncer and restarts after each finish; holdTime, holdMillis
 * and holdEnd are saved to "prefs" in onStop and onDestroy and rebuilt in onStart, so the
 * countdown survives restarts. onPause and onResume use the "QurekaQuizTime" store to measure time
 * away and credit the "hold" wallet by tier.
 */
package com.cyrinex.earnmoney.kingearn.Activity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;


import browser.CustomTabsHelper;

import com.cyrinex.earnmoney.kingearn.R;
import com.cyrinex.earnmoney.kingearn.utils.CurvedNavigationView1;
import com.unity3d.ads.UnityAds;

import app.network.EmptyErrorListener;
import app.network.LinksRequest;
import app.network.LinksResponseListener;
import app.network.MainRegisterListener;
import app.network.UpdateAllRequest;

import app.listeners.MultiActionClickListener;
import app.listeners.NavigationClickListener;

import app.earn.EarnFragment;
import app.earn.GameFragment;
import app.earn.ProfileFragment;

import app.rewards.ActivityHolder;
import app.rewards.CoinSyncer;
import app.rewards.CrashFlagResetErrorListener;
import app.rewards.CrashFlagResetListener;
import app.rewards.CrashReportRequest;
import app.util.ScreenTimers;

import setup.StartupHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;



import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {



    public static final int initialValue = 0;
    /**
     * Countdown length in ms still to run; 1000*60*5 = 300000 is the full period used after each
     * sync.
     */
    public long holdMillis = (long) 1000 * 60 * 5; //5mins to milli
    public MediaPlayer clickSound;
    /**
     * True once startHoldTimer has run; it is persisted so onStart knows whether the saved holdEnd
     * is a live deadline.
     */
    public boolean holdTime;
    /**
     * Wall-clock deadline in System.currentTimeMillis terms, set by startHoldTimer to now plus
     * holdMillis.
     */
    public long holdEnd;

    public final EarnFragment fragment1 = new EarnFragment();
    public final GameFragment fragment2 = new GameFragment();
    public final ProfileFragment fragment3 = new ProfileFragment();
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    public Fragment currentFragment = fragment1;
    /**
     * onPause records the time away only while this is true; onResume sets it back to false after
     * handling a return.
     */
    public boolean paused = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pins the font scale to 1 and scaledDensity to density before inflation, so the system
        // font size does not resize the layout.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        setContentView(R.layout.activity_main);

        // A missing flag reads as false, which sends the user to registration below.
        SharedPreferences loginStatus = getSharedPreferences("Check", MODE_PRIVATE);
        boolean status = loginStatus.getBoolean("isLoggedIn",false);

        // Tabs "3" and "2" are added hidden, tab "1" stays visible
        FragmentTransaction profileTransaction = fragmentManager.beginTransaction();
        profileTransaction.add(R.id.frame_container, fragment3, "3");
        profileTransaction.hide(fragment3);
        profileTransaction.commit();
        FragmentTransaction gameTransaction = fragmentManager.beginTransaction();
        gameTransaction.add(R.id.frame_container, fragment2, "2");
        gameTransaction.hide(fragment2);
        gameTransaction.commit();
        FragmentTransaction earnTransaction = fragmentManager.beginTransaction();
        earnTransaction.add(R.id.frame_container, fragment1, "1");
        earnTransaction.commit();



        // The fragments are added before this check, but the redirect finishes and returns, so no
        // request, ad setup or listener setup happens for a logged-out user.
        if (!status) {
            final Intent intent = new Intent(MainActivity.this, MainRegister.class);
            startActivity(intent);
            MainActivity.this.finish();
            return;
        }

        Request linksRequest = new LinksRequest(new LinksResponseListener(this),
                                new EmptyErrorListener());
        // The cache is cast to DiskBasedCache, the type newRequestQueue installs, and initialized
        // directly; setShouldCache(false) keeps the links response out of it, so every launch
        // fetches fresh values.
        RequestQueue adLoader = Volley.newRequestQueue(this);
        ((DiskBasedCache) adLoader.getCache()).initialize();
        linksRequest.setShouldCache(false);
        adLoader.add(linksRequest);

        StartupHelper.enableStrictMode(this);

        clickSound = MediaPlayer.create(MainActivity.this, R.raw.cc);
        // When started with clicked=true, the link saved under "u1" in the "Links" store is opened
        // at once.
        boolean clicked = getIntent().getBooleanExtra("clicked", false);
        if (clicked) {
            // Custom Tabs options are set as raw extras: a share menu item, a toolbar colour from
            // bgColor, a visible title and instant apps enabled.
            Intent tabIntent = new Intent(Intent.ACTION_VIEW);
            CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, tabIntent,
                    "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            tabIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.bgColor));
            tabIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            tabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Uri uri = Uri.parse(getSharedPreferences("Links", MODE_PRIVATE).getString("u1", ""));
            String url = getSharedPreferences("Links", MODE_PRIVATE).getString("u1", "");
            String packageName = CustomTabsHelper.getPackageToUse(this);
            if (packageName == null) {
                // No custom tabs provider: open in Chrome, or any browser if Chrome is missing
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                browserIntent.setPackage("com.android.chrome");
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    browserIntent.setPackage(null);
                    try {
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException noApp) {
                        // No installed app opens the link: the tap opens nothing.
                    }
                }
            } else {
                // Pinning the package sends the tab intent straight to the chosen Custom Tabs
                // provider instead of showing a chooser.
                tabIntent.setPackage(packageName);
                tabIntent.setData(uri);
                startActivity(tabIntent, null);
            }
        }
        // The third argument is test mode, set to false. The listener set next has empty
        // callbacks, so ad events are ignored.
        UnityAds.initialize(MainActivity.this, getString(R.string.UnityGameID), false);
        UnityAds.setListener(new UnityAdsListener());
        ((CurvedNavigationView1) findViewById(R.id.bottomnav)).setOnNavigationItemSelectedListener(new MainRegisterListener(this));
        // Runs the country lookup and the status post off the main thread.
        new DateLocaleTask().execute();
    }

    /**
     * Collects the current time, the date and the network country's name, then posts them with the
     * stored uid in an UpdateAllRequest. onPostExecute is not overridden, so the UI is left
     * untouched.
     */
    public final class DateLocaleTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final Void doInBackground(final Void ... params) {

            TelephonyManager manager =(TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            Locale current;
            // getNetworkCountryIso gives an ISO country code such as "us"; Locale("",
            // code).getDisplayName() turns it into the country name in the device language, for
            // example "United States". A null code leaves name null.
            String countryCode = manager.getNetworkCountryIso();
            if (countryCode != null) {
                current = new Locale("", countryCode);
            } else {
                current = null;
            }
            String name = null;
            if (current != null) {
                name = current.getDisplayName();
            }
            Calendar calendar = Calendar.getInstance();
            // Locale.US keeps the digits ASCII whatever the device locale; the results look like
            // "14:05" (24-hour) and year-month-day.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm",Locale.US);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
            String time = simpleDateFormat.format(calendar.getTime());
            String date = dateFormat.format(calendar.getTime());
            SharedPreferences pref = getSharedPreferences("user",MODE_PRIVATE);
            String uId = pref.getString("uid","");

            UpdateAllRequest updateAllRequest = new UpdateAllRequest(time,uId,date,name);
            RequestQueue adLoader = Volley.newRequestQueue(MainActivity.this);
            updateAllRequest.setShouldCache(false);
            ((DiskBasedCache) adLoader.getCache()).initialize();
            adLoader.add(updateAllRequest);
            return null;
        }
    }

    @Override
    public final void onDestroy() {
        // Saves the same timer state as onStop. apply() updates the in-memory values at once and
        // writes them to disk later.
        SharedPreferences shared = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor edit = shared.edit();
        edit.putBoolean("holdTime", holdTime);
        edit.putLong("holdMillis", holdMillis);
        edit.putLong("holdEnd", holdEnd);
        edit.apply();
        // The click sound and the countdown are both handed to ScreenTimers.release before the
        // activity is torn down.
        ScreenTimers.release(clickSound, holdTimer);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stores "isResumed" and the time of leaving so the next onResume can measure how long the
        // user was away.
        if(paused) {
            SharedPreferences pref = getSharedPreferences("QurekaQuizTime", MODE_PRIVATE);
            SharedPreferences.Editor edit = pref.edit();
            edit.putBoolean("isResumed", true);
            edit.putLong("time", System.currentTimeMillis());
            edit.apply();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences pref = getSharedPreferences("QurekaQuizTime", MODE_PRIVATE);
        final boolean isResumed = pref.getBoolean("isResumed", false);

        if (isResumed) {

            // The interstitial that onStart loaded is shown only if Unity reports it ready;
            // otherwise the return is handled without an ad.
            if (UnityAds.isReady("Interstitial_Android")) {
                UnityAds.show(MainActivity.this, "Interstitial_Android");
            }

            // Tiers by time away are checked in order: 90000–180000 ms adds 20, 180000–300000 adds
            // 50, 300000–600000 adds 100 and anything longer adds 500. Each amount goes to both
            // "coins" and "lte" in "hold". The bounds overlap, so exactly 180000 ms falls in the
            // first tier. For example, a return after 240000 ms (4 minutes) falls in the second
            // tier and adds 50. A return in under 90000 ms adds nothing.
            long time = pref.getLong("time", 0);
            long timeDifference = System.currentTimeMillis() - time;

            // 1000*60*1.5 is a double, 90000.0, so the long difference is widened to double for
            // the comparison.
            if ((timeDifference >= (long) 1000 * 60 * 1.5) && (timeDifference <= (long) 1000 * 60 * 3)) {
                clickSound.start();
                SharedPreferences wallet = getSharedPreferences("hold", MODE_PRIVATE);
                int coins1 = wallet.getInt("coins", initialValue);
                int lte = wallet.getInt("lte",0);
                SharedPreferences.Editor edit = getSharedPreferences("hold", MODE_PRIVATE).edit();
                edit.putInt("coins", coins1 + 20);
                edit.putInt("lte",lte + 20);
                edit.apply();
            } else if ((timeDifference >= (long) 1000 * 60 * 3) && (timeDifference <= (long) 1000 * 60 * 5)) {
                clickSound.start();
                SharedPreferences wallet = getSharedPreferences("hold", MODE_PRIVATE);
                int coins2 = wallet.getInt("coins", initialValue);
                int lifetime = wallet.getInt("lte", 0);
                SharedPreferences.Editor edit = getSharedPreferences("hold", MODE_PRIVATE).edit();
                edit.putInt("coins", coins2 + 50);
                edit.putInt("lte", lifetime + 50);
                edit.apply();
            } else if ((timeDifference >= (long) 1000 * 60 * 5) && (timeDifference <= (long) 1000 * 60 * 10)) {
                clickSound.start();
                SharedPreferences wallet = getSharedPreferences("hold", MODE_PRIVATE);
                int coins3 = wallet.getInt("coins", initialValue);
                int lifetime = wallet.getInt("lte", 0);
                SharedPreferences.Editor edit = getSharedPreferences("hold", MODE_PRIVATE).edit();
                edit.putInt("coins", coins3 + 100);
                edit.putInt("lte", lifetime + 100);
                edit.apply();
            } else if (timeDifference >= (long) 1000 * 60 * 10) {
                clickSound.start();
                SharedPreferences wallet = getSharedPreferences("hold", MODE_PRIVATE);
                int coins4 = wallet.getInt("coins", initialValue);
                int lifetime = wallet.getInt("lte", 0);
                SharedPreferences.Editor edit = getSharedPreferences("hold", MODE_PRIVATE).edit();
                edit.putInt("coins", coins4 + 500);
                edit.putInt("lte", lifetime + 500);
                edit.apply();
            }
            // The flag and the time are cleared whichever tier applied, so each absence is
            // credited at most once.
            SharedPreferences.Editor edit1 = getSharedPreferences("QurekaQuizTime", MODE_PRIVATE).edit();
            edit1.putBoolean("isResumed", false);
            edit1.putLong("time", 0);
            edit1.apply();
            paused = false;
        }

        // Every resume starts a new infinite 2.5-second linear spin around the view's centre,
        // replacing the previous animation.
        ImageView spin = findViewById(R.id.spin);
        Animation rotate = new RotateAnimation(0,360, RotateAnimation.RELATIVE_TO_SELF,.5f, RotateAnimation.RELATIVE_TO_SELF,.5f);
        rotate.setDuration(2500);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(RotateAnimation.INFINITE);
        spin.startAnimation(rotate);
        CardView card = findViewById(R.id.card);
        card.setOnClickListener(new NavigationClickListener(this, 3));
        spin.setOnClickListener(new MultiActionClickListener(this, 2));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // While the crash flag in the default preferences is set, each start sends one report
        // carrying the saved message.
        boolean isCrashed = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isCrashed", false);
        if(isCrashed) {
            ActivityHolder crashReportHelper = new ActivityHolder(this);
            String message = PreferenceManager.getDefaultSharedPreferences(this).getString("message", "");
            CrashReportRequest crashReportRequest = new CrashReportRequest(crashReportHelper,
                    new CrashFlagResetListener(crashReportHelper),
                    new CrashFlagResetErrorListener(crashReportHelper),
                    message);
            RequestQueue adLoader = Volley.newRequestQueue(crashReportHelper.activity);
            ((DiskBasedCache) adLoader.getCache()).initialize();
            adLoader.add(crashReportRequest);
        }
        // Restores the countdown. If one was running, the remaining time is holdEnd minus now: a
        // deadline 120000 ms ahead when stopped, with a return 30000 ms later, gives holdMillis
        // 90000. If the deadline passed while away, coins are synced once and a fresh 300000 ms
        // countdown starts. If no countdown was recorded, a full one starts.
        SharedPreferences shared = getSharedPreferences("prefs", MODE_PRIVATE);
        holdMillis = shared.getLong("holdMillis", holdMillis);
        holdTime = shared.getBoolean("holdTime", false);
        if (holdTime) {
            holdEnd = shared.getLong("holdEnd", holdEnd);
            holdMillis = holdEnd - System.currentTimeMillis();
            if (holdMillis < 0) {
                holdMillis = 0;
                CoinSyncer coinSyncer = new CoinSyncer(this);
                coinSyncer.syncCoins();
                holdMillis = (long) 1000 * 60 * 5;
                startHoldTimer();
            } else {
                startHoldTimer();
            }
        }
        if (!holdTime) {
            holdMillis = (long) 1000 * 60 * 5;
            startHoldTimer();
        }
        // Preloads the interstitial that onResume shows after a return.
        UnityAds.load("Interstitial_Android");
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Saving here as well as in onDestroy keeps holdEnd on disk if the process is killed after
        // stopping, without onDestroy running.
        SharedPreferences shared = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor edits = shared.edit();
        edits.putBoolean("holdTime", holdTime);
        edits.putLong("holdMillis", holdMillis);
        edits.putLong("holdEnd", holdEnd);
        edits.apply();
    }

    public CountDownTimer holdTimer;

    /**
     * Each call recomputes holdEnd from the current holdMillis, so callers must set holdMillis
     * first; every caller shown here does.
     */
    public final void startHoldTimer() {
        holdEnd = System.currentTimeMillis() + holdMillis;
        // One countdown at a time: the one an earlier onStart began is stopped first.
        ScreenTimers.stop(holdTimer);
        // Ticks each second, but onTick is empty. onFinish syncs coins and restarts with a full
        // 300000 ms, so the cycle repeats until the timer is stopped.
        holdTimer = new CountDownTimer(holdMillis, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                CoinSyncer coinSyncer = new CoinSyncer(MainActivity.this);
                coinSyncer.syncCoins();
                holdMillis = (long) 1000 * 60 * 5;
                startHoldTimer();
            }
        }.start();
        // Set after the start so that saved state marks a countdown as running.
        holdTime = true;
    }
}
