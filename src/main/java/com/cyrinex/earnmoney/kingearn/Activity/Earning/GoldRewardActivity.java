/*
 * Shows the gold-reward screen: the icon and coin amount passed in the launching intent, a collect
 * button, and a three-hour cooldown that persists while the screen is away. onCreate fills the
 * views, shows a loading dialog, prepares an exit dialog, starts a background Volley request,
 * initialises Unity Ads and posts two delayed runnables that receive this activity. onStart,
 * onPause and onStop share the cooldown through the "prefs" file under keys ending in GR, storing
 * an absolute end time so the remaining time can be recomputed from the clock. The countdown
 * started by startCountdown refreshes the collect label each second and, when it ends, reruns the
 * reward step that onCreate posts.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

import app.listeners.DelayedRewardStep;
import app.listeners.DialogDismissTask;
import app.listeners.EarnItemBackgroundTask;
import app.listeners.RewardClickListener3;
import app.util.ScreenTimers;


import androidx.appcompat.app.AppCompatActivity;

public class GoldRewardActivity extends AppCompatActivity {
    /** Class-initialisation constant that the shared click handlers read. */
    public static final class GoldRewardConstants {
        public static final int BASE_VALUE = 0;
    }

    public static final int DEFAULT_STATE = 0;

    public RelativeLayout collectLayout;
    public TextView pointsView;
    public Dialog exitDialog;
    public ProgressDialog loadingDialog;
    public TextView collectTextView;
    public ConnectivityManager connectivityManager;
    /**
     * From the "coin" extra, with 0 when it is absent; shown as "+N Coins".
     */
    public int coins;

    /**
     * True from startCountdown until onFinish; stored and reloaded through the prefs file.
     */
    public boolean timerRunning;
    /**
     * Countdown length in milliseconds: 10,800,000 ms is 180 minutes. onStart overwrites it with
     * the saved value, or with the time left until endTimeMillis.
     */
    public long millisLeft = 10800000;
    /**
     * End instant on the System.currentTimeMillis scale; saving it lets time spent off this screen
     * count toward the cooldown.
     */
    public long endTimeMillis;

    @Override
    public void onBackPressed() {

        // Both views are looked up in the exit dialog built in onCreate. Without a call to super,
        // back shows this dialog and leaves the activity open.
        RelativeLayout relativeLayout = exitDialog.findViewById(R.id.exit);
        RelativeLayout relativeLayoutCancel = exitDialog.findViewById(R.id.cancel);

        // After one second, the task receives the two dialog buttons.
        new Handler().postDelayed(new EarnItemBackgroundTask(this, relativeLayout, relativeLayoutCancel), 1000);

        exitDialog.show();

    }

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting fontScale to 1.0 and scaledDensity to fontScale times density renders sp text at
        // the dp size whatever the system font setting is; for example, density 2.5 gives
        // scaledDensity 2.5.
        Configuration configuration = getResources().getConfiguration();

        //お好みのサイズに設定
        configuration.fontScale = 1.0f; //フォントサイズ変更
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager winm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (winm != null)
            winm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);


        // The layout is needed before the findViewById calls below.
        setContentView(R.layout.inside_earn);




        // The request is built and queued on the AsyncTask worker thread while onCreate goes on.
        new GoldRewardLoadTask().execute();

        Intent intent = getIntent();
        Bundle extras = getIntent().getExtras();
        // The bundle and the "picture" array are used unchecked, so the launching intent must
        // provide that array. decodeByteArray returns null for bad data, which clears the icon.
        byte[] byteArray = extras.getByteArray("picture");
        Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        ImageView icon = findViewById(R.id.icon);
        pointsView = findViewById(R.id.points);

        icon.setImageBitmap(bmp);
        coins = intent.getIntExtra("coin", 0);

        String coin = "+" + coins + " Coins";
        pointsView.setText(coin);

        loadingDialog = new ProgressDialog(GoldRewardActivity.this);

        // Not closable by back or an outside touch, so it stays up until code dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage("Preparing.......");
        loadingDialog.show();


        // Test mode is off. The listener implements every callback as empty, so ad events have no
        // effect on this screen.
        UnityAds.initialize(GoldRewardActivity.this, getString(R.string.UnityGameID), false);
        UnityAds.setListener(new GoldRewardAdsListener());

        // Runnables posted to the main-thread Handler wait until onCreate returns, so the fields
        // set below already hold their values when this runs.
        new Handler().postDelayed(new DialogDismissTask(this, 1), 2500);

        exitDialog = new Dialog(GoldRewardActivity.this);
        exitDialog.setContentView(R.layout.exit);

        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // MediaPlayer.create yields null if the sound can't be prepared; onDestroy passes the
        // field on either way.
        mediaPlayer = MediaPlayer.create(this, R.raw.cc);


        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectTextView = findViewById(R.id.collectText);
        SharedPreferences prefs = getSharedPreferences("user",MODE_PRIVATE);
        int pointsPref = prefs.getInt("coins",0);

        new Handler().postDelayed(new DelayedRewardStep(this, 2), 1000);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the same keys as onStop, so the cooldown is saved as soon as the screen loses
        // focus.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isTimeRunningGR", timerRunning);
        editor.putLong("millisLeftGR", millisLeft);
        editor.putLong("endTimeGR", endTimeMillis);
        editor.apply();

    }
    @Override
    public void onResume() {
        super.onResume();
            UnityAds.load("Interstitial_Android");

    }


    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // Runs after onCreate and on every later return; millisLeft keeps its value if no key
        // exists.
        millisLeft = prefs.getLong("millisLeftGR", millisLeft);
        timerRunning = prefs.getBoolean("isTimeRunningGR", false);

        Log.d("timer","" + timerRunning);

        // Example: an endTimeMillis of now + 600,000 leaves 600,000 ms and restarts a ten-minute
        // countdown. A past end makes the difference negative, which is clamped to 0 and clears
        // the flag without starting a timer.
        if (timerRunning) {
            endTimeMillis = prefs.getLong("endTimeGR", endTimeMillis);
            millisLeft = endTimeMillis - System.currentTimeMillis();

            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;
            } else {
                startCountdown();
            }

        }


    }

    @Override
    public void onStop() {

        super.onStop();

        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isTimeRunningGR", timerRunning);
        editor.putLong("millisLeftGR", millisLeft);
        editor.putLong("endTimeGR", endTimeMillis);

        editor.apply();

    }



    public CountDownTimer countdownTimer;
    public MediaPlayer mediaPlayer;

    @Override
    public void onDestroy() {
        // countdownTimer is null when startCountdown never ran, and mediaPlayer can be null as
        // noted in onCreate.
        ScreenTimers.release(mediaPlayer, countdownTimer);
        super.onDestroy();
    }

    public void startCountdown() {

        // Set before the timer starts, so onPause and onStop always save an absolute end.
        endTimeMillis = System.currentTimeMillis() + millisLeft;

        // One countdown at a time: the one an earlier start began is stopped first.
        ScreenTimers.stop(countdownTimer);
        // Calls onTick once a second on the main thread, so the views can be updated directly.
        countdownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("times",""+millisUntilFinished);
                // Example: 10,799,000 ms gives 10,799 s, 179 min and 2 h, which become 59 s, 59
                // min and 2 h after the modulo steps, shown as "02 : 59 : 59".
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                long hr = minutes/60;

                seconds %= 60;
                minutes %= 60;
                hr %= 60;

                String hours = String.valueOf(hr);
                String min = String.valueOf(minutes);
                String sec = String.valueOf(seconds);

                // Values below 10 get a leading zero.
                if (seconds < 10)
                    sec = "0" + seconds;

                if (minutes < 10)
                    min = "0" + minutes;

                if (hr < 10)
                    hours = "0" + hr;

                collectTextView.setText(hours + " : " + min + " : " + sec);
                // Background, colour and listener are applied again on each tick, which keeps the
                // button in its waiting state until onFinish.
                collectLayout.setBackgroundResource(R.drawable.tick_drawable);
                collectTextView.setTextColor(getResources().getColor(R.color.white));
                collectLayout.setOnClickListener(RewardClickListener3.goldRewardListener);
            }

            @Override
            public void onFinish() {

                timerRunning = false;
                collectTextView.setText("Collect");
                // The cooldown is over: the collect button works again.
                new DelayedRewardStep(GoldRewardActivity.this, 2).run();

            }
        }.start();
        // Set after start(); onPause and onStop save this flag and onStart reads it back.
        timerRunning = true;

    }

    /**
     * Runs in the background: builds an GoldRewardLikeRequest with caching off and adds it to a loader
     * from Volley.
     */
    public class GoldRewardLoadTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected Void doInBackground(Void... voids) {

            Request mAdRequest;
            mAdRequest = new GoldRewardLikeRequest();
            // Each call builds and starts a fresh RequestQueue, so every execution has its own
            // queue.
            RequestQueue baseAdLoader = Volley.newRequestQueue(GoldRewardActivity.this);
            // The response is neither read from nor written to the cache.
            mAdRequest.setShouldCache(false);
            // The cast requires an DiskBasedCache; any other initializer type throws
            // ClassCastException.
            DiskBasedCache adLoaderInitializer = (DiskBasedCache) baseAdLoader.getCache();
            // initialize() scans the on-disk cache directory, here off the main thread.
            adLoaderInitializer.initialize();
            // Adding only queues the request; Volley's dispatcher threads send it.
            baseAdLoader.add(mAdRequest);
            return null;
        }
    }
}
