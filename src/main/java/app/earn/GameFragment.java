package app.earn;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.GameListAdapter;
import app.listeners.MenuClickListener;
import app.listeners.TaskCallbacks;
import app.rewards.RecyclerSpacingDecoration;

import com.seldara.android.internal.n_2;
import com.seldara.android.internal.t_2;
import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

import pl.droidsonroids.gif.GifImageView;

import java.util.ArrayList;

/**
 * Lists the games and rewards coins for the time spent away in the quiz.
 */
public class GameFragment extends androidx.fragment.app.n {

    public static final int PLACEHOLDER = 0;

    public TextView coinsText;

    public RecyclerView gamesList;

    public ArrayList games;

    public ProgressDialog loadingDialog;

    public GameListAdapter adapter;

    public MediaPlayer player;

    public boolean loggedIn;

    public boolean quizPending = false;

    public boolean timerRunning = false;

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflater.cloneInContext(
                new ContextThemeWrapper(X(), R.style.GameTheme));
        return inflater.inflate(R.layout.game_layout, container, false);
    }

    @Override
    public final void K() {
        Q = true;
        if (quizPending || timerRunning) {
            SharedPreferences.Editor ed =
                    X().getSharedPreferences("QurekaQuizTime", 0).edit();
            ed.putBoolean("isResumed", true);
            ed.putLong("time", System.currentTimeMillis());
            ed.apply();
        }
    }

    @SuppressLint({"MissingPermission"})
    @Override
    public final void L() {
        Q = true;
        coinsText.setText(String.valueOf(
                X().getSharedPreferences("hold", 0).getInt("coins", 0)));

        // ---- reward coins depending on how long the user was away ----
        SharedPreferences resumePrefs =
                X().getSharedPreferences("QurekaQuizTime", 0);
        if (resumePrefs.getBoolean("isResumed", false)) {
            long target = resumePrefs.getLong("time", 0L);
            long elapsedMs = System.currentTimeMillis() - target;
            if (elapsedMs >= 90_000L && elapsedMs <= 180_000L) {
                showInterstitialAd();
                player.start();
                SharedPreferences holdPrefs = X().getSharedPreferences("hold", 0);
                int coins = holdPrefs.getInt("coins", 0);
                int lte = holdPrefs.getInt("lte", 0);
                SharedPreferences.Editor ed = X().getSharedPreferences("hold", 0).edit();
                ed.putInt("coins", coins + 20);
                ed.putInt("lte", lte + 20);
                ed.apply();
                SharedPreferences.Editor quizEd = X().getSharedPreferences("QurekaQuizTime", 0).edit();
                quizEd.putBoolean("isResumed", false);
                quizEd.putLong("time", 0L);
                quizEd.apply();
                quizPending = false;
            } else if (elapsedMs >= 180_000L && elapsedMs <= 300_000L) {
                showInterstitialAd();
                player.start();
                SharedPreferences holdPrefs = X().getSharedPreferences("hold", 0);
                int coins = holdPrefs.getInt("coins", 0);
                int lte = holdPrefs.getInt("lte", 0);
                SharedPreferences.Editor ed = X().getSharedPreferences("hold", 0).edit();
                ed.putInt("coins", coins + 50);
                ed.putInt("lte", lte + 50);
                ed.apply();
                SharedPreferences.Editor quizEd = X().getSharedPreferences("QurekaQuizTime", 0).edit();
                quizEd.putBoolean("isResumed", false);
                quizEd.putLong("time", 0L);
                quizEd.apply();
                quizPending = false;
            } else if (elapsedMs >= 300_000L && elapsedMs <= 600_000L) {
                showInterstitialAd();
                player.start();
                SharedPreferences holdPrefs = X().getSharedPreferences("hold", 0);
                int coins = holdPrefs.getInt("coins", 0);
                int lte = holdPrefs.getInt("lte", 0);
                SharedPreferences.Editor ed = X().getSharedPreferences("hold", 0).edit();
                ed.putInt("coins", coins + 100);
                ed.putInt("lte", lte + 100);
                ed.apply();
                SharedPreferences.Editor quizEd = X().getSharedPreferences("QurekaQuizTime", 0).edit();
                quizEd.putBoolean("isResumed", false);
                quizEd.putLong("time", 0L);
                quizEd.apply();
                quizPending = false;
            } else if (elapsedMs >= 600_000L) {
                showInterstitialAd();
                player.start();
                SharedPreferences holdPrefs = X().getSharedPreferences("hold", 0);
                int coins = holdPrefs.getInt("coins", 0);
                int lte = holdPrefs.getInt("lte", 0);
                SharedPreferences.Editor ed = X().getSharedPreferences("hold", 0).edit();
                ed.putInt("coins", coins + 500);
                ed.putInt("lte", lte + 500);
                ed.apply();
                SharedPreferences.Editor quizEd = X().getSharedPreferences("QurekaQuizTime", 0).edit();
                quizEd.putBoolean("isResumed", false);
                quizEd.putLong("time", 0L);
                quizEd.apply();
                quizPending = false;
            }
            // clear the saved state whether or not a reward was given
            SharedPreferences.Editor ed = X().getSharedPreferences("QurekaQuizTime", 0).edit();
            ed.putBoolean("isResumed", false);
            ed.putLong("time", 0L);
            ed.apply();
            quizPending = false;
        }
        showInterstitialAd();
    }

    @Override
    public final void P(View view) {
            Configuration smCfg = w().getConfiguration();
            smCfg.fontScale = 1.0f;
            DisplayMetrics dm = w().getDisplayMetrics();
            WindowManager wm = (WindowManager) X().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null)         wm.getDefaultDisplay().getMetrics(dm);
            dm.scaledDensity = dm.density * smCfg.fontScale;
            X().getResources().updateConfiguration(smCfg, dm);

        this.player = MediaPlayer.create(X(), R.raw.cc);
        ((NestedScrollView)view.findViewById(R.id.ns)).setNestedScrollingEnabled(false);
        this.gamesList = view.findViewById(R.id.recyclerView);
        this.gamesList.setHasFixedSize(true);
        this.gamesList.setNestedScrollingEnabled(false);
        this.gamesList.setLayoutManager(new GridLayoutManager(X()));
        this.gamesList.g(new RecyclerSpacingDecoration(X()));
        this.coinsText = (TextView)view.findViewById(R.id.totalCoins);
        this.loggedIn = X().getSharedPreferences("Check", 0).getBoolean("isLoggedIn", false);
            ((GifImageView)view.findViewById(R.id.gif))
                    .setOnClickListener(new n_2(this, 4));
        this.loadingDialog = new ProgressDialog(X());
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.setMessage("Preparing.......");
        this.loadingDialog.show();
        new Handler()
                .postDelayed(new t_2(this, 2), 2500L);
        UnityAds.initialize(X(), z(R.string.UnityGameID), false);
        UnityAds.setListener(new UnityAdsNoOpListener());

        ((RelativeLayout)view.findViewById(R.id.play))
                .setOnClickListener(new MenuClickListener(this, 6));
        this.games = new ArrayList();
        GetAllGameRequest gameReq = new GetAllGameRequest(
                new TaskCallbacks(this));
        w1.k_2.a(X()).a(gameReq);
        if (!this.loggedIn) {
            this.coinsText.setText(R.string.login);
        } else {
            this.coinsText.setText(String.valueOf(
                    X().getSharedPreferences("hold", 0).getInt("coins", 0)));
        }}

    public final void showInterstitialAd() {
        if (UnityAds.isReady("Interstitial_Android")) {
            UnityAds.show(X(), "Interstitial_Android");
        }
    }
}
