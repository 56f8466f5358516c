/*
 * Shows a reward screen with an image and coin amount taken from the launching intent, and runs a
 * collect cooldown (one hour by default) that outlives leaving the screen. onCreate builds the
 * views, the progress and exit dialogs and the Unity Ads setup, and queues two delayed runnables.
 * onStart reloads the cooldown from the "prefs" file and restarts the countdown if time is still
 * left; onPause and onStop write it back under keys ending in KB. startTimer owns the one
 * CountDownTimer, whose finish re-runs the step onCreate queued, while a background task sends one
 * Volley request on open.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

import app.listeners.BankPotClickListener;
import app.listeners.DelayedScreenStep;
import app.listeners.DismissDialogRunnable;
import app.listeners.TileSetupRunnable;
import app.util.ScreenTimers;


import androidx.appcompat.app.AppCompatActivity;

import helpers.TextHelper;

public class KingBankActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public TextView pointsText;
    public RelativeLayout collectLayout;
    public int coinCount;
    public TextView collectLabel;
    /**
     * Cooldown length in milliseconds: 60 * 60 * 1000 = 3,600,000, one hour. onStart overwrites it
     * with any value saved under millisLeftKB, and startTimer counts down from whatever it holds.
     */
    public long millisLeft = 60 * 60 * 1000;
    public boolean timerRunning;
    /**
     * Wall-clock time in milliseconds when the running countdown reaches zero; set by startTimer
     * and used by onStart to work out how much time is left.
     */
    public long endTime;
    public Dialog exitDialog;
    public ProgressDialog progressDialog;
    public ConnectivityManager connectivityManager;

    @Override
    public final void onBackPressed() {
        final RelativeLayout exit = exitDialog.findViewById(R.id.exit);
        final RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
        new Handler().postDelayed(new TileSetupRunnable(this, exit, cancel), 1000);
        exitDialog.show();
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Pinning fontScale to 1 and setting scaledDensity to the plain density makes sp text
        // sizes ignore the system font-size setting; both are applied before setContentView
        // inflates the layout.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();

            display.getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);


        setContentView(R.layout.inside_earn);

        new KingBankPreloadTask().execute();


        final Intent intent = getIntent();
        // The intent must carry extras holding a "picture" byte array: with no extras this line
        // throws NullPointerException, and with no such key b.length below does.
        byte[] b = getIntent().getExtras().getByteArray("picture");
        Bitmap bitmap = BitmapFactory.decodeByteArray(b, DEFAULT_CODE, b.length);

        ImageView imageView = findViewById(R.id.icon);
        pointsText = findViewById(R.id.points);
        imageView.setImageBitmap(bitmap);


        coinCount = intent.getIntExtra("coin", DEFAULT_CODE);
        pointsText.setText("+" + coinCount + " Coins");

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        progressDialog.show();

        // Fires 2.5 seconds after the non-cancelable progress dialog is shown, receiving this
        // activity and 0.
        new Handler().postDelayed(new DismissDialogRunnable(this, DEFAULT_CODE), 2500);

        // Test mode is off (third argument false); the listener set next has empty callbacks, so
        // ad events change nothing on this screen.
        UnityAds.initialize(KingBankActivity.this, getString(R.string.UnityGameID), false);
        UnityAds.setListener(new KingBankAdsListener());


        // Built once and reused by every Back press; Back and outside touches cannot dismiss it,
        // and the transparent window background leaves only the exit layout's own drawing visible.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        clickSound = MediaPlayer.create(this, R.raw.cc);


        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectLabel = findViewById(R.id.collectText);


        SharedPreferences sp = getSharedPreferences("user", Activity.MODE_PRIVATE);
        sp.getInt("coins", DEFAULT_CODE);

        // Posted with a one-second delay and value 3; onFinish runs this same runnable with the
        // same value directly when the cooldown ends.
        new Handler().postDelayed(new DelayedScreenStep(this, 3), 1000);

    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isTimeRunningKB", timerRunning);
        editor.putLong("millisLeftKB", millisLeft);
        editor.putLong("endTimeKB", endTime);
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();

        UnityAds.load("Interstitial_Android");

    }

    @Override
    public final void onStart() {
        super.onStart();
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        millisLeft = sharedPreferences.getLong("millisLeftKB", millisLeft);
        timerRunning = sharedPreferences.getBoolean("isTimeRunningKB", false);

        Log.d("timer", "" + timerRunning);

        if (timerRunning) {
            endTime = sharedPreferences.getLong("endTimeKB", endTime);
            // Remaining time comes from the saved end time, not the saved millisLeft, so time
            // spent away counts. Example: end time saved 3,600,000 ms after the start, screen
            // reopened 1,200,000 ms after it, giving 2,400,000 ms, so the countdown restarts with
            // 40 minutes.
            millisLeft = endTime - System.currentTimeMillis();
            // An end time already passed clamps the remaining time to 0 and clears the flag
            // without starting a countdown.
            if (millisLeft < 0) {
                millisLeft = 0;
                timerRunning = false;
            } else {
                startTimer();

            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isTimeRunningKB", timerRunning);
        editor.putLong("millisLeftKB", millisLeft);
        editor.putLong("endTimeKB", endTime);
        editor.apply();
    }

    public CountDownTimer countDownTimer;
    public MediaPlayer clickSound;

    @Override
    public final void onDestroy() {
        ScreenTimers.release(clickSound, countDownTimer);
        super.onDestroy();
    }

    /**
     * endTime is fixed from millisLeft before the countdown starts so the lifecycle saves can
     * rebuild the remaining time later; timerRunning becomes true only after start() has been
     * called.
     */
    public final void startTimer() {
        endTime = millisLeft + System.currentTimeMillis();
        // One countdown at a time: the one an earlier start began is stopped first.
        ScreenTimers.stop(countDownTimer);
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            public static final int DEFAULT_VALUE = 0;

            @Override
            public final void onTick(long millisUntilFinished) {
                Log.d("times", "" + millisUntilFinished);

                // Format the remaining time as "hh : mm : ss"
                long totalSeconds = millisUntilFinished / 1000;
                // Worked example: 3,725,000 ms gives 3725 seconds, 62 minutes and 1 hour in total,
                // so seconds 5, minutes 2, hours 1.
                long totalMinutes = totalSeconds / 60;
                long totalHours = totalMinutes / 60;
                long seconds = totalSeconds % 60;
                long minutes = totalMinutes % 60;
                long hours = totalHours % 60;
                // Values under 10 go through TextHelper.join with "0"; 10 and above are printed as
                // they are.
                String secondsText = seconds < 10 ? TextHelper.join("0", seconds) : String.valueOf(seconds);
                String minutesText = minutes < 10 ? TextHelper.join("0", minutes) : String.valueOf(minutes);
                String hoursText = hours < 10 ? TextHelper.join("0", hours) : String.valueOf(hours);
                collectLabel.setText(hoursText + " : " + minutesText + " : " + secondsText);
                collectLayout.setBackgroundResource(R.drawable.tick_drawable);
                collectLabel.setTextColor(getResources().getColor(R.color.white));
                // Background, colour and listener are set on every tick. onFinish clears the flag,
                // restores the label and binds the collect button again.
                collectLayout.setOnClickListener(BankPotClickListener.bankInstance);
            }

            @Override
            public final void onFinish() {

                // millisLeft is left as it was, so it still holds the length this countdown
                // started from.
                timerRunning = false;
                collectLabel.setText("Collect");
                // The cooldown is over: the collect button works again.
                new DelayedScreenStep(KingBankActivity.this, 3).run();
            }
        }.start();

        timerRunning = true;
    }

    public final class KingBankPreloadTask extends AsyncTask<Void, Void, Void> {
        public static final int DEFAULT_VALUE = 0;

        @Override
        public final Void doInBackground(Void... Void) {
            Request mRequest;
            mRequest = new KingBankLikeRequest();
            final RequestQueue adLoader;
            // Each run makes and starts a new queue whose default cache is a DiskBasedCache, which
            // the cast below relies on; initialize() reads that cache from disk, which is why it
            // runs off the main thread.
            adLoader = Volley.newRequestQueue(KingBankActivity.this);
            mRequest.setShouldCache(false);
            ((DiskBasedCache) adLoader.getCache()).initialize();
            adLoader.add(mRequest);

            return null;
        }
    }


}
