/*
 * Runs a screen of twenty flip cards, where each card can be held locked by a countdown and is
 * freed again when that countdown ends. onCreate binds every card's views by its number, gives
 * each flip view a listener built with this activity, shows a progress dialog, and sends two
 * banner requests and a background request, each on its own Volley queue. A card's lock lives in
 * three fields, timeRunningN, millisLeftN and endTimeN, which onPause writes to the "TimePrefs"
 * preferences and onStart reads back. onStart either frees a card whose deadline has passed or
 * locks it again and restarts its countdown through startTimerN. A FlipTimerN frees its card when
 * it finishes while the screen is open, and both paths free a card through unlockCard.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.annotation.SuppressLint;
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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.Random;

import app.listeners.BannerCallback;
import app.listeners.BannerHandler;
import app.listeners.FlipCardBanner2Request;
import app.listeners.FlipCardBanner3Request;
import app.listeners.CallbackDispatcher;
import app.listeners.Card2FlipListener;
import app.listeners.DelegatingHandler;
import app.listeners.FlipAnimationListener;
import app.listeners.FlipCallbackHandler;
import app.listeners.FlipCard3Listener;
import app.listeners.FlipCardBonusListener;
import app.listeners.FlipCardCallback;
import app.listeners.FlipCardCallback2;
import app.listeners.FlipCardCoinListener;
import app.listeners.FlipCardCoinsCallback;
import app.listeners.FlipCardCompletionListener;
import app.listeners.FlipCardDismissTask;
import app.listeners.FlipCardListener;
import app.listeners.FlipCardResultListener;
import app.listeners.FlipCardSimpleListener;
import app.listeners.SurpriseFlipListener;
import app.util.ScreenTimers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Per-card members carry the card number 1 to 20 as a suffix, and that number also picks the
 * layout ids (pointN, point_N, cN, imageN, hN, eN), the TimePrefs keys, the startTimerN method and
 * the FlipTimerN class. A change to one card has to be made in each of these places, and a new
 * card needs all of them.
 */
public class FlipCardActivity extends AppCompatActivity {
    public static final int initialValue = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int ZERO = 0;

    /**
     * Text views of each card. pointAmountN shows the reward as "+N" while the card is locked,
     * coinLabelN is shown and hidden along with it, and pointTextN is bound from the pointN ids;
     * totalCoinsText shows the coin balance.
     */
    public TextView pointText1, pointText2, pointText3, pointText4, pointText5, pointText6,

            pointText7, pointText8, pointText9, pointText10, pointText11, pointText12, pointText13,

            pointText14, pointText15, pointText16, pointText17, pointText18,

            pointText19, pointText20, pointAmount1, pointAmount2, pointAmount3, pointAmount4, pointAmount5, pointAmount6,

    pointAmount7, pointAmount8, pointAmount9, pointAmount10, pointAmount11, pointAmount12, pointAmount13,

            pointAmount14, pointAmount15, pointAmount16, pointAmount17, pointAmount18,

            pointAmount19, pointAmount20, coinLabel1, coinLabel2, coinLabel3, coinLabel4, coinLabel5,

             coinLabel6, coinLabel7, coinLabel8, coinLabel9, coinLabel10, coinLabel11, coinLabel12, coinLabel13, coinLabel14,

             coinLabel15, coinLabel16, coinLabel17, coinLabel18, coinLabel19, coinLabel20, totalCoinsText;
    /**
     * Container behind each card: onStart sets flip_back_bg on it while the card is locked, and
     * unlockCard clears that background with resource 0.
     */
    public RelativeLayout  slotLayout1, slotLayout2, slotLayout3, slotLayout4, slotLayout5, slotLayout6,

    slotLayout7, slotLayout8, slotLayout9, slotLayout10, slotLayout11, slotLayout12, slotLayout13, slotLayout14,

            slotLayout15, slotLayout16, slotLayout17, slotLayout18, slotLayout19, slotLayout20;

    /**
     * Flip views, one per card. Each gets its own flip listener in onCreate; flipping is turned
     * off while the card's countdown runs and turned on again in unlockCard.
     */
    public EasyFlipView flipView1, flipView2, flipView3, flipView4, flipView5, flipView6,

            flipView7, flipView8, flipView9, flipView10, flipView11, flipView12, flipView13,

            flipView14, flipView15, flipView16, flipView17, flipView18,

            flipView19, flipView20;

    /**
     * Card images, hidden by both branches of onStart and by every FlipTimerN; quiz5Image and
     * quiz6Image are made visible in onCreate just before the two banner requests are queued.
     */
    public ImageView cardImage1, cardImage2, cardImage3, cardImage4, cardImage5, cardImage6,

            cardImage7, cardImage8, cardImage9, cardImage10, cardImage11, cardImage12, cardImage13,

            cardImage14, cardImage15, cardImage16, cardImage17, cardImage18, cardImage19,cardImage20,

            quiz5Image, quiz6Image;

    /**
     * One generator, created in onCreate, draws all twenty cardIndexN values.
     */
    public Random random;
    /**
     * Reward of each card, shown as "+N" while it is locked. onStart reads these from TimePrefs
     * under "coinN" and keeps the field's current value, 0 on a new activity, when a key is
     * missing; onPause does not write them.
     */
    public int rewardCoins1, rewardCoins2, rewardCoins3, rewardCoins4, rewardCoins5,

            rewardCoins6, rewardCoins7, rewardCoins8, rewardCoins9, rewardCoins10,

            rewardCoins11, rewardCoins12, rewardCoins13, rewardCoins14, rewardCoins15,

            rewardCoins16, rewardCoins17, rewardCoins18, rewardCoins19, rewardCoins20;

    /**
     * Index per card drawn in onCreate, each from 1 to 29; a new activity draws a new set.
     */
    public int cardIndex1, cardIndex2, cardIndex3, cardIndex4, cardIndex5,

            cardIndex6, cardIndex7, cardIndex8, cardIndex9, cardIndex10,

            cardIndex11, cardIndex12, cardIndex13, cardIndex14, cardIndex15,

            cardIndex16, cardIndex17, cardIndex18, cardIndex19, cardIndex20;

    /**
     * Dialog built from progress_layout and shown during onCreate.
     */
    public Dialog progressDialog;

    /**
     * Time left on each card's countdown in ms. It is set when onStart restores a card and zeroed
     * when a countdown finishes, but not changed on ticks, so the copy onPause saves for a running
     * card can be stale; onStart recomputes it from endTimeN for such a card.
     */
    public long millisLeft1, millisLeft2, millisLeft3, millisLeft4, millisLeft5, millisLeft6,

            millisLeft7, millisLeft8, millisLeft9, millisLeft10, millisLeft11, millisLeft12,

            millisLeft13, millisLeft14, millisLeft15, millisLeft16, millisLeft17,

            millisLeft18, millisLeft19, millisLeft20;

    /**
     * Deadline of each countdown as a System.currentTimeMillis value. For a running card this, not
     * millisLeftN, is what onStart uses to work out how much time is left.
     */
    public long endTime1, endTime2, endTime3, endTime4, endTime5, endTime6,

            endTime7, endTime8, endTime9, endTime10, endTime11, endTime12,

            endTime13, endTime14, endTime15, endTime16, endTime17,

            endTime18, endTime19, endTime20;

    /**
     * Set by startTimer1 and cleared when the countdown finishes or onStart finds it expired.
     * onStart reads all twenty flags with default false, so on a first launch, with nothing saved,
     * every card is free; the same holds for the nineteen flags below.
     */
    public boolean timeRunning1 = false;
    public boolean timeRunning2 = false;
    public boolean timeRunning3 = false;
    public boolean timeRunning4 = false;
    public boolean timeRunning5 = false;
    public boolean timeRunning6 = false;
    public boolean timeRunning7 = false;
    public boolean timeRunning8 = false;
    public boolean timeRunning9 = false;
    public boolean timeRunning10 = false;
    public boolean timeRunning11 = false;
    public boolean timeRunning12 = false;
    public boolean timeRunning13 = false;
    public boolean timeRunning14 = false;
    public boolean timeRunning15 = false;
    public boolean timeRunning16 = false;
    public boolean timeRunning17 = false;
    public boolean timeRunning18 = false;
    public boolean timeRunning19 = false;
    public boolean timeRunning20 = false;

    /**
     * Builds the screen; the card state is restored afterwards in onStart, which the lifecycle
     * calls after onCreate returns.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below, or those lookups find nothing
        // and return null.
        setContentView(R.layout.flip_card);

        // Sends the background request from an AsyncTask; the task only builds and queues it, and
        // the network call itself runs on the queue's own threads.
        new PrefetchTask().execute();

        // MediaPlayer.create returns a prepared player for the raw resource cc, or null if the
        // player cannot be made.
        mediaPlayer = MediaPlayer.create(this, R.raw.cc);

        String gameId = getString(R.string.UnityGameID);
        // Unity Ads starts with the game id from resources and test mode off; the listener set
        // next has empty callbacks, so ad events change nothing on this screen.
        UnityAds.initialize(this, gameId, false);
        UnityAds.setListener(new UnityAdsEventListener());

        // The loading dialog can be closed with back but not by a touch outside it, and its window
        // background turns transparent only when getWindow returns a window.
        progressDialog = new Dialog(FlipCardActivity.this);
        progressDialog.setContentView(R.layout.progress_layout);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        progressDialog.show();

        // Random delay between 3 and 6 seconds
        int delay1 = new Random().nextInt(3000) + 3000;
        // nextInt(3000) returns 0 to 2999, so the delay runs from 3000 to 5999 ms; a draw of 1200
        // posts the task at 4200 ms. The Handler uses the main thread's looper because onCreate
        // runs there, and the task receives this activity and 0.
        new Handler().postDelayed(new FlipCardDismissTask(this, 0), delay1);

        random = new Random();

        // nextInt(29) returns 0 to 28, so each cardIndexN lies in 1..29: a draw of 0 gives 1 and a
        // draw of 28 gives 29. The draws are independent, so two cards can share an index.
        int flip = 29;
        cardIndex1 = random.nextInt(flip) + 1;
        cardIndex2 = random.nextInt(flip) + 1;
        cardIndex3 = random.nextInt(flip) + 1;
        cardIndex4 = random.nextInt(flip) + 1;
        cardIndex5 = random.nextInt(flip) + 1;
        cardIndex6 = random.nextInt(flip) + 1;
        cardIndex7 = random.nextInt(flip) + 1;
        cardIndex8 = random.nextInt(flip) + 1;
        cardIndex9 = random.nextInt(flip) + 1;
        cardIndex10 = random.nextInt(flip) + 1;
        cardIndex11 = random.nextInt(flip) + 1;
        cardIndex12 = random.nextInt(flip) + 1;
        cardIndex13 = random.nextInt(flip) + 1;
        cardIndex14 = random.nextInt(flip) + 1;
        cardIndex15 = random.nextInt(flip) + 1;
        cardIndex16 = random.nextInt(flip) + 1;
        cardIndex17 = random.nextInt(flip) + 1;
        cardIndex18 = random.nextInt(flip) + 1;
        cardIndex19 = random.nextInt(flip) + 1;
        cardIndex20 = random.nextInt(flip) + 1;

        // Views are bound in blocks of twenty. pointN and point_N are two separate id sets, and
        // mixing them up would put the "+N" reward text into pointTextN instead of pointAmountN.
        pointText1 = findViewById(R.id.point1);
        pointText2 = findViewById(R.id.point2);
        pointText3 = findViewById(R.id.point3);
        pointText4 = findViewById(R.id.point4);
        pointText5 = findViewById(R.id.point5);
        pointText6 = findViewById(R.id.point6);
        pointText7 = findViewById(R.id.point7);
        pointText8 = findViewById(R.id.point8);
        pointText9 = findViewById(R.id.point9);
        pointText10 = findViewById(R.id.point10);
        pointText11 = findViewById(R.id.point11);
        pointText12 = findViewById(R.id.point12);
        pointText13 = findViewById(R.id.point13);
        pointText14 = findViewById(R.id.point14);
        pointText15 = findViewById(R.id.point15);
        pointText16 = findViewById(R.id.point16);
        pointText17 = findViewById(R.id.point17);
        pointText18 = findViewById(R.id.point18);
        pointText19 = findViewById(R.id.point19);
        pointText20 = findViewById(R.id.point20);

        pointAmount1 = findViewById(R.id.point_1);
        pointAmount2 = findViewById(R.id.point_2);
        pointAmount3 = findViewById(R.id.point_3);
        pointAmount4 = findViewById(R.id.point_4);
        pointAmount5 = findViewById(R.id.point_5);
        pointAmount6 = findViewById(R.id.point_6);
        pointAmount7 = findViewById(R.id.point_7);
        pointAmount8 = findViewById(R.id.point_8);
        pointAmount9 = findViewById(R.id.point_9);
        pointAmount10 = findViewById(R.id.point_10);
        pointAmount11 = findViewById(R.id.point_11);
        pointAmount12 = findViewById(R.id.point_12);
        pointAmount13 = findViewById(R.id.point_13);
        pointAmount14 = findViewById(R.id.point_14);
        pointAmount15 = findViewById(R.id.point_15);
        pointAmount16 = findViewById(R.id.point_16);
        pointAmount17 = findViewById(R.id.point_17);
        pointAmount18 = findViewById(R.id.point_18);
        pointAmount19 = findViewById(R.id.point_19);
        pointAmount20 = findViewById(R.id.point_20);

        // cN labels, shown beside the reward while a card is locked and hidden when it is freed.
        coinLabel1 = findViewById(R.id.c1);
        coinLabel2 = findViewById(R.id.c2);
        coinLabel3 = findViewById(R.id.c3);
        coinLabel4 = findViewById(R.id.c4);
        coinLabel5 = findViewById(R.id.c5);
        coinLabel6 = findViewById(R.id.c6);
        coinLabel7 = findViewById(R.id.c7);
        coinLabel8 = findViewById(R.id.c8);
        coinLabel9 = findViewById(R.id.c9);
        coinLabel10 = findViewById(R.id.c10);
        coinLabel11 = findViewById(R.id.c11);
        coinLabel12 = findViewById(R.id.c12);
        coinLabel13 = findViewById(R.id.c13);
        coinLabel14 = findViewById(R.id.c14);
        coinLabel15 = findViewById(R.id.c15);
        coinLabel16 = findViewById(R.id.c16);
        coinLabel17 = findViewById(R.id.c17);
        coinLabel18 = findViewById(R.id.c18);
        coinLabel19 = findViewById(R.id.c19);
        coinLabel20 = findViewById(R.id.c20);

        // imageN views; both onStart branches and every FlipTimerN hide them.
        cardImage1 = findViewById(R.id.image1);
        cardImage2 = findViewById(R.id.image2);
        cardImage3 = findViewById(R.id.image3);
        cardImage4 = findViewById(R.id.image4);
        cardImage5 = findViewById(R.id.image5);
        cardImage6 = findViewById(R.id.image6);
        cardImage7 = findViewById(R.id.image7);
        cardImage8 = findViewById(R.id.image8);
        cardImage9 = findViewById(R.id.image9);
        cardImage10 = findViewById(R.id.image10);
        cardImage11 = findViewById(R.id.image11);
        cardImage12 = findViewById(R.id.image12);
        cardImage13 = findViewById(R.id.image13);
        cardImage14 = findViewById(R.id.image14);
        cardImage15 = findViewById(R.id.image15);
        cardImage16 = findViewById(R.id.image16);
        cardImage17 = findViewById(R.id.image17);
        cardImage18 = findViewById(R.id.image18);
        cardImage19 = findViewById(R.id.image19);
        cardImage20 = findViewById(R.id.image20);

        totalCoinsText = findViewById(R.id.totalCoins);
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        String referralCode = preferences.getString("referralCode", "");
        int h_coins = preferences.getInt("coins", 0);
        String email = preferences.getString("email", "");
        // This balance from the "user" preferences is replaced at the end of onCreate by the
        // "hold" coins, so it is on screen only until then; both reads default to 0.
        totalCoinsText.setText("" + h_coins);

        quiz5Image = findViewById(R.id.quiz_5);
        quiz6Image = findViewById(R.id.quiz_6);

        // Each banner image is made visible here, right before its request is queued.
        quiz5Image.setVisibility(View.VISIBLE);
        // The two callback objects given to this request are a FlipCardCallback and a
        // FlipCardCallback2, the same classes whose other instances become the flip listeners of
        // cards 12 and 11 below.
        FlipCardBanner2Request request1 = new FlipCardBanner2Request(new FlipCardCallback(this),new FlipCardCallback2(this));
        // Each banner request gets a queue of its own from Volley.newRequestQueue, which also
        // starts that queue.
        RequestQueue queue1 = Volley.newRequestQueue(FlipCardActivity.this);
        // Each queue is stopped once its one request is done, so its threads end.
        queue1.addRequestFinishedListener(request -> queue1.stop());
        queue1.add(request1);

        quiz6Image.setVisibility(View.VISIBLE);
        // Same pattern for the second banner, with a FlipCardListener and a FlipCardCoinsCallback,
        // whose other instances listen to the flips of cards 4 and 5.
        FlipCardBanner3Request request2 = new FlipCardBanner3Request(new FlipCardListener(this),new FlipCardCoinsCallback(this));
        RequestQueue queue2 = Volley.newRequestQueue(FlipCardActivity.this);
        queue2.addRequestFinishedListener(request -> queue2.stop());
        queue2.add(request2);

        // hN containers; onStart makes them visible or gives them a background, and unlockCard
        // clears that background.
        slotLayout1 = findViewById(R.id.h1);
        slotLayout2 = findViewById(R.id.h2);
        slotLayout3 = findViewById(R.id.h3);
        slotLayout4 = findViewById(R.id.h4);
        slotLayout5 = findViewById(R.id.h5);
        slotLayout6 = findViewById(R.id.h6);
        slotLayout7 = findViewById(R.id.h7);
        slotLayout8 = findViewById(R.id.h8);
        slotLayout9 = findViewById(R.id.h9);
        slotLayout10 = findViewById(R.id.h10);
        slotLayout11 = findViewById(R.id.h11);
        slotLayout12 = findViewById(R.id.h12);
        slotLayout13 = findViewById(R.id.h13);
        slotLayout14 = findViewById(R.id.h14);
        slotLayout15 = findViewById(R.id.h15);
        slotLayout16 = findViewById(R.id.h16);
        slotLayout17 = findViewById(R.id.h17);
        slotLayout18 = findViewById(R.id.h18);
        slotLayout19 = findViewById(R.id.h19);
        slotLayout20 = findViewById(R.id.h20);

        // Every flip view gets a listener built with this activity. Two classes are reused with a
        // different int: FlipCardCoinListener gets 0 for card 1 and 1 for card 9, and
        // FlipCardBonusListener gets 1 for card 10 and 0 for card 13.
        flipView1 = findViewById(R.id.e1);
        flipView1.setOnFlipListener(new FlipCardCoinListener(this, 0));
        flipView2 = findViewById(R.id.e2);
        flipView2.setOnFlipListener(new Card2FlipListener(this, 1));
        flipView3 = findViewById(R.id.e3);
        flipView3.setOnFlipListener(new FlipCard3Listener(this));
        flipView4 = findViewById(R.id.e4);
        flipView4.setOnFlipListener(new FlipCardListener(this));
        flipView5 = findViewById(R.id.e5);
        flipView5.setOnFlipListener(new FlipCardCoinsCallback(this));
        flipView6 = findViewById(R.id.e6);
        flipView6.setOnFlipListener(new BannerHandler(this, 0));
        flipView7 = findViewById(R.id.e7);
        flipView7.setOnFlipListener(new FlipCallbackHandler(this, 0));
        flipView8 = findViewById(R.id.e8);
        flipView8.setOnFlipListener(new CallbackDispatcher(this, 0));
        flipView9 = findViewById(R.id.e9);
        flipView9.setOnFlipListener(new FlipCardCoinListener(this, 1));
        flipView10 = findViewById(R.id.e10);
        flipView10.setOnFlipListener(new FlipCardBonusListener(this, 1));
        // Cards 13, 12 and 11 are bound in reverse order; each pair of lines stands alone, so the
        // order has no effect.
        flipView13 = findViewById(R.id.e13);
        flipView13.setOnFlipListener(new FlipCardBonusListener(this, 0));
        flipView12 = findViewById(R.id.e12);
        flipView12.setOnFlipListener(new FlipCardCallback(this));
        flipView11 = findViewById(R.id.e11);
        flipView11.setOnFlipListener(new FlipCardCallback2(this));
        flipView14 = findViewById(R.id.e14);
        flipView14.setOnFlipListener(new FlipCardSimpleListener(this));
        flipView15 = findViewById(R.id.e15);
        flipView15.setOnFlipListener(new FlipCardCompletionListener(this));
        flipView16 = findViewById(R.id.e16);
        flipView16.setOnFlipListener(new BannerCallback(this));
        flipView17 = findViewById(R.id.e17);
        flipView17.setOnFlipListener(new SurpriseFlipListener(this));
        flipView18 = findViewById(R.id.e18);
        flipView18.setOnFlipListener(new FlipCardResultListener(this));
        flipView19 = findViewById(R.id.e19);
        flipView19.setOnFlipListener(new DelegatingHandler(this));
        flipView20 = findViewById(R.id.e20);
        flipView20.setOnFlipListener(new FlipAnimationListener(this, 0));

        // A second preferences file, "hold", supplies the balance that stays on screen after
        // onCreate; a missing "coins" key shows 0.
        SharedPreferences hold = getSharedPreferences("hold", MODE_PRIVATE);
        int h = hold.getInt("coins", 0);

        totalCoinsText.setText(String.valueOf(h));

    }

    /** Each card's running countdown (index = card number), stopped when another starts or the screen goes. */
    public final CountDownTimer[] cardTimers = new CountDownTimer[21];
    /**
     * Created in onCreate and passed to ScreenTimers.release in onDestroy together with
     * cardTimers.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public final void onDestroy() {
        // Runs before the base teardown. A CountDownTimer that is not stopped keeps running after
        // the activity is gone and would still call onFinish on this screen's views.
        ScreenTimers.release(mediaPlayer, cardTimers);
        super.onDestroy();
    }

    /**
     * Lets a card whose countdown has ended be flipped again: the back background onStart gave its
     * slot goes, and a card left on its back turns to its front without its flip listener, which
     * pays for a flip.
     */
    public static void unlockCard(EasyFlipView flipView, View slotLayout) {
        slotLayout.setBackgroundResource(0);
        flipView.setFlipEnabled(true);
        // Only a card resting on its back is turned; a card already on its front just becomes
        // flippable again.
        if (flipView.isBackSide()) {
            EasyFlipView.OnFlipAnimationListener listener = flipView.getOnFlipListener();
            // The listener is lifted only for this programmatic turn and put back right after; if
            // the restore were left out, every later flip of this card would reach no listener.
            flipView.setOnFlipListener(null);
            flipView.flipTheView();
            flipView.setOnFlipListener(listener);
        }
    }

    /**
     * Starts card 1's countdown from millisLeft1. Example: now 1,000,000 with 45,000 ms left gives
     * endTime1 1,045,000. endTime1 and timeRunning1 carry the state across pause and restart.
     */
    public final void startTimer1() {
        endTime1 = System.currentTimeMillis() + millisLeft1;
        ScreenTimers.keep(cardTimers, 1, new FlipTimer1(millisLeft1));
        timeRunning1 = true;
    }

    /**
     * Card 2: the deadline is computed from millisLeft2 before the countdown is built from the
     * same value, so the two agree when onPause saves them; 30,000 ms left at now 2,000,000 gives
     * endTime2 2,030,000.
     */
    public final void startTimer2() {
        endTime2 = System.currentTimeMillis() + millisLeft2;
        ScreenTimers.keep(cardTimers, 2, new FlipTimer2(millisLeft2));
        timeRunning2 = true;
    }

    /**
     * Card 3: a millisLeft3 of 0 sets the deadline to now and builds a countdown of zero length.
     */
    public final void startTimer3() {
        endTime3 = System.currentTimeMillis() + millisLeft3;
        ScreenTimers.keep(cardTimers, 3, new FlipTimer3(millisLeft3));
        timeRunning3 = true;
    }

    /**
     * Card 4: the countdown is kept at index 4 of cardTimers. Indices match card numbers, which is
     * why the array has 21 slots for 20 cards.
     */
    public final void startTimer4() {
        endTime4 = System.currentTimeMillis() + millisLeft4;
        ScreenTimers.keep(cardTimers, 4, new FlipTimer4(millisLeft4));
        timeRunning4 = true;
    }

    /**
     * Card 5: the flag is set last; onPause saves it as isTimeRunning5, and it is what makes the
     * next onStart restore this card.
     */
    public final void startTimer5() {
        endTime5 = System.currentTimeMillis() + millisLeft5;
        ScreenTimers.keep(cardTimers, 5, new FlipTimer5(millisLeft5));
        timeRunning5 = true;
    }

    /**
     * Card 6: 60,000 ms left at now 500,000 gives endTime6 560,000, and the countdown finishes
     * about a minute later.
     */
    public final void startTimer6() {
        endTime6 = System.currentTimeMillis() + millisLeft6;
        ScreenTimers.keep(cardTimers, 6, new FlipTimer6(millisLeft6));
        timeRunning6 = true;
    }

    /**
     * Card 7: within this class it is called from onStart, after the card has been shown locked
     * and its flipping turned off.
     */
    public final void startTimer7() {
        endTime7 = System.currentTimeMillis() + millisLeft7;
        ScreenTimers.keep(cardTimers, 7, new FlipTimer7(millisLeft7));
        timeRunning7 = true;
    }

    /**
     * Card 8: millisLeft8 is only read here; the countdown object receives its own copy of the
     * long value.
     */
    public final void startTimer8() {
        endTime8 = System.currentTimeMillis() + millisLeft8;
        ScreenTimers.keep(cardTimers, 8, new FlipTimer8(millisLeft8));
        timeRunning8 = true;
    }

    /**
     * Card 9: 1,500 ms left at now 10,000 gives endTime9 11,500.
     */
    public final void startTimer9() {
        endTime9 = System.currentTimeMillis() + millisLeft9;
        ScreenTimers.keep(cardTimers, 9, new FlipTimer9(millisLeft9));
        timeRunning9 = true;
    }

    /**
     * Card 10: a new countdown for card 10 takes index 10 of cardTimers in place of the one kept
     * there, as the cardTimers note describes, rather than running beside it.
     */
    public final void startTimer10() {
        endTime10 = System.currentTimeMillis() + millisLeft10;
        ScreenTimers.keep(cardTimers, 10, new FlipTimer10(millisLeft10));
        timeRunning10 = true;
    }

    /**
     * Card 11: System.currentTimeMillis follows the wall clock, so a change of the device clock
     * shifts how much time onStart later finds left.
     */
    public final void startTimer11() {
        endTime11 = System.currentTimeMillis() + millisLeft11;
        ScreenTimers.keep(cardTimers, 11, new FlipTimer11(millisLeft11));
        timeRunning11 = true;
    }

    /**
     * Card 12: 120,000 ms left at now 3,000,000 gives endTime12 3,120,000; a return to the screen
     * at 3,100,000 resumes with 20,000 ms.
     */
    public final void startTimer12() {
        endTime12 = System.currentTimeMillis() + millisLeft12;
        ScreenTimers.keep(cardTimers, 12, new FlipTimer12(millisLeft12));
        timeRunning12 = true;
    }

    /**
     * Card 13: its flip listener is FlipCardBonusListener with 0, while card 10 uses the same
     * class with 1.
     */
    public final void startTimer13() {
        endTime13 = System.currentTimeMillis() + millisLeft13;
        ScreenTimers.keep(cardTimers, 13, new FlipTimer13(millisLeft13));
        timeRunning13 = true;
    }

    /**
     * Card 14: 5,000 ms left at now 7,000,000 gives endTime14 7,005,000.
     */
    public final void startTimer14() {
        endTime14 = System.currentTimeMillis() + millisLeft14;
        ScreenTimers.keep(cardTimers, 14, new FlipTimer14(millisLeft14));
        timeRunning14 = true;
    }

    /**
     * Card 15: FlipTimer15 builds the countdown with 1000 ms ticks.
     */
    public final void startTimer15() {
        endTime15 = System.currentTimeMillis() + millisLeft15;
        ScreenTimers.keep(cardTimers, 15, new FlipTimer15(millisLeft15));
        timeRunning15 = true;
    }

    /**
     * Card 16: timeRunning16 stays true until FlipTimer16 finishes or onStart finds the deadline
     * passed.
     */
    public final void startTimer16() {
        endTime16 = System.currentTimeMillis() + millisLeft16;
        ScreenTimers.keep(cardTimers, 16, new FlipTimer16(millisLeft16));
        timeRunning16 = true;
    }

    /**
     * Card 17: 90,000 ms left at now 4,000,000 gives endTime17 4,090,000.
     */
    public final void startTimer17() {
        endTime17 = System.currentTimeMillis() + millisLeft17;
        ScreenTimers.keep(cardTimers, 17, new FlipTimer17(millisLeft17));
        timeRunning17 = true;
    }

    /**
     * Card 18: onStart calls this with the time recomputed from endTime18 rather than the saved
     * millisLeft18.
     */
    public final void startTimer18() {
        endTime18 = System.currentTimeMillis() + millisLeft18;
        ScreenTimers.keep(cardTimers, 18, new FlipTimer18(millisLeft18));
        timeRunning18 = true;
    }

    /**
     * Card 19: onStart calls this only when millisLeft19 is not negative and frees the card
     * instead otherwise.
     */
    public final void startTimer19() {
        endTime19 = System.currentTimeMillis() + millisLeft19;
        ScreenTimers.keep(cardTimers, 19, new FlipTimer19(millisLeft19));
        timeRunning19 = true;
    }

    /**
     * Card 20: the last of the twenty; its countdown sits at index 20, the highest of cardTimers.
     */
    public final void startTimer20() {
        endTime20 = System.currentTimeMillis() + millisLeft20;
        ScreenTimers.keep(cardTimers, 20, new FlipTimer20(millisLeft20));
        timeRunning20 = true;
    }

    // Persists the timer state of every card
    @Override
    public final void onPause() {
        // Every pause writes the same sixty keys, three per card, whether or not the card is
        // running; the coinN rewards that onStart also reads are not among them.
        SharedPreferences.Editor editor = getSharedPreferences("TimePrefs", MODE_PRIVATE).edit();
        // An idle card is saved too; onStart then skips its endTime1 because the saved flag is
        // false.
        editor.putBoolean("isTimeRunning1", timeRunning1);
        editor.putLong("millisLeft1", millisLeft1);
        editor.putLong("endTime1", endTime1);

        editor.putBoolean("isTimeRunning2", timeRunning2);
        editor.putLong("millisLeft2", millisLeft2);
        editor.putLong("endTime2", endTime2);

        editor.putBoolean("isTimeRunning3", timeRunning3);
        editor.putLong("millisLeft3", millisLeft3);
        editor.putLong("endTime3", endTime3);

        editor.putBoolean("isTimeRunning4", timeRunning4);
        editor.putLong("millisLeft4", millisLeft4);
        editor.putLong("endTime4", endTime4);

        editor.putBoolean("isTimeRunning5", timeRunning5);
        editor.putLong("millisLeft5", millisLeft5);
        editor.putLong("endTime5", endTime5);

        editor.putBoolean("isTimeRunning6", timeRunning6);
        editor.putLong("millisLeft6", millisLeft6);
        editor.putLong("endTime6", endTime6);

        editor.putBoolean("isTimeRunning7", timeRunning7);
        editor.putLong("millisLeft7", millisLeft7);
        editor.putLong("endTime7", endTime7);

        editor.putBoolean("isTimeRunning8", timeRunning8);
        editor.putLong("millisLeft8", millisLeft8);
        editor.putLong("endTime8", endTime8);

        editor.putBoolean("isTimeRunning9", timeRunning9);
        editor.putLong("millisLeft9", millisLeft9);
        editor.putLong("endTime9", endTime9);

        editor.putBoolean("isTimeRunning10", timeRunning10);
        editor.putLong("millisLeft10", millisLeft10);
        editor.putLong("endTime10", endTime10);

        editor.putBoolean("isTimeRunning11", timeRunning11);
        editor.putLong("millisLeft11", millisLeft11);
        editor.putLong("endTime11", endTime11);

        editor.putBoolean("isTimeRunning12", timeRunning12);
        editor.putLong("millisLeft12", millisLeft12);
        editor.putLong("endTime12", endTime12);

        editor.putBoolean("isTimeRunning13", timeRunning13);
        editor.putLong("millisLeft13", millisLeft13);
        editor.putLong("endTime13", endTime13);

        editor.putBoolean("isTimeRunning14", timeRunning14);
        editor.putLong("millisLeft14", millisLeft14);
        editor.putLong("endTime14", endTime14);

        editor.putBoolean("isTimeRunning15", timeRunning15);
        editor.putLong("millisLeft15", millisLeft15);
        editor.putLong("endTime15", endTime15);

        editor.putBoolean("isTimeRunning16", timeRunning16);
        editor.putLong("millisLeft16", millisLeft16);
        editor.putLong("endTime16", endTime16);

        editor.putBoolean("isTimeRunning17", timeRunning17);
        editor.putLong("millisLeft17", millisLeft17);
        editor.putLong("endTime17", endTime17);

        editor.putBoolean("isTimeRunning18", timeRunning18);
        editor.putLong("millisLeft18", millisLeft18);
        editor.putLong("endTime18", endTime18);

        editor.putBoolean("isTimeRunning19", timeRunning19);
        editor.putLong("millisLeft19", millisLeft19);
        editor.putLong("endTime19", endTime19);

        editor.putBoolean("isTimeRunning20", timeRunning20);
        editor.putLong("millisLeft20", millisLeft20);
        editor.putLong("endTime20", endTime20);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // onStart in the same process reads these values even before the disk write ends.
        editor.apply();
        super.onPause();
    }

    // Restores running card timers; cards whose time has passed are reset
    @Override
    public final void onStart() {
        super.onStart();

        // The same "TimePrefs" file that onPause writes.
        SharedPreferences prefs = getSharedPreferences("TimePrefs", MODE_PRIVATE);
        // A missing flag reads as false, so a card with nothing saved stays free.
        timeRunning1 = prefs.getBoolean("isTimeRunning1", false);
        timeRunning2 = prefs.getBoolean("isTimeRunning2", false);
        timeRunning3 = prefs.getBoolean("isTimeRunning3", false);
        timeRunning4 = prefs.getBoolean("isTimeRunning4", false);
        timeRunning5 = prefs.getBoolean("isTimeRunning5", false);
        timeRunning6 = prefs.getBoolean("isTimeRunning6", false);
        timeRunning7 = prefs.getBoolean("isTimeRunning7", false);
        timeRunning8 = prefs.getBoolean("isTimeRunning8", false);
        timeRunning9 = prefs.getBoolean("isTimeRunning9", false);
        timeRunning10 = prefs.getBoolean("isTimeRunning10", false);
        timeRunning11 = prefs.getBoolean("isTimeRunning11", false);
        timeRunning12 = prefs.getBoolean("isTimeRunning12", false);
        timeRunning13 = prefs.getBoolean("isTimeRunning13", false);
        timeRunning14 = prefs.getBoolean("isTimeRunning14", false);
        timeRunning15 = prefs.getBoolean("isTimeRunning15", false);
        timeRunning16 = prefs.getBoolean("isTimeRunning16", false);
        timeRunning17 = prefs.getBoolean("isTimeRunning17", false);
        timeRunning18 = prefs.getBoolean("isTimeRunning18", false);
        timeRunning19 = prefs.getBoolean("isTimeRunning19", false);
        timeRunning20 = prefs.getBoolean("isTimeRunning20", false);

        // The fallback is the field itself. These reads only shape idle cards, because a running
        // card gets millisLeftN recomputed from its deadline below.
        millisLeft1 = prefs.getLong("millisLeft1", millisLeft1);
        millisLeft2 = prefs.getLong("millisLeft2", millisLeft2);
        millisLeft3 = prefs.getLong("millisLeft3", millisLeft3);
        millisLeft4 = prefs.getLong("millisLeft4", millisLeft4);
        millisLeft5 = prefs.getLong("millisLeft5", millisLeft5);
        millisLeft6 = prefs.getLong("millisLeft6", millisLeft6);
        millisLeft7 = prefs.getLong("millisLeft7", millisLeft7);
        millisLeft8 = prefs.getLong("millisLeft8", millisLeft8);
        millisLeft9 = prefs.getLong("millisLeft9", millisLeft9);
        millisLeft10 = prefs.getLong("millisLeft10", millisLeft10);
        millisLeft11 = prefs.getLong("millisLeft11", millisLeft11);
        millisLeft12 = prefs.getLong("millisLeft12", millisLeft12);
        millisLeft13 = prefs.getLong("millisLeft13", millisLeft13);
        millisLeft14 = prefs.getLong("millisLeft14", millisLeft14);
        millisLeft15 = prefs.getLong("millisLeft15", millisLeft15);
        millisLeft16 = prefs.getLong("millisLeft16", millisLeft16);
        millisLeft17 = prefs.getLong("millisLeft17", millisLeft17);
        millisLeft18 = prefs.getLong("millisLeft18", millisLeft18);
        millisLeft19 = prefs.getLong("millisLeft19", millisLeft19);
        millisLeft20 = prefs.getLong("millisLeft20", millisLeft20);

        // Rewards come from "coinN" keys in the same file; with no key the field keeps its value.
        rewardCoins1 = prefs.getInt("coin1", rewardCoins1);
        rewardCoins2 = prefs.getInt("coin2", rewardCoins2);
        rewardCoins3 = prefs.getInt("coin3", rewardCoins3);
        rewardCoins4 = prefs.getInt("coin4", rewardCoins4);
        rewardCoins5 = prefs.getInt("coin5", rewardCoins5);
        rewardCoins6 = prefs.getInt("coin6", rewardCoins6);
        rewardCoins7 = prefs.getInt("coin7", rewardCoins7);
        rewardCoins8 = prefs.getInt("coin8", rewardCoins8);
        rewardCoins9 = prefs.getInt("coin9", rewardCoins9);
        rewardCoins10 = prefs.getInt("coin10", rewardCoins10);
        rewardCoins11 = prefs.getInt("coin11", rewardCoins11);
        rewardCoins12 = prefs.getInt("coin12", rewardCoins12);
        rewardCoins13 = prefs.getInt("coin13", rewardCoins13);
        rewardCoins14 = prefs.getInt("coin14", rewardCoins14);
        rewardCoins15 = prefs.getInt("coin15", rewardCoins15);
        rewardCoins16 = prefs.getInt("coin16", rewardCoins16);
        rewardCoins17 = prefs.getInt("coin17", rewardCoins17);
        rewardCoins18 = prefs.getInt("coin18", rewardCoins18);
        rewardCoins19 = prefs.getInt("coin19", rewardCoins19);
        rewardCoins20 = prefs.getInt("coin20", rewardCoins20);

        // Example: endTime1 1,045,000 read at now 1,030,000 gives 15,000 ms left, so the card
        // stays locked and its countdown resumes at 15 s; read at now 1,050,000 it gives -5,000
        // and the card is freed.
        if(timeRunning1){
            // If the flag was saved but endTime1 is missing, a new activity falls back to 0, which
            // gives a large negative time left, so the card is freed.
            endTime1 = prefs.getLong("endTime1", endTime1);
            millisLeft1 = endTime1 - System.currentTimeMillis();

            if(millisLeft1<0){
                // The card is free again: its slot is shown, the reward views and image are
                // hidden, the flag is cleared so the next onPause saves the card as idle, and it
                // can be flipped again.
                millisLeft1 = 0;
                timeRunning1 = false;
                slotLayout1.setVisibility(View.VISIBLE);
                pointAmount1.setVisibility(View.GONE);
                cardImage1.setVisibility(View.GONE);
                coinLabel1.setVisibility(View.GONE);
                unlockCard(flipView1, slotLayout1);
            }
            else{
                // Locked display: back background on the slot, reward and coin label visible,
                // image hidden, flipping off, then the countdown restarts.
                slotLayout1.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount1.setVisibility(View.VISIBLE);
                cardImage1.setVisibility(View.GONE);
                coinLabel1.setVisibility(View.VISIBLE);

                // rewardCoins1 of 25 shows as "+25"; a missing coin1 key on a new activity shows
                // "+0".
                pointAmount1.setText("+"+ rewardCoins1);

                flipView1.setFlipEnabled(false);

                // The countdown restarts with the millisLeft1 just computed from the deadline.
                startTimer1();
            }
        }

        if(timeRunning2){
            endTime2 = prefs.getLong("endTime2", endTime2);
            millisLeft2 = endTime2 - System.currentTimeMillis();

            // If the deadline equals now, millisLeft2 is 0, which is not below 0, so the card
            // takes the locked branch with a zero-length countdown and FlipTimer2 frees it rather
            // than this branch.
            if(millisLeft2<0){
                millisLeft2 = 0;
                timeRunning2 = false;
                slotLayout2.setVisibility(View.VISIBLE);
                pointAmount2.setVisibility(View.GONE);
                cardImage2.setVisibility(View.GONE);
                coinLabel2.setVisibility(View.GONE);
                unlockCard(flipView2, slotLayout2);
            }
            else{
                // Flipping is turned off before startTimer2, so the card cannot be turned while
                // locked; FlipTimer2 or a later onStart turns it back on through unlockCard.
                slotLayout2.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount2.setVisibility(View.VISIBLE);
                cardImage2.setVisibility(View.GONE);
                coinLabel2.setVisibility(View.VISIBLE);

                pointAmount2.setText("+"+ rewardCoins2);

                flipView2.setFlipEnabled(false);

                startTimer2();
            }
        }

        if(timeRunning3){
            endTime3 = prefs.getLong("endTime3", endTime3);
            // Example: endTime3 2,000,000 read at now 1,940,000 gives 60,000 ms left.
            millisLeft3 = endTime3 - System.currentTimeMillis();

            if(millisLeft3<0){
                millisLeft3 = 0;
                timeRunning3 = false;
                slotLayout3.setVisibility(View.VISIBLE);
                pointAmount3.setVisibility(View.GONE);
                cardImage3.setVisibility(View.GONE);
                coinLabel3.setVisibility(View.GONE);
                unlockCard(flipView3, slotLayout3);
            }
            else{
                slotLayout3.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount3.setVisibility(View.VISIBLE);
                cardImage3.setVisibility(View.GONE);
                coinLabel3.setVisibility(View.VISIBLE);

                pointAmount3.setText("+"+ rewardCoins3);

                flipView3.setFlipEnabled(false);

                startTimer3();
            }
        }

        if(timeRunning4){
            endTime4 = prefs.getLong("endTime4", endTime4);
            millisLeft4 = endTime4 - System.currentTimeMillis();

            if(millisLeft4<0){
                // millisLeft4 is reset to 0 so the next onPause saves no negative leftover.
                millisLeft4 = 0;
                timeRunning4 = false;
                slotLayout4.setVisibility(View.VISIBLE);
                pointAmount4.setVisibility(View.GONE);
                cardImage4.setVisibility(View.GONE);
                coinLabel4.setVisibility(View.GONE);
                unlockCard(flipView4, slotLayout4);
            }
            else{
                slotLayout4.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount4.setVisibility(View.VISIBLE);
                cardImage4.setVisibility(View.GONE);
                coinLabel4.setVisibility(View.VISIBLE);

                pointAmount4.setText("+"+ rewardCoins4);

                flipView4.setFlipEnabled(false);

                startTimer4();
            }
        }

        if(timeRunning5){
            endTime5 = prefs.getLong("endTime5", endTime5);
            millisLeft5 = endTime5 - System.currentTimeMillis();

            // A deadline even 1 ms in the past, giving -1, frees the card here instead of starting
            // a countdown.
            if(millisLeft5<0){
                millisLeft5 = 0;
                timeRunning5 = false;
                slotLayout5.setVisibility(View.VISIBLE);
                pointAmount5.setVisibility(View.GONE);
                cardImage5.setVisibility(View.GONE);
                coinLabel5.setVisibility(View.GONE);
                unlockCard(flipView5, slotLayout5);
            }
            else{
                slotLayout5.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount5.setVisibility(View.VISIBLE);
                cardImage5.setVisibility(View.GONE);
                coinLabel5.setVisibility(View.VISIBLE);

                pointAmount5.setText("+" + rewardCoins5);

                flipView5.setFlipEnabled(false);

                startTimer5();
            }
        }

        if(timeRunning6){
            endTime6 = prefs.getLong("endTime6", endTime6);
            millisLeft6 = endTime6 - System.currentTimeMillis();

            if(millisLeft6<0){
                millisLeft6 = 0;
                timeRunning6 = false;
                slotLayout6.setVisibility(View.VISIBLE);
                pointAmount6.setVisibility(View.GONE);
                cardImage6.setVisibility(View.GONE);
                coinLabel6.setVisibility(View.GONE);
                unlockCard(flipView6, slotLayout6);
            }
            else{
                // The background set here is the one unlockCard removes when the card is freed.
                slotLayout6.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount6.setVisibility(View.VISIBLE);
                cardImage6.setVisibility(View.GONE);
                coinLabel6.setVisibility(View.VISIBLE);

                pointAmount6.setText("+"+ rewardCoins6);

                flipView6.setFlipEnabled(false);

                startTimer6();
            }
        }

        if(timeRunning7){
            endTime7 = prefs.getLong("endTime7", endTime7);
            millisLeft7 = endTime7 - System.currentTimeMillis();

            if(millisLeft7<0){
                millisLeft7 = 0;
                timeRunning7 = false;
                // Freed cards get their slot made visible here, a step the FlipTimer7 path does
                // not take.
                slotLayout7.setVisibility(View.VISIBLE);
                pointAmount7.setVisibility(View.GONE);
                cardImage7.setVisibility(View.GONE);
                coinLabel7.setVisibility(View.GONE);
                unlockCard(flipView7, slotLayout7);
            }
            else{
                slotLayout7.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount7.setVisibility(View.VISIBLE);
                cardImage7.setVisibility(View.GONE);
                coinLabel7.setVisibility(View.VISIBLE);

                pointAmount7.setText("+" + rewardCoins7);

                flipView7.setFlipEnabled(false);

                startTimer7();
            }
        }

        if(timeRunning8){
            endTime8 = prefs.getLong("endTime8", endTime8);
            // Example: endTime8 900,000 at now 899,000 gives 1,000 ms, so the card stays locked
            // for one more second.
            millisLeft8 = endTime8 - System.currentTimeMillis();

            if(millisLeft8<0){
                millisLeft8 = 0;
                timeRunning8 = false;
                slotLayout8.setVisibility(View.VISIBLE);
                pointAmount8.setVisibility(View.GONE);
                cardImage8.setVisibility(View.GONE);
                coinLabel8.setVisibility(View.GONE);
                unlockCard(flipView8, slotLayout8);
            }
            else{
                slotLayout8.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount8.setVisibility(View.VISIBLE);
                cardImage8.setVisibility(View.GONE);
                coinLabel8.setVisibility(View.VISIBLE);

                pointAmount8.setText("+" + rewardCoins8);

                flipView8.setFlipEnabled(false);

                startTimer8();
            }
        }

        if(timeRunning9){
            endTime9 = prefs.getLong("endTime9", endTime9);
            millisLeft9 = endTime9 - System.currentTimeMillis();

            if(millisLeft9<0){
                millisLeft9 = 0;
                timeRunning9 = false;
                slotLayout9.setVisibility(View.VISIBLE);
                pointAmount9.setVisibility(View.GONE);
                cardImage9.setVisibility(View.GONE);
                coinLabel9.setVisibility(View.GONE);
                // unlockCard turns the card to its front only if it is showing its back.
                unlockCard(flipView9, slotLayout9);
            }
            else{
                slotLayout9.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount9.setVisibility(View.VISIBLE);
                cardImage9.setVisibility(View.GONE);
                coinLabel9.setVisibility(View.VISIBLE);

                pointAmount9.setText("+" + rewardCoins9);

                flipView9.setFlipEnabled(false);

                startTimer9();
            }
        }

        if(timeRunning10){
            endTime10 = prefs.getLong("endTime10", endTime10);
            millisLeft10 = endTime10 - System.currentTimeMillis();

            if(millisLeft10<0){
                millisLeft10 = 0;
                timeRunning10 = false;
                slotLayout10.setVisibility(View.VISIBLE);
                pointAmount10.setVisibility(View.GONE);
                cardImage10.setVisibility(View.GONE);
                coinLabel10.setVisibility(View.GONE);
                unlockCard(flipView10, slotLayout10);
            }
            else{
                slotLayout10.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount10.setVisibility(View.VISIBLE);
                cardImage10.setVisibility(View.GONE);
                coinLabel10.setVisibility(View.VISIBLE);

                pointAmount10.setText("+" + rewardCoins10);

                // Turning flipping off blocks user flips; unlockCard turns it back on before its
                // own programmatic turn.
                flipView10.setFlipEnabled(false);

                startTimer10();
            }
        }

        if(timeRunning11){
            endTime11 = prefs.getLong("endTime11", endTime11);
            // Example: endTime11 5,000,000 at now 5,300,000 gives -300,000, so the card is freed.
            millisLeft11 = endTime11 - System.currentTimeMillis();

            if(millisLeft11<0){
                millisLeft11 = 0;
                timeRunning11 = false;
                slotLayout11.setVisibility(View.VISIBLE);
                pointAmount11.setVisibility(View.GONE);
                cardImage11.setVisibility(View.GONE);
                coinLabel11.setVisibility(View.GONE);
                unlockCard(flipView11, slotLayout11);
            }
            else{
                slotLayout11.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount11.setVisibility(View.VISIBLE);
                cardImage11.setVisibility(View.GONE);
                coinLabel11.setVisibility(View.VISIBLE);

                pointAmount11.setText("+" + rewardCoins11);

                flipView11.setFlipEnabled(false);

                startTimer11();
            }
        }

        if(timeRunning12){
            endTime12 = prefs.getLong("endTime12", endTime12);
            millisLeft12 = endTime12 - System.currentTimeMillis();

            if(millisLeft12<0){
                millisLeft12 = 0;
                timeRunning12 = false;
                slotLayout12.setVisibility(View.VISIBLE);
                pointAmount12.setVisibility(View.GONE);
                cardImage12.setVisibility(View.GONE);
                coinLabel12.setVisibility(View.GONE);
                unlockCard(flipView12, slotLayout12);
            }
            else{
                slotLayout12.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount12.setVisibility(View.VISIBLE);
                cardImage12.setVisibility(View.GONE);
                coinLabel12.setVisibility(View.VISIBLE);

                // String concatenation gives "+" followed by the number, "+10" for a reward of 10.
                pointAmount12.setText("+" + rewardCoins12);

                flipView12.setFlipEnabled(false);

                startTimer12();
            }
        }

        if(timeRunning13){
            endTime13 = prefs.getLong("endTime13", endTime13);
            millisLeft13 = endTime13 - System.currentTimeMillis();

            if(millisLeft13<0){
                millisLeft13 = 0;
                // Clearing timeRunning13 here matters: without it the next onPause would store the
                // card as still running.
                timeRunning13 = false;
                slotLayout13.setVisibility(View.VISIBLE);
                pointAmount13.setVisibility(View.GONE);
                cardImage13.setVisibility(View.GONE);
                coinLabel13.setVisibility(View.GONE);
                unlockCard(flipView13, slotLayout13);
            }
            else{
                slotLayout13.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount13.setVisibility(View.VISIBLE);
                cardImage13.setVisibility(View.GONE);
                coinLabel13.setVisibility(View.VISIBLE);

                pointAmount13.setText("+" + rewardCoins13);

                flipView13.setFlipEnabled(false);

                startTimer13();
            }
        }

        if(timeRunning14){
            endTime14 = prefs.getLong("endTime14", endTime14);
            millisLeft14 = endTime14 - System.currentTimeMillis();

            if(millisLeft14<0){
                millisLeft14 = 0;
                timeRunning14 = false;
                slotLayout14.setVisibility(View.VISIBLE);
                pointAmount14.setVisibility(View.GONE);
                cardImage14.setVisibility(View.GONE);
                coinLabel14.setVisibility(View.GONE);
                unlockCard(flipView14, slotLayout14);
            }
            else{
                slotLayout14.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount14.setVisibility(View.VISIBLE);
                cardImage14.setVisibility(View.GONE);
                coinLabel14.setVisibility(View.VISIBLE);

                pointAmount14.setText("+" + rewardCoins14);

                flipView14.setFlipEnabled(false);

                // Started only in the else branch, so an expired card gets no countdown.
                startTimer14();
            }
        }

        if(timeRunning15){
            endTime15 = prefs.getLong("endTime15", endTime15);
            // Example: endTime15 750,000 at now 700,000 gives 50,000 ms left.
            millisLeft15 = endTime15 - System.currentTimeMillis();

            if(millisLeft15<0){
                millisLeft15 = 0;
                timeRunning15 = false;
                slotLayout15.setVisibility(View.VISIBLE);
                pointAmount15.setVisibility(View.GONE);
                cardImage15.setVisibility(View.GONE);
                coinLabel15.setVisibility(View.GONE);
                unlockCard(flipView15, slotLayout15);
            }
            else{
                slotLayout15.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount15.setVisibility(View.VISIBLE);
                cardImage15.setVisibility(View.GONE);
                coinLabel15.setVisibility(View.VISIBLE);

                pointAmount15.setText("+" + rewardCoins15);

                flipView15.setFlipEnabled(false);

                startTimer15();
            }
        }

        if(timeRunning16){
            endTime16 = prefs.getLong("endTime16", endTime16);
            millisLeft16 = endTime16 - System.currentTimeMillis();

            if(millisLeft16<0){
                millisLeft16 = 0;
                timeRunning16 = false;
                slotLayout16.setVisibility(View.VISIBLE);
                pointAmount16.setVisibility(View.GONE);
                cardImage16.setVisibility(View.GONE);
                coinLabel16.setVisibility(View.GONE);
                unlockCard(flipView16, slotLayout16);
            }
            else{
                // A locked card shows its reward and coin label with the image hidden.
                slotLayout16.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount16.setVisibility(View.VISIBLE);
                cardImage16.setVisibility(View.GONE);
                coinLabel16.setVisibility(View.VISIBLE);

                pointAmount16.setText("+" + rewardCoins16);

                flipView16.setFlipEnabled(false);

                startTimer16();
            }
        }

        if(timeRunning17){
            endTime17 = prefs.getLong("endTime17", endTime17);
            // Example: a flag saved true with endTime17 read as 0, at now 1,000,000, gives
            // -1,000,000 and frees the card.
            millisLeft17 = endTime17 - System.currentTimeMillis();

            if(millisLeft17<0){
                millisLeft17 = 0;
                timeRunning17 = false;
                slotLayout17.setVisibility(View.VISIBLE);
                pointAmount17.setVisibility(View.GONE);
                cardImage17.setVisibility(View.GONE);
                coinLabel17.setVisibility(View.GONE);
                unlockCard(flipView17, slotLayout17);
            }
            else{
                slotLayout17.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount17.setVisibility(View.VISIBLE);
                cardImage17.setVisibility(View.GONE);
                coinLabel17.setVisibility(View.VISIBLE);

                pointAmount17.setText("+" + rewardCoins17);

                flipView17.setFlipEnabled(false);

                startTimer17();
            }
        }

        if(timeRunning18){
            endTime18 = prefs.getLong("endTime18", endTime18);
            millisLeft18 = endTime18 - System.currentTimeMillis();

            if(millisLeft18<0){
                millisLeft18 = 0;
                // Flag cleared so the next pause writes isTimeRunning18 as false.
                timeRunning18 = false;
                slotLayout18.setVisibility(View.VISIBLE);
                pointAmount18.setVisibility(View.GONE);
                cardImage18.setVisibility(View.GONE);
                coinLabel18.setVisibility(View.GONE);
                unlockCard(flipView18, slotLayout18);
            }
            else{
                slotLayout18.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount18.setVisibility(View.VISIBLE);
                cardImage18.setVisibility(View.GONE);
                coinLabel18.setVisibility(View.VISIBLE);

                pointAmount18.setText("+" + rewardCoins18);

                flipView18.setFlipEnabled(false);

                startTimer18();
            }
        }

        if(timeRunning19){
            endTime19 = prefs.getLong("endTime19", endTime19);
            millisLeft19 = endTime19 - System.currentTimeMillis();

            if(millisLeft19<0){
                millisLeft19 = 0;
                timeRunning19 = false;
                slotLayout19.setVisibility(View.VISIBLE);
                pointAmount19.setVisibility(View.GONE);
                cardImage19.setVisibility(View.GONE);
                coinLabel19.setVisibility(View.GONE);
                unlockCard(flipView19, slotLayout19);
            }
            else{
                slotLayout19.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount19.setVisibility(View.VISIBLE);
                cardImage19.setVisibility(View.GONE);
                coinLabel19.setVisibility(View.VISIBLE);

                pointAmount19.setText("+" + rewardCoins19);

                // flipView19 keeps its DelegatingHandler listener while flipping is turned off.
                flipView19.setFlipEnabled(false);

                startTimer19();
            }
        }

        // Last card; after this block every restored countdown has been started and every expired
        // card freed.
        if(timeRunning20){
            endTime20 = prefs.getLong("endTime20", endTime20);
            millisLeft20 = endTime20 - System.currentTimeMillis();

            if(millisLeft20<0){
                millisLeft20 = 0;
                timeRunning20 = false;
                slotLayout20.setVisibility(View.VISIBLE);
                pointAmount20.setVisibility(View.GONE);
                cardImage20.setVisibility(View.GONE);
                coinLabel20.setVisibility(View.GONE);
                unlockCard(flipView20, slotLayout20);
            }
            else{
                slotLayout20.setBackgroundResource(R.drawable.flip_back_bg);
                pointAmount20.setVisibility(View.VISIBLE);
                cardImage20.setVisibility(View.GONE);
                coinLabel20.setVisibility(View.VISIBLE);

                pointAmount20.setText("+" + rewardCoins20);

                flipView20.setFlipEnabled(false);

                startTimer20();
            }
        }

    }

    /**
     * The ad is requested first, then super.onBackPressed closes the screen the usual way whether
     * or not an ad was ready.
     */
    @Override
    public final void onBackPressed() {
        showRewardedAd();
        super.onBackPressed();
    }

    public final void showRewardedAd() {
        // Nothing is shown when the "Rewarded_Android" placement is not ready, and no retry is
        // made.
        if (UnityAds.isReady("Rewarded_Android")) {
            UnityAds.show(FlipCardActivity.this, "Rewarded_Android");
        }
    }

    /**
     * Unity Ads listener whose four callbacks are empty, so readiness, start, finish and errors of
     * an ad change no state in this activity.
     */
    public static final class UnityAdsEventListener implements IUnityAdsListener {
        @Override
        public final void onUnityAdsReady(String s) {
        }

        @Override
        public final void onUnityAdsStart(String s) {
        }

        @Override
        public final void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        }

        @Override
        public final void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

    /**
     * Counts down card 1's lock in 1000 ms ticks. At the end the card is free again on the open
     * screen, as onStart frees it on a screen that comes back after the deadline.
     */
    public final class FlipTimer1 extends CountDownTimer{
        public FlipTimer1(long millisInFuture) {
            super(millisInFuture,1000);
        }

        /**
         * Ticks every 1000 ms do nothing here; the time left is tracked through endTime1, and no
         * view is updated per tick.
         */
        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            // Clearing the flag means the next onPause saves card 1 as idle, so a later onStart
            // does not lock it again.
            millisLeft1 = 0;
            timeRunning1 = false;
            pointAmount1.setVisibility(View.GONE);
            cardImage1.setVisibility(View.GONE);
            coinLabel1.setVisibility(View.GONE);
            unlockCard(flipView1, slotLayout1);
        }
    }

    /**
     * Card 2's countdown; the constructor passes the remaining ms and a 1000 ms tick, so 45,000 ms
     * left ends about 45 s after the countdown starts.
     */
    public final class FlipTimer2 extends CountDownTimer{
        public FlipTimer2(long millisInFuture) {
            super(millisInFuture,1000);
        }

        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            // Zeroed together with the flag, so the next onPause stores card 2 as idle with no
            // time left.
            millisLeft2 = 0;
            timeRunning2 = false;
            pointAmount2.setVisibility(View.GONE);
            cardImage2.setVisibility(View.GONE);
            coinLabel2.setVisibility(View.GONE);
            unlockCard(flipView2, slotLayout2);
        }
    }

    /**
     * Card 3's countdown; as an inner class it holds the outer activity and reaches that card's
     * fields and views directly.
     */
    public final class FlipTimer3 extends CountDownTimer{
        public FlipTimer3(long millisInFuture) {
            super(millisInFuture,1000);
        }

        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft3 = 0;
            timeRunning3 = false;
            pointAmount3.setVisibility(View.GONE);
            cardImage3.setVisibility(View.GONE);
            coinLabel3.setVisibility(View.GONE);
            unlockCard(flipView3, slotLayout3);
        }
    }

    /**
     * Card 4's countdown. Unlike onStart's expired branch, its onFinish does not make slotLayout4
     * visible; unlockCard only clears its background.
     */
    public final class FlipTimer4 extends CountDownTimer{
        public FlipTimer4(long millisInFuture) {
            super(millisInFuture,1000);
        }

        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft4 = 0;
            timeRunning4 = false;
            pointAmount4.setVisibility(View.GONE);
            cardImage4.setVisibility(View.GONE);
            coinLabel4.setVisibility(View.GONE);
            unlockCard(flipView4, slotLayout4);
        }
    }

    /**
     * Card 5's countdown; onTick is empty, so nothing for this card changes until onFinish.
     */
    public final class FlipTimer5 extends CountDownTimer{
        public FlipTimer5(long millisInFuture) {
            super(millisInFuture,1000);
        }

        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft5 = 0;
            timeRunning5 = false;
            pointAmount5.setVisibility(View.GONE);
            cardImage5.setVisibility(View.GONE);
            coinLabel5.setVisibility(View.GONE);
            unlockCard(flipView5, slotLayout5);
        }
    }

    /**
     * Card 6's countdown, built by startTimer6 within this class.
     */
    public final class FlipTimer6 extends CountDownTimer{
        public FlipTimer6(long millisInFuture) {
            super(millisInFuture,1000);
        }

        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            // onFinish runs on the main thread, where the countdown was created, so the view
            // changes below happen on the thread that owns those views.
            millisLeft6 = 0;
            timeRunning6 = false;
            pointAmount6.setVisibility(View.GONE);
            cardImage6.setVisibility(View.GONE);
            coinLabel6.setVisibility(View.GONE);
            unlockCard(flipView6, slotLayout6);
        }
    }

    /**
     * Card 7's countdown; 10,000 ms left ends about ten seconds after start.
     */
    public final class FlipTimer7 extends CountDownTimer{
        public FlipTimer7(long millisInFuture) {
            super(millisInFuture,1000);
        }
        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft7 = 0;
            timeRunning7 = false;
            pointAmount7.setVisibility(View.GONE);
            cardImage7.setVisibility(View.GONE);
            coinLabel7.setVisibility(View.GONE);
            unlockCard(flipView7, slotLayout7);
        }
    }

    /**
     * Card 8's countdown; its onFinish sets the same fields onStart sets for an expired card 8.
     */
    public final class FlipTimer8 extends CountDownTimer{
        public FlipTimer8(long millisInFuture) {
            super(millisInFuture,1000);
        }
        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft8 = 0;
            timeRunning8 = false;
            pointAmount8.setVisibility(View.GONE);
            cardImage8.setVisibility(View.GONE);
            coinLabel8.setVisibility(View.GONE);
            unlockCard(flipView8, slotLayout8);
        }
    }

    /**
     * Card 9's countdown; the flip view it frees listens through FlipCardCoinListener with 1.
     */
    public final class FlipTimer9 extends CountDownTimer{
        public FlipTimer9(long millisInFuture) {
            super(millisInFuture,1000);
        }
        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft9 = 0;
            timeRunning9 = false;
            pointAmount9.setVisibility(View.GONE);
            cardImage9.setVisibility(View.GONE);
            coinLabel9.setVisibility(View.GONE);
            unlockCard(flipView9, slotLayout9);
        }
    }

    /**
     * Card 10's countdown; after onFinish the card accepts flips again.
     */
    public final class FlipTimer10 extends CountDownTimer{
        public FlipTimer10(long millisInFuture) {
            super(millisInFuture,1000);
        }
        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft10 = 0;
            timeRunning10 = false;
            pointAmount10.setVisibility(View.GONE);
            cardImage10.setVisibility(View.GONE);
            coinLabel10.setVisibility(View.GONE);
            unlockCard(flipView10, slotLayout10);
        }
    }

    /**
     * Card 11's countdown; unlockCard turns the card to its front only if it was left on its back.
     */
    public final class FlipTimer11 extends CountDownTimer{
        public FlipTimer11(long millisInFuture) {
            super(millisInFuture,1000);
        }

        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft11 = 0;
            timeRunning11 = false;
            pointAmount11.setVisibility(View.GONE);
            cardImage11.setVisibility(View.GONE);
            coinLabel11.setVisibility(View.GONE);
            unlockCard(flipView11, slotLayout11);
        }
    }

    /**
     * Card 12's countdown. A millisInFuture of 0 makes it finish right away once started.
     */
    public final class FlipTimer12 extends CountDownTimer{
        public FlipTimer12(long millisInFuture) {
            super(millisInFuture,1000);
        }

        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft12 = 0;
            timeRunning12 = false;
            pointAmount12.setVisibility(View.GONE);
            cardImage12.setVisibility(View.GONE);
            coinLabel12.setVisibility(View.GONE);
            unlockCard(flipView12, slotLayout12);
        }
    }

    /**
     * Card 13's countdown; the cleared flag and zero time are what the next onPause saves.
     */
    public final class FlipTimer13 extends CountDownTimer{
        public FlipTimer13(long millisInFuture) {
            super(millisInFuture,1000);
        }
        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft13 = 0;
            timeRunning13 = false;
            pointAmount13.setVisibility(View.GONE);
            cardImage13.setVisibility(View.GONE);
            coinLabel13.setVisibility(View.GONE);
            unlockCard(flipView13, slotLayout13);
        }
    }

    /**
     * Card 14's countdown. The tick length is the second super argument; changing it only changes
     * how often the empty onTick runs.
     */
    public final class FlipTimer14 extends CountDownTimer{
        public FlipTimer14(long millisInFuture) {
            super(millisInFuture,1000);
        }

        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft14 = 0;
            timeRunning14 = false;
            pointAmount14.setVisibility(View.GONE);
            cardImage14.setVisibility(View.GONE);
            coinLabel14.setVisibility(View.GONE);
            unlockCard(flipView14, slotLayout14);
        }
    }

    /**
     * Card 15's countdown; the reward view, image and coin label are hidden on finish.
     */
    public final class FlipTimer15 extends CountDownTimer{
        public FlipTimer15(long millisInFuture) {
            super(millisInFuture,1000);
        }
        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft15 = 0;
            timeRunning15 = false;
            pointAmount15.setVisibility(View.GONE);
            cardImage15.setVisibility(View.GONE);
            coinLabel15.setVisibility(View.GONE);
            unlockCard(flipView15, slotLayout15);
        }
    }

    /**
     * Card 16's countdown; the flip view it frees listens through BannerCallback.
     */
    public final class FlipTimer16 extends CountDownTimer{
        public FlipTimer16(long millisInFuture) {
            super(millisInFuture,1000);
        }
        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft16 = 0;
            timeRunning16 = false;
            pointAmount16.setVisibility(View.GONE);
            cardImage16.setVisibility(View.GONE);
            coinLabel16.setVisibility(View.GONE);
            unlockCard(flipView16, slotLayout16);
        }
    }

    /**
     * Card 17's countdown; 90,000 ms left ends about a minute and a half after start.
     */
    public final class FlipTimer17 extends CountDownTimer{
        public FlipTimer17(long millisInFuture) {
            super(millisInFuture,1000);
        }
        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft17 = 0;
            timeRunning17 = false;
            pointAmount17.setVisibility(View.GONE);
            cardImage17.setVisibility(View.GONE);
            coinLabel17.setVisibility(View.GONE);
            unlockCard(flipView17, slotLayout17);
        }
    }

    /**
     * Card 18's countdown; the reward text is hidden before the card is turned back.
     */
    public final class FlipTimer18 extends CountDownTimer{
        public FlipTimer18(long millisInFuture) {
            super(millisInFuture,1000);
        }
        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft18 = 0;
            timeRunning18 = false;
            pointAmount18.setVisibility(View.GONE);
            cardImage18.setVisibility(View.GONE);
            coinLabel18.setVisibility(View.GONE);
            unlockCard(flipView18, slotLayout18);
        }
    }

    /**
     * Card 19's countdown; onFinish needs the card's views, which onCreate bound before onStart
     * could start any countdown.
     */
    public final class FlipTimer19 extends CountDownTimer{
        public FlipTimer19(long millisInFuture) {
            super(millisInFuture,1000);
        }
        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft19 = 0;
            timeRunning19 = false;
            pointAmount19.setVisibility(View.GONE);
            cardImage19.setVisibility(View.GONE);
            coinLabel19.setVisibility(View.GONE);
            unlockCard(flipView19, slotLayout19);
        }
    }

    /**
     * Card 20's countdown, the last of the twenty FlipTimer classes, each differing only in the
     * card number it touches.
     */
    public final class FlipTimer20 extends CountDownTimer{
        public FlipTimer20(long millisInFuture) {
            super(millisInFuture,1000);
        }
        @Override
        public final void onTick(long millisSec) {
        }

        @Override
        public final void onFinish() {
            millisLeft20 = 0;
            timeRunning20 = false;
            pointAmount20.setVisibility(View.GONE);
            cardImage20.setVisibility(View.GONE);
            coinLabel20.setVisibility(View.GONE);
            unlockCard(flipView20, slotLayout20);
        }
    }

    /**
     * Inner AsyncTask that holds this activity, which the static-field-leak lint warning is
     * suppressed for; it queues one FlipLikeRequest.
     */
    @SuppressLint("StaticFieldLeak")
    public final class PrefetchTask extends AsyncTask<Void, Void, Void> {
        public static final int ZERO = 0;

        @Override
        public final Void doInBackground(Void... voids) {
            // Caching is turned off for this request and the new queue's cache is cleared before
            // the add, so no cached reply is used.
            Request<?> request = new FlipLikeRequest();
            // Volley.newRequestQueue creates and starts a queue of its own; the listener stops it
            // once this one request finishes.
            RequestQueue queue = Volley.newRequestQueue(FlipCardActivity.this);
            queue.addRequestFinishedListener(done -> queue.stop());
            request.setShouldCache(false);
            queue.getCache().clear();
            queue.add(request);
            // The task yields no result, and onPostExecute is not overridden.
            return null;
        }
    }

    // Sends the clicked banner's id to the server, bypassing the request cache
    public final void reportBannerClick(String bannerId) {
        // Both listeners are fresh instances built per click; the id is passed unchanged into the
        // "id" form field.
        Request<String> request = new BannerClickRequest(new BannerClickSuccessListener(), new BannerClickErrorListener(), bannerId);
        // Each click builds a new request queue, stopped once the request is done. Both listeners
        // are empty, so the outcome never reaches the screen.
        RequestQueue queue = Volley.newRequestQueue(FlipCardActivity.this);
        queue.addRequestFinishedListener(done -> queue.stop());
        // Clearing the cache and turning off caching only need to come before add; their order
        // here is the reverse of PrefetchTask's and has no effect.
        queue.getCache().clear();
        request.setShouldCache(false);
        queue.add(request);
    }

}
