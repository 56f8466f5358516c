/*
 * Runs a screen of nine flip cards, each of which can be locked behind a countdown that outlasts
 * the screen. onCreate binds each slot's views, fires background Volley requests, starts Unity Ads
 * and shows a loading dialog for a few random seconds. onStart reads the saved lock state and, per
 * slot, either frees an expired card or relocks it and restarts its countdown through startTimerN.
 * The slot fields millisLeftN, timerRunningN and endTimeN are shared with the
 * SurpriseGiftCountdownN classes, which clear them when a lock ends, and onPause saves them to
 * "TimePrefs" for the next onStart.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.toolbox.DiskBasedCache;

import com.android.volley.RequestQueue;

import com.android.volley.Request;

import com.android.volley.toolbox.Volley;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.listeners.BannerCallback;
import app.listeners.CallbackDispatcher;
import app.listeners.Card2FlipListener;
import app.listeners.FlipCallbackHandler;
import app.listeners.MultiCallbackHandler;
import app.listeners.SurpriseGiftFlipListener;
import app.listeners.SurpriseGiftListener;
import app.listeners.SurpriseGiftBannerListener;
import app.listeners.DismissDialogTask;
import app.listeners.FlipAnimationListener;
import app.listeners.SurpriseGiftBanner5Request;
import app.listeners.SurpriseGiftBanner6Request;
import app.listeners.SurpriseFlipListener;
import app.listeners.BannerHandler;
import app.util.ScreenTimers;

import java.util.Random;

import androidx.appcompat.app.AppCompatActivity;

public class SurpriseGiftActivity extends AppCompatActivity {
    public static final int requestCode = 0;

    public static final int NO_FLAGS = 0;

    //------------------------------Text View-------------------------------//
    public TextView pointText1, pointText2, pointText3, pointText4, pointText5, pointText6, pointText7, pointText8, pointText9;

    //------------------------------Relative Layout-------------------------------//
    public RelativeLayout slot1Layout, slot2Layout, slot3Layout, slot4Layout, slot5Layout, slot6Layout, slot7Layout, slot8Layout, slot9Layout;

    //------------------------------Text View Coins-----------------------------//
    public TextView coinLabel1, coinLabel2, coinLabel3, coinLabel4, coinLabel5, coinLabel6, coinLabel7, coinLabel8, coinLabel9;

    //------------------------------Text View Bonus + in Front of Coins-----------------------------//
    public TextView bonusLabel1, bonusLabel2, bonusLabel3, bonusLabel4, bonusLabel5, bonusLabel6, bonusLabel7, bonusLabel8, bonusLabel9;

    //----------------------------Millies------------------------------//
    public long millisLeft1 = 0;
    public long millisLeft2 = 0;
    public long millisLeft3 = 0;
    public long millisLeft4 = 0;
    public long millisLeft5 = 0;
    public long millisLeft6 = 0;
    public long millisLeft7 = 0;
    public long millisLeft8 = 0;
    public long millisLeft9 = 0;

    //----------------------------Timer status------------------------------//

    public boolean timerRunning1 = false;
    public boolean timerRunning2 = false;
    public boolean timerRunning3 = false;
    public boolean timerRunning4 = false;
    public boolean timerRunning5 = false;
    public boolean timerRunning6 = false;
    public boolean timerRunning7 = false;
    public boolean timerRunning8 = false;
    public boolean timerRunning9 = false;

    //----------------------------Timer end------------------------------//
    public long endTime1, endTime2, endTime3, endTime4, endTime5, endTime6, endTime7, endTime8, endTime9;

    //----------------------------Image View---------------------------------------//
    public ImageView cardImage1, cardImage2, cardImage3, cardImage4, cardImage5, cardImage6, cardImage7, cardImage8, cardImage9;

    /**
     * Loading overlay shown as soon as onCreate runs; back can cancel it, a touch outside cannot,
     * and otherwise it is left to the DismissDialogTask posted on a delay.
     */
    public Dialog progressDialog;


    /**
     * Both images are made visible in onCreate just before the matching banner request, 5 or 6, is
     * queued with callbacks that receive this activity.
     */
    public ImageView quizImage5 , quizImage6 ;

    /**
     * Coins shown as "+N" on a locked card; onStart loads them from the "TimePrefs" keys coin1SG
     * to coin9SG, keeping the current value (0 on a new instance) when a key is absent.
     */
    public int coinReward1, coinReward2, coinReward3, coinReward4, coinReward5, coinReward6, coinReward7, coinReward8, coinReward9;


    /**
     * Flip cards for slots 1 to 9; while a slot is locked its card has flipping disabled, and when
     * the lock ends FlipCardActivity.unlockCard is given the card together with its slot layout.
     */
    public EasyFlipView flipView1, flipView2, flipView3, flipView4, flipView5, flipView6, flipView7, flipView8, flipView9;

    /**
     * Shows a coin total: first the "coins" value of the "user" preferences, then, later in
     * onCreate, the "coins" value of the "hold" preferences, which replaces it.
     */
    public TextView totalCoinsText;

    /**
     * Created in onCreate and used there once per slot to draw randomIndex1 to randomIndex9.
     */
    public Random random;

    /**
     * Each drawn in onCreate; they are not among the values onPause saves, so every new instance
     * of the screen draws fresh ones.
     */
    public int randomIndex1, randomIndex2, randomIndex3, randomIndex4, randomIndex5, randomIndex6, randomIndex7, randomIndex8, randomIndex9;

    /**
     * Sends one SurpriseGiftLikeRequest off the main thread each time onCreate runs;
     * doInBackground returns as soon as the request is queued, and Volley performs it on its own
     * threads.
     */
    public class AdLoadTask extends AsyncTask<Void, Void, Void> {
        public static final int NO_FLAGS_TASK = 0;
        @Override
        protected Void doInBackground(Void... voids) {
            Request request = new SurpriseGiftLikeRequest();
            // A fresh queue for each call; Volley.newRequestQueue starts it at once and backs it
            // with a DiskBasedCache, which is why the cast to DiskBasedCache on the cache holds.
            RequestQueue requestQueue = Volley.newRequestQueue(SurpriseGiftActivity.this);
            // Caching is turned off for this request and the whole disk cache is cleared before it
            // is added, so the response is neither served from nor stored in the cache.
            request.setShouldCache(false);
            ((DiskBasedCache) requestQueue.getCache()).clear();
            requestQueue.add(request);
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise every lookup would
        // return null and the later setText and setVisibility calls would fail.
        setContentView(R.layout.surprise_gifts);

        // Runs AdLoadTask on AsyncTask's serial executor, so its network setup does not hold up
        // the rest of onCreate.
        new AdLoadTask().execute();
        // Created here and handed, together with the card timers, to ScreenTimers.release in
        // onDestroy.
        clickSound = MediaPlayer.create(this, R.raw.cc);
        // Initialises Unity Ads with the game id from resources and test mode off; the listener
        // set next has empty callbacks, so showRewardedAd relies on UnityAds.isReady rather than
        // on ad events.
        UnityAds.initialize(this, getString(R.string.UnityGameID), false);
        UnityAds.setListener(new RewardAdsListener());

        // Initialize the progress dialog
        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.progress_layout);
        // Only back can cancel the dialog; a tap outside it leaves it open.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        // The null check guards the background change; with a transparent window background only
        // the progress layout itself is drawn.
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Shown before the rest of the setup, so the views below are bound while the overlay
        // already covers the screen.
        progressDialog.show();

        // Set a random delay between 3000 and 6000 milliseconds
        Random randomDelay = new Random();
        // nextInt(3000) yields 0 to 2999, so a draw of 1234, for example, keeps the dialog up for
        // 4234 ms.
        int delay = randomDelay.nextInt(3000) + 3000;  // 3000 to 5999 milliseconds

        // Set up a handler to dismiss the dialog after the delay
        new Handler().postDelayed(new DismissDialogTask(this, 0), delay);


        //----------------------------------------Flip Views---------------------------------//

        random = new Random();

        randomIndex1 = random.nextInt(29) + 1; // Generates a random number between 1 and 29
        randomIndex2 = random.nextInt(29) + 1;
        randomIndex3 = random.nextInt(29) + 1;
        randomIndex4 = random.nextInt(29) + 1;  // 1 to 29 for slot 4
        randomIndex5 = random.nextInt(29) + 1;  // 1 to 29 for slot 5
        randomIndex6 = random.nextInt(29) + 1;  // 1 to 29 for slot 6
        randomIndex7 = random.nextInt(29) + 1;  // 1 to 29 for slot 7
        randomIndex8 = random.nextInt(29) + 1;  // 1 to 29 for slot 8
        randomIndex9 = random.nextInt(29) + 1;  // 1 to 29 for slot 9


        //--------------------------Find Text View By Id----------------------------//
        pointText1 = findViewById(R.id.point1);
        pointText2 = findViewById(R.id.point2);
        pointText3 = findViewById(R.id.point3);
        pointText4 = findViewById(R.id.point4);
        pointText5 = findViewById(R.id.point5);
        pointText6 = findViewById(R.id.point6);
        pointText7 = findViewById(R.id.point7);
        pointText8 = findViewById(R.id.point8);
        pointText9 = findViewById(R.id.point9);

        //------------------------########Layout########-------------------//
        slot1Layout = findViewById(R.id.h1);
        slot2Layout = findViewById(R.id.h2);
        slot3Layout = findViewById(R.id.h3);
        slot4Layout = findViewById(R.id.h4);
        slot5Layout = findViewById(R.id.h5);
        slot6Layout = findViewById(R.id.h6);
        slot7Layout = findViewById(R.id.h7);
        slot8Layout = findViewById(R.id.h8);
        slot9Layout = findViewById(R.id.h9);

        //----------------------------------Text View Coins---------------------------------//

        coinLabel1 = findViewById(R.id.point_1);
        coinLabel2 = findViewById(R.id.point_2);
        coinLabel3 = findViewById(R.id.point_3);
        coinLabel4 = findViewById(R.id.point_4);
        coinLabel5 = findViewById(R.id.point_5);
        coinLabel6 = findViewById(R.id.point_6);
        coinLabel7 = findViewById(R.id.point_7);
        coinLabel8 = findViewById(R.id.point_8);
        coinLabel9 = findViewById(R.id.point_9);
//------------------------------------Text View + in front of Coins-------------------------//
        bonusLabel1 = findViewById(R.id.c1);
        bonusLabel2 = findViewById(R.id.c2);
        bonusLabel3 = findViewById(R.id.c3);
        bonusLabel4 = findViewById(R.id.c4);
        bonusLabel5 = findViewById(R.id.c5);
        bonusLabel6 = findViewById(R.id.c6);
        bonusLabel7 = findViewById(R.id.c7);
        bonusLabel8 = findViewById(R.id.c8);
        bonusLabel9 = findViewById(R.id.c9);

        //----------------------Image View -------------------//
        cardImage1 = findViewById(R.id.image1);
        cardImage2 = findViewById(R.id.image2);
        cardImage3 = findViewById(R.id.image3);
        cardImage4 = findViewById(R.id.image4);
        cardImage5 = findViewById(R.id.image5);
        cardImage6 = findViewById(R.id.image6);
        cardImage7 = findViewById(R.id.image7);
        cardImage8 = findViewById(R.id.image8);
        cardImage9 = findViewById(R.id.image9);

        totalCoinsText = findViewById(R.id.totalCoins);

        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);

        sharedPreferences.getString("referralCode", "");
        int scratchCoins = sharedPreferences.getInt("coins", 0);
        sharedPreferences.getString("email", "");

        // Concatenating with "" turns the int into text, so 150 coins show as "150".
        totalCoinsText.setText("" + scratchCoins);

        quizImage5 = findViewById(R.id.quiz_5);
        quizImage6 = findViewById(R.id.quiz_6);

        // Made visible before its banner request is queued, regardless of how that request ends.
        quizImage5.setVisibility(View.VISIBLE);

        // The banner 5 request gets two callback objects built on this activity and its own new
        // Volley queue, as does banner 6 below.
        SurpriseGiftBanner5Request adRequest = new SurpriseGiftBanner5Request(new BannerCallback(SurpriseGiftActivity.this), new SurpriseFlipListener(SurpriseGiftActivity.this));
        Volley.newRequestQueue(SurpriseGiftActivity.this).add(adRequest);

        quizImage6.setVisibility(View.VISIBLE);
        // Separate instances of SurpriseGiftBannerListener and SurpriseGiftFlipListener are also
        // set on cards 3 and 4 below; the ones built here belong only to this request.
        SurpriseGiftBanner6Request adRequestAlt = new SurpriseGiftBanner6Request(new SurpriseGiftBannerListener(SurpriseGiftActivity.this), new SurpriseGiftFlipListener(SurpriseGiftActivity.this));
        Volley.newRequestQueue(SurpriseGiftActivity.this).add(adRequestAlt);


        // Every card must be bound here, in onCreate, because onStart runs afterwards and may
        // disable its flipping or unlock it.
        flipView1 = findViewById(R.id.e1);
        // The listener class differs from card to card; the trailing number is passed unchanged to
        // each listener's constructor.
        flipView1.setOnFlipListener(new FlipAnimationListener(SurpriseGiftActivity.this, 1));


        flipView2 = findViewById(R.id.e2);
        flipView2.setOnFlipListener(new Card2FlipListener(SurpriseGiftActivity.this, 2));
        flipView3 = findViewById(R.id.e3);
        flipView3.setOnFlipListener(new SurpriseGiftBannerListener(SurpriseGiftActivity.this));
        flipView4 = findViewById(R.id.e4);
        flipView4.setOnFlipListener(new SurpriseGiftFlipListener(SurpriseGiftActivity.this));
        flipView5 = findViewById(R.id.e5);
        flipView5.setOnFlipListener(new SurpriseGiftListener(SurpriseGiftActivity.this));
        flipView6 = findViewById(R.id.e6);
        flipView6.setOnFlipListener(new BannerHandler(SurpriseGiftActivity.this, 1));
        flipView7 = findViewById(R.id.e7);
        flipView7.setOnFlipListener(new FlipCallbackHandler(SurpriseGiftActivity.this, 2));
        flipView8 = findViewById(R.id.e8);
        flipView8.setOnFlipListener(new CallbackDispatcher(SurpriseGiftActivity.this, 3));
        flipView9 = findViewById(R.id.e9);
        flipView9.setOnFlipListener(new MultiCallbackHandler(SurpriseGiftActivity.this));


//-------------------------------------------shared Preference for Hold on coins----------------------//
        SharedPreferences holdPreferences = getSharedPreferences("hold", MODE_PRIVATE);
        // Defaults to 0 when nothing is stored, so the total then reads "0".
        int holdCoins = holdPreferences.getInt("coins", 0);
        totalCoinsText.setText(String.valueOf(holdCoins));

    }

    @Override
    public void onPause() {
        // Saves each slot's lock state to "TimePrefs" under keys ending in "SG"; onStart reads the
        // very same keys, so a key renamed here must be renamed there as well.
        SharedPreferences sharedPreferences = getSharedPreferences("TimePrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isTimeRunning1SG", timerRunning1);
        editor.putLong("millisLeft1SG", millisLeft1);
        // endTime is the absolute deadline; saving it next to millisLeft lets onStart subtract the
        // current time and so account for time spent away from the screen.
        editor.putLong("endTime1SG", endTime1);


        editor.putBoolean("isTimeRunning2SG", timerRunning2);
        editor.putLong("millisLeft2SG", millisLeft2);
        editor.putLong("endTime2SG", endTime2);

        editor.putBoolean("isTimeRunning3SG", timerRunning3);
        editor.putLong("millisLeft3SG", millisLeft3);
        editor.putLong("endTime3SG", endTime3);

        editor.putBoolean("isTimeRunning4SG", timerRunning4);
        editor.putLong("millisLeft4SG", millisLeft4);
        editor.putLong("endTime4SG", endTime4);

        editor.putBoolean("isTimeRunning5SG", timerRunning5);
        editor.putLong("millisLeft5SG", millisLeft5);
        editor.putLong("endTime5SG", endTime5);

        editor.putBoolean("isTimeRunning6SG", timerRunning6);
        editor.putLong("millisLeft6SG", millisLeft6);
        editor.putLong("endTime6SG", endTime6);

        editor.putBoolean("isTimeRunning7SG", timerRunning7);
        editor.putLong("millisLeft7SG", millisLeft7);
        editor.putLong("endTime7SG", endTime7);

        editor.putBoolean("isTimeRunning8SG", timerRunning8);
        editor.putLong("millisLeft8SG", millisLeft8);
        editor.putLong("endTime8SG", endTime8);

        editor.putBoolean("isTimeRunning9SG", timerRunning9);
        editor.putLong("millisLeft9SG", millisLeft9);
        editor.putLong("endTime9SG", endTime9);
        // apply writes to disk asynchronously, so onPause does not wait on storage, while later
        // reads in this process already see the new values.
        editor.apply();

        super.onPause();
    }

    @Override
    public void onStart() {
        // onStart runs after onCreate, so every view field used below is already bound.
        super.onStart();

        SharedPreferences sharedPreferences = getSharedPreferences("TimePrefs", MODE_PRIVATE);
        // Missing keys default to false, so on a first launch no slot counts as locked and none of
        // the blocks below touches the cards.
        timerRunning1 = sharedPreferences.getBoolean("isTimeRunning1SG", false);
        timerRunning2 = sharedPreferences.getBoolean("isTimeRunning2SG", false);
        timerRunning3 = sharedPreferences.getBoolean("isTimeRunning3SG", false);
        timerRunning4 = sharedPreferences.getBoolean("isTimeRunning4SG", false);
        timerRunning5 = sharedPreferences.getBoolean("isTimeRunning5SG", false);
        timerRunning6 = sharedPreferences.getBoolean("isTimeRunning6SG", false);
        timerRunning7 = sharedPreferences.getBoolean("isTimeRunning7SG", false);
        timerRunning8 = sharedPreferences.getBoolean("isTimeRunning8SG", false);
        timerRunning9 = sharedPreferences.getBoolean("isTimeRunning9SG", false);

        // Defaults to the current field value; for a locked slot it is replaced below by the
        // deadline minus the current time.
        millisLeft1 = sharedPreferences.getLong("millisLeft1SG", millisLeft1);
        millisLeft2 = sharedPreferences.getLong("millisLeft2SG", millisLeft2);
        millisLeft3 = sharedPreferences.getLong("millisLeft3SG", millisLeft3);
        millisLeft4 = sharedPreferences.getLong("millisLeft4SG", millisLeft4);
        millisLeft5 = sharedPreferences.getLong("millisLeft5SG", millisLeft5);
        millisLeft6 = sharedPreferences.getLong("millisLeft6SG", millisLeft6);
        millisLeft7 = sharedPreferences.getLong("millisLeft7SG", millisLeft7);
        millisLeft8 = sharedPreferences.getLong("millisLeft8SG", millisLeft8);
        millisLeft9 = sharedPreferences.getLong("millisLeft9SG", millisLeft9);

        // The reward falls back to the current field value when its key is absent and is shown as
        // "+N" only on cards that are still locked.
        coinReward1 = sharedPreferences.getInt("coin1SG", coinReward1);
        coinReward2 = sharedPreferences.getInt("coin2SG", coinReward2);
        coinReward3 = sharedPreferences.getInt("coin3SG", coinReward3);
        coinReward4 = sharedPreferences.getInt("coin4SG", coinReward4);
        coinReward5 = sharedPreferences.getInt("coin5SG", coinReward5);
        coinReward6 = sharedPreferences.getInt("coin6SG", coinReward6);
        coinReward7 = sharedPreferences.getInt("coin7SG", coinReward7);
        coinReward8 = sharedPreferences.getInt("coin8SG", coinReward8);
        coinReward9 = sharedPreferences.getInt("coin9SG", coinReward9);


        // For a slot saved as locked, the remaining time is recomputed from the wall clock:
        // endTime1 = 1,000,000 and now = 999,400 give 600 ms left and a restarted countdown, while
        // now = 1,000,500 gives -500 and the card is freed.
        if (timerRunning1) {
            endTime1 = sharedPreferences.getLong("endTime1SG", endTime1);
            millisLeft1 = endTime1 - System.currentTimeMillis();
            // Exactly 0 is not below 0, so it takes the else branch and is handed a 0 ms
            // countdown.
            if (millisLeft1 < 0) { // Time has passed while the activity was closed
                millisLeft1 = 0;
                timerRunning1 = false;

                // Expired: the slot is shown, the coin, image and bonus views hidden and the card
                // unlocked, the same steps SurpriseGiftCountdown1.onFinish takes when a lock runs
                // out while the screen is open.
                slot1Layout.setVisibility(View.VISIBLE);
                coinLabel1.setVisibility(View.GONE);
                cardImage1.setVisibility(View.GONE);
                bonusLabel1.setVisibility(View.GONE);
                FlipCardActivity.unlockCard(flipView1, slot1Layout);
            } else {
                // Time is still active
                slot1Layout.setBackgroundResource(R.drawable.flip_back_bg);
                // Still locked: the slot shows its back background with "+reward" and the bonus
                // view, while the image stays hidden.
                coinLabel1.setVisibility(View.VISIBLE);
                cardImage1.setVisibility(View.GONE);
                bonusLabel1.setVisibility(View.VISIBLE);
                coinLabel1.setText("+" + coinReward1);
                // Disabled before startTimer1 so the card is never flippable while its countdown
                // runs.
                flipView1.setFlipEnabled(false);

                // startTimer1 sets endTime1 again from now plus millisLeft1, which matches the
                // saved deadline up to the few milliseconds spent in these lines.
                startTimer1();
            }
        }
        // Slot 2 repeats the slot 1 steps with its own fields, "2SG" keys and startTimer2; a
        // change to one slot's handling has to be made in all nine blocks and in the matching
        // countdown class.
        if (timerRunning2) {
            endTime2 = sharedPreferences.getLong("endTime2SG", endTime2);
            millisLeft2 = endTime2 - System.currentTimeMillis();
            if (millisLeft2 < 0) { // Time has passed while the activity was closed
                millisLeft2 = 0;
                timerRunning2 = false;

                slot2Layout.setVisibility(View.VISIBLE);
                coinLabel2.setVisibility(View.GONE);
                cardImage2.setVisibility(View.GONE);
                bonusLabel2.setVisibility(View.GONE);
                FlipCardActivity.unlockCard(flipView2, slot2Layout);
            } else {
                // Time is still active
                slot2Layout.setBackgroundResource(R.drawable.flip_back_bg);
                coinLabel2.setVisibility(View.VISIBLE);
                cardImage2.setVisibility(View.GONE);
                bonusLabel2.setVisibility(View.VISIBLE);
                coinLabel2.setText("+" + coinReward2);
                flipView2.setFlipEnabled(false);

                startTimer2();
            }
        }
        // Slot 3: as slot 1, with keys ending in "3SG"; its card carries a
        // SurpriseGiftBannerListener, but it is disabled or unlocked here the same way as every
        // other card.
        if (timerRunning3) {
            endTime3 = sharedPreferences.getLong("endTime3SG", endTime3);
            millisLeft3 = endTime3 - System.currentTimeMillis();
            if (millisLeft3 < 0) { // Time has passed while the activity was closed
                millisLeft3 = 0;
                timerRunning3 = false;

                slot3Layout.setVisibility(View.VISIBLE);
                coinLabel3.setVisibility(View.GONE);
                cardImage3.setVisibility(View.GONE);
                bonusLabel3.setVisibility(View.GONE);
                FlipCardActivity.unlockCard(flipView3, slot3Layout);
            } else {
                // Time is still active
                slot3Layout.setBackgroundResource(R.drawable.flip_back_bg);
                coinLabel3.setVisibility(View.VISIBLE);
                cardImage3.setVisibility(View.GONE);
                bonusLabel3.setVisibility(View.VISIBLE);
                coinLabel3.setText("+" + coinReward3);
                flipView3.setFlipEnabled(false);

                startTimer3();
            }
        }
        // Slot 4: same restore logic; endTime4 is read only inside this branch, so a slot saved as
        // unlocked keeps whatever endTime4 the instance already held.
        if (timerRunning4) {
            endTime4 = sharedPreferences.getLong("endTime4SG", endTime4);
            millisLeft4 = endTime4 - System.currentTimeMillis();
            if (millisLeft4 < 0) { // Time has passed while the activity was closed
                millisLeft4 = 0;
                timerRunning4 = false;

                slot4Layout.setVisibility(View.VISIBLE);
                coinLabel4.setVisibility(View.GONE);
                cardImage4.setVisibility(View.GONE);
                bonusLabel4.setVisibility(View.GONE);
                FlipCardActivity.unlockCard(flipView4, slot4Layout);
            } else {
                // Time is still active
                slot4Layout.setBackgroundResource(R.drawable.flip_back_bg);
                coinLabel4.setVisibility(View.VISIBLE);
                cardImage4.setVisibility(View.GONE);
                bonusLabel4.setVisibility(View.VISIBLE);
                coinLabel4.setText("+" + coinReward4);
                flipView4.setFlipEnabled(false);

                startTimer4();
            }
        }
        // Slot 5: same restore logic, ending either in startTimer5 or in unlockCard.
        if (timerRunning5) {
            endTime5 = sharedPreferences.getLong("endTime5SG", endTime5);
            millisLeft5 = endTime5 - System.currentTimeMillis();
            if (millisLeft5 < 0) { // Time has passed while the activity was closed
                millisLeft5 = 0;
                timerRunning5 = false;

                slot5Layout.setVisibility(View.VISIBLE);
                coinLabel5.setVisibility(View.GONE);
                cardImage5.setVisibility(View.GONE);
                bonusLabel5.setVisibility(View.GONE);
                FlipCardActivity.unlockCard(flipView5, slot5Layout);
            } else {
                // Time is still active
                slot5Layout.setBackgroundResource(R.drawable.flip_back_bg);
                coinLabel5.setVisibility(View.VISIBLE);
                cardImage5.setVisibility(View.GONE);
                bonusLabel5.setVisibility(View.VISIBLE);
                coinLabel5.setText("+" + coinReward5);
                flipView5.setFlipEnabled(false);

                startTimer5();
            }
        }

        // Slot 6: same restore logic; a difference of even -1 ms already counts as expired.
        if (timerRunning6) {
            endTime6 = sharedPreferences.getLong("endTime6SG", endTime6);
            millisLeft6 = endTime6 - System.currentTimeMillis();
            if (millisLeft6 < 0) { // Time has passed while the activity was closed
                millisLeft6 = 0;
                timerRunning6 = false;

                slot6Layout.setVisibility(View.VISIBLE);
                coinLabel6.setVisibility(View.GONE);
                cardImage6.setVisibility(View.GONE);
                bonusLabel6.setVisibility(View.GONE);
                FlipCardActivity.unlockCard(flipView6, slot6Layout);
            } else {
                // Time is still active
                slot6Layout.setBackgroundResource(R.drawable.flip_back_bg);
                coinLabel6.setVisibility(View.VISIBLE);
                cardImage6.setVisibility(View.GONE);
                bonusLabel6.setVisibility(View.VISIBLE);
                coinLabel6.setText("+" + coinReward6);
                flipView6.setFlipEnabled(false);

                startTimer6();
            }
        }
        // Slot 7: same restore logic with the "7SG" keys.
        if (timerRunning7) {
            endTime7 = sharedPreferences.getLong("endTime7SG", endTime7);
            millisLeft7 = endTime7 - System.currentTimeMillis();
            if (millisLeft7 < 0) { // Time has passed while the activity was closed
                millisLeft7 = 0;
                timerRunning7 = false;

                slot7Layout.setVisibility(View.VISIBLE);
                coinLabel7.setVisibility(View.GONE);
                cardImage7.setVisibility(View.GONE);
                bonusLabel7.setVisibility(View.GONE);
                FlipCardActivity.unlockCard(flipView7, slot7Layout);
            } else {
                // Time is still active
                slot7Layout.setBackgroundResource(R.drawable.flip_back_bg);
                coinLabel7.setVisibility(View.VISIBLE);
                cardImage7.setVisibility(View.GONE);
                bonusLabel7.setVisibility(View.VISIBLE);
                coinLabel7.setText("+" + coinReward7);
                flipView7.setFlipEnabled(false);

                startTimer7();
            }
        }
        // Slot 8: same restore logic with the "8SG" keys.
        if (timerRunning8) {
            endTime8 = sharedPreferences.getLong("endTime8SG", endTime8);
            millisLeft8 = endTime8 - System.currentTimeMillis();
            if (millisLeft8 < 0) { // Time has passed while the activity was closed
                millisLeft8 = 0;
                timerRunning8 = false;

                slot8Layout.setVisibility(View.VISIBLE);
                coinLabel8.setVisibility(View.GONE);
                cardImage8.setVisibility(View.GONE);
                bonusLabel8.setVisibility(View.GONE);
                FlipCardActivity.unlockCard(flipView8, slot8Layout);
            } else {
                // Time is still active
                slot8Layout.setBackgroundResource(R.drawable.flip_back_bg);
                coinLabel8.setVisibility(View.VISIBLE);
                cardImage8.setVisibility(View.GONE);
                bonusLabel8.setVisibility(View.VISIBLE);
                coinLabel8.setText("+" + coinReward8);
                flipView8.setFlipEnabled(false);

                startTimer8();
            }
        }
        // Slot 9, the last: same restore logic; after this block each slot is either unlocked,
        // counting down, or was not locked when the screen was left.
        if (timerRunning9) {
            endTime9 = sharedPreferences.getLong("endTime9SG", endTime9);
            millisLeft9 = endTime9 - System.currentTimeMillis();
            if (millisLeft9 < 0) { // Time has passed while the activity was closed
                millisLeft9 = 0;
                timerRunning9 = false;
                slot9Layout.setVisibility(View.VISIBLE);
                coinLabel9.setVisibility(View.GONE);
                cardImage9.setVisibility(View.GONE);
                bonusLabel9.setVisibility(View.GONE);
                FlipCardActivity.unlockCard(flipView9, slot9Layout);
            } else {
                // Time is still active
                slot9Layout.setBackgroundResource(R.drawable.flip_back_bg);
                coinLabel9.setVisibility(View.VISIBLE);
                cardImage9.setVisibility(View.GONE);
                bonusLabel9.setVisibility(View.VISIBLE);
                coinLabel9.setText("+" + coinReward9);
                flipView9.setFlipEnabled(false);

                startTimer9();
            }
        }
    }

    /** Each slot's running countdown (index = slot number), stopped when another starts or the screen goes. */
    public final CountDownTimer[] cardTimers = new CountDownTimer[10];
    /**
     * Click sound, created in onCreate from the raw resource and released in onDestroy.
     */
    public MediaPlayer clickSound;

    @Override
    public void onDestroy() {
        // The sound and the slot timers kept in cardTimers are passed to ScreenTimers.release
        // before super.onDestroy tears the activity down.
        ScreenTimers.release(clickSound, cardTimers);
        super.onDestroy();
    }

    /**
     * Locks slot 1 for millisLeft1 ms: endTime1 becomes the wall-clock deadline, so now = 500,000
     * and millisLeft1 = 60,000 give 560,000, the value onPause saves and onStart later subtracts
     * the current time from.
     */
    public void startTimer1() {
        endTime1 = System.currentTimeMillis() + millisLeft1;
        // The new SurpriseGiftCountdown1 goes to index 1 of cardTimers; it ticks once a second
        // and, on finishing, clears millisLeft1 and timerRunning1 and unlocks the card.
        ScreenTimers.keep(cardTimers, 1, new SurpriseGiftCountdown1(this, millisLeft1));
        // Set last; onPause saves this flag, and onStart restores only the slots where it is true.
        timerRunning1 = true;
    }

    /**
     * startTimer2 to startTimer9 repeat startTimer1 for their own slot, each keeping its countdown
     * at the cardTimers index equal to the slot number.
     */
    public void startTimer2() {
        endTime2 = System.currentTimeMillis() + millisLeft2;
        ScreenTimers.keep(cardTimers, 2, new SurpriseGiftCountdown2(this, millisLeft2));
        timerRunning2 = true;
    }

    public void startTimer3() {
        endTime3 = System.currentTimeMillis() + millisLeft3;
        ScreenTimers.keep(cardTimers, 3, new SurpriseGiftCountdown3(this, millisLeft3));
        timerRunning3 = true;
    }

    public void startTimer4() {
        endTime4 = System.currentTimeMillis() + millisLeft4;
        ScreenTimers.keep(cardTimers, 4, new SurpriseGiftCountdown4(this, millisLeft4));
        timerRunning4 = true;
    }

    public void startTimer5() {
        endTime5 = System.currentTimeMillis() + millisLeft5;
        ScreenTimers.keep(cardTimers, 5, new SurpriseGiftCountdown5(this, millisLeft5));
        timerRunning5 = true;
    }

    public void startTimer6() {
        endTime6 = System.currentTimeMillis() + millisLeft6;
        ScreenTimers.keep(cardTimers, 6, new SurpriseGiftCountdown6(this, millisLeft6));
        timerRunning6 = true;
    }

    public void startTimer7() {
        endTime7 = System.currentTimeMillis() + millisLeft7;
        ScreenTimers.keep(cardTimers, 7, new SurpriseGiftCountdown7(this, millisLeft7));
        timerRunning7 = true;
    }

    public void startTimer8() {
        endTime8 = System.currentTimeMillis() + millisLeft8;
        ScreenTimers.keep(cardTimers, 8, new SurpriseGiftCountdown8(this, millisLeft8));
        timerRunning8 = true;
    }

    /**
     * Index 9 is the last entry of the ten-entry cardTimers array; these methods never use index
     * 0.
     */
    public void startTimer9() {
        endTime9 = System.currentTimeMillis() + millisLeft9;
        ScreenTimers.keep(cardTimers, 9, new SurpriseGiftCountdown9(this, millisLeft9));
        timerRunning9 = true;
    }

    @Override
    public void onBackPressed() {
        // A rewarded ad is requested first; super.onBackPressed then closes the screen whether or
        // not an ad was shown.
        showRewardedAd();
        super.onBackPressed();
    }

    public void showRewardedAd() {
        // Only a placement that Unity Ads reports as ready is shown; otherwise nothing happens and
        // no later attempt is made.
        if (UnityAds.isReady("Rewarded_Android")) {
            // The placement id shown here must be the same "Rewarded_Android" string checked for
            // readiness just above.
            UnityAds.show(this, "Rewarded_Android");
        }
    }


}
