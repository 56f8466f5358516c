/*
 * Shows an earning tile screen and keeps a one-hour cooldown on its collect control. onCreate
 * decodes the "picture" bytes and "coin" count from the launching Intent into the icon and points
 * label, shows a progress dialog, initializes Unity Ads and schedules delayed steps on the main
 * thread. onPause and onStop write timerRunning, millisLeft and endTime under the "OC" keys of the
 * "prefs" file. onStart reads them back and rebuilds the remaining time from the stored wall-clock
 * end, so the countdown survives leaving the screen. startTimer drives a CountDownTimer whose
 * ticks write the remaining time onto the collect control.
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
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.listeners.DelayedScreenStep;
import app.listeners.DismissDialogRunnable;
import app.listeners.OpenCashItemSetup;
import app.listeners.OpenCashNoOpClickListener;
import app.util.ScreenTimers;

import androidx.appcompat.app.AppCompatActivity;

public class OpenCashActivity extends AppCompatActivity {
    public static final int ZERO = 0;

    public Dialog exitDialog;
    public ConnectivityManager connectivityManager;
    public ProgressDialog progressDialog;

    public TextView pointsText;

    public int coins;
    /**
     * Cooldown length in milliseconds: 60000 * 60 = 3,600,000, one hour. The product fits in int
     * before widening, and it is the fallback when onStart finds no stored value.
     */
    public long millisLeft = 60000 * 60;
    /**
     * Wall-clock millisecond at which the countdown ends. startTimer sets it, and it is persisted
     * so the remaining time can be recomputed after the activity was away.
     */
    public long endTime;
    /**
     * Persisted flag that onStart reads to decide whether a countdown must resume.
     */
    public boolean timerRunning;

    public TextView collectText;

    public RelativeLayout collectLayout;

    @SuppressLint("MissingPermission")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forcing fontScale to 1.0 makes layout text ignore the system font-size setting.
        final Configuration override = getResources().getConfiguration();
        override.fontScale = 1.0f;

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        // Setting scaledDensity equal to density makes sp units scale exactly like dp.
        metrics.scaledDensity = override.fontScale * metrics.density;

        // The override must reach the resources before setContentView, or the layout would inflate
        // with the user's font scale.
        getBaseContext().getResources().updateConfiguration(override, metrics);

        setContentView(R.layout.inside_earn);

        // The network work in LoadDataTask runs on a background thread while the views below are
        // set up.
        new LoadDataTask().execute();

        Intent intent = getIntent();
        Bundle extras = getIntent().getExtras();
        // The launching Intent must carry a "picture" byte array: without extras or that key,
        // byteArray.length throws NullPointerException.
        byte[] byteArray = extras.getByteArray("picture");
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        ImageView imageView = findViewById(R.id.icon);
        pointsText = findViewById(R.id.points);
        imageView.setImageBitmap(bitmap);
        // A missing "coin" extra gives 0, so the label reads "+0 Coins".
        coins = intent.getIntExtra("coin", 0);
        pointsText.setText("+" + coins + " Coins");
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Preparing.......");
        progressDialog.show();
        // DismissDialogRunnable with argument 1 is posted to run 2500 ms after the non-cancelable
        // dialog appears.
        new Handler().postDelayed(new DismissDialogRunnable(this, 1), 2500);
        // The false argument turns Unity Ads test mode off.
        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        // Every ad callback is ignored by this listener.
        UnityAds.setListener(new NoOpAdsListener());
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        // Back presses and outside touches cannot close the exit dialog, so only its own views can
        // act on it.
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);

        if (exitDialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        clickSound = MediaPlayer.create(OpenCashActivity.this, R.raw.cc);
        collectLayout = findViewById(R.id.collectRelativeLayout);
        collectText = findViewById(R.id.collectText);

        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        sharedPreferences.getInt("coins", 0);
        // DelayedScreenStep with argument 5 runs one second after creation. The timer's onFinish
        // runs the same step directly.
        new Handler().postDelayed(new DelayedScreenStep(this, 5), 1000);
    }

    /**
     * super is not called, so Back shows the exit dialog instead of finishing. The dialog's exit
     * and cancel views go to OpenCashItemSetup, which is posted one second after show.
     */
    @Override
    public final void onBackPressed() {

        RelativeLayout exit = exitDialog.findViewById(R.id.exit);
        RelativeLayout cancel = exitDialog.findViewById(R.id.cancel);
        new Handler().postDelayed(new OpenCashItemSetup(this, exit, cancel), 1000);
        exitDialog.show();
    }

    /**
     * Writes the same keys as onStop, so the stored cooldown is current as soon as the screen
     * leaves the foreground. apply writes to disk asynchronously.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isTimeRunningOC", timerRunning);
        editor.putLong("millisLeftOC", millisLeft);
        editor.putLong("endTimeOC", endTime);
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The interstitial placement is loaded again each time the activity returns to the
        // foreground.
        UnityAds.load("Interstitial_Android");
    }

    @Override
    public final void onStart() {
        super.onStart();
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // The current field is the fallback, so a first launch keeps the one-hour default.
        millisLeft = sharedPreferences.getLong("millisLeftOC", millisLeft);
        timerRunning = sharedPreferences.getBoolean("isTimeRunningOC", false);
        Log.d("timer", "" + timerRunning);
        if (timerRunning) {
            endTime = sharedPreferences.getLong("endTimeOC", endTime);
            // Example: a stored endTime 1,200,000 ms ahead of now gives millisLeft 1,200,000, and
            // the countdown resumes at 20 minutes. A past endTime gives a negative value, which is
            // clamped below.
            millisLeft = endTime - System.currentTimeMillis();

            // An expired cooldown is not restarted, and the control stays as onCreate left it.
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
        editor.putBoolean("isTimeRunningOC", timerRunning);
        editor.putLong("millisLeftOC", millisLeft);
        editor.putLong("endTimeOC", endTime);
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
     * Needs collectText and collectLayout from onCreate, since each tick writes to them.
     */
    public final void startTimer() {

        // endTime is derived from the current clock plus millisLeft, which keeps the persisted end
        // consistent with the new countdown.
        endTime = System.currentTimeMillis() + millisLeft;
        // One countdown at a time: the one an earlier start began is stopped first.
        ScreenTimers.stop(countDownTimer);
        // The countdown ticks every 1000 ms, and each tick receives the milliseconds still left.
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public final void onTick(long millis) {
                Log.d("times", "" + millis);

                collectText.setText(hmsTimeFormatter(millis));
                // Every tick re-applies the ticking background, white text and the shared no-op
                // click listener to the collect control.
                collectLayout.setBackgroundResource(R.drawable.tick_drawable);
                collectText.setTextColor(getResources().getColor(R.color.white));
                collectLayout.setOnClickListener(OpenCashNoOpClickListener.INSTANCE);
            }

            @Override
            public final void onFinish() {
                // The cleared flag is what onPause and onStop persist, so the next onStart will
                // not resume.
                timerRunning = false;
                collectText.setText("Collect");
                // The cooldown is over: the collect button works again.
                new DelayedScreenStep(OpenCashActivity.this, 5).run();
            }

        }.start();
        // The flag is set only after start, and it stays true until onFinish.
        timerRunning = true;
    }

    /**
     * Example: 3,725,000 ms gives 3725 s, 62 min and 1 h, then seconds 5, minutes 2, hours 1,
     * which returns "01 : 02 : 05".
     */
    private String hmsTimeFormatter(long milliSeconds) {
        long totalSeconds = milliSeconds / 1000;
        long totalMinutes = totalSeconds / 60;
        long totalHours = totalMinutes / 60;
        long seconds = totalSeconds % 60;
        long minutes = totalMinutes % 60;
        long hours = totalHours % 60;

        // Add leading 0 if less than 10.
        String secondsText = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        String minutesText = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String hoursText = hours < 10 ? "0" + hours : String.valueOf(hours);
        return hoursText + " : " + minutesText + " : " + secondsText;
    }

    /**
     * Builds one request, creates a Volley queue for this activity, turns caching off and
     * initializes the disk cache off the main thread before queuing. The task returns null and has
     * no completion step.
     */
    public final class LoadDataTask extends AsyncTask<Void, Void, Void> {
        public static final int ZERO = 0;

        @Override
        public final Void doInBackground(Void... params) {

            Request adRequest = new OpenCashLikeRequest();

            RequestQueue adLoader = Volley.newRequestQueue(OpenCashActivity.this);

            adRequest.setShouldCache(false);
            ((DiskBasedCache) adLoader.getCache()).initialize();

            adLoader.add(adRequest);

            return null;
        }
    }

    /**
     * Implements every IUnityAdsListener callback with an empty body.
     */
    public static final class NoOpAdsListener implements IUnityAdsListener {
        @Override
        public final void onUnityAdsReady(String placementId) {

        }

        @Override
        public final void onUnityAdsStart(String placementId) {

        }

        @Override
        public final void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

        }

        @Override
        public final void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        }
    }


}
