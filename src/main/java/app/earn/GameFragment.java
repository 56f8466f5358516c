/*
 * Shows the user's coin balance and a two-column grid of games fetched over the network, and
 * grants coins when the user comes back after time away. onPause writes the current time into the
 * quiz-time preferences only while a pending or timer flag is set. onResume reads that time, picks
 * a reward tier from how long the user was gone, adds it to both the 'coins' and 'lte' counters in
 * the 'hold' preferences, then clears the stamp. onViewCreated sets up the player, login flag and
 * coin label that onResume relies on, and a Unity Ads interstitial is attempted on every resume.
 */
package app.earn;

import com.android.volley.toolbox.Volley;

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
import app.listeners.LoadingDialogDismisser;
import app.listeners.MenuClickListener;
import app.listeners.RewardBannerClickListener;
import app.listeners.TaskCallbacks;
import app.rewards.RecyclerSpacingDecoration;
import app.util.ScreenTimers;

import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

import pl.droidsonroids.gif.GifImageView;

import java.util.ArrayList;

/**
 * Lists the games and rewards coins for the time spent away in the quiz.
 */
public class GameFragment extends androidx.fragment.app.Fragment {

    public static final int PLACEHOLDER = 0;

    /**
     * Shows either the 'coins' value from the 'hold' preferences or the login prompt, chosen in
     * onViewCreated and refreshed in onResume for logged-in users.
     */
    public TextView coinsText;

    public RecyclerView gamesList;

    /**
     * Raw list that is reset to empty each time the view is created, before the game request is
     * queued.
     */
    public ArrayList games;

    public ProgressDialog loadingDialog;

    /**
     * onPause checks it for null before reading its timerRunning flag, so it can stay unassigned.
     */
    public GameListAdapter adapter;

    /**
     * Created in onViewCreated and started whenever a reward is granted; handed to
     * ScreenTimers.release when the view is destroyed.
     */
    public MediaPlayer player;

    /**
     * Read once in onViewCreated from the 'isLoggedIn' key of the 'Check' preferences; false when
     * the key is absent.
     */
    public boolean loggedIn;

    /**
     * Together with timerRunning and the adapter's own timerRunning, decides whether onPause
     * records the time the user left.
     */
    public boolean quizPending = false;

    public boolean timerRunning = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Wrapping the activity in GameTheme styles only this fragment's layout; attachToRoot is
        // false because the fragment manager attaches the returned view itself.
        LayoutInflater themedInflater = inflater.cloneInContext(
                new ContextThemeWrapper(requireActivity(), R.style.GameTheme));
        return themedInflater.inflate(R.layout.game_layout, container, false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // && binds tighter than ||, so the adapter flag is read only when adapter is non-null.
        // With every flag false nothing is written, so the next onResume finds no stamp and grants
        // nothing.
        if (quizPending || timerRunning || adapter != null && adapter.timerRunning) {
            SharedPreferences.Editor ed =
                    requireActivity().getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE).edit();
            ed.putBoolean("isResumed", true);
            // Wall-clock milliseconds; onResume subtracts this value from its own current time.
            ed.putLong("time", System.currentTimeMillis());
            ed.apply();
        }
    }

    @SuppressLint({"MissingPermission"})
    @Override
    public final void onResume() {
        super.onResume();
        // A user who is not logged in keeps the login prompt that onViewCreated shows.
        if (loggedIn) {
            coinsText.setText(String.valueOf(
                    requireActivity().getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0)));
        }

        // ---- reward coins depending on how long the user was away ----
        SharedPreferences resumePrefs =
                requireActivity().getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE);
        // With isResumed false or absent, the whole reward block is skipped.
        if (resumePrefs.getBoolean("isResumed", false)) {
            long target = resumePrefs.getLong("time", 0L);
            // Tiers are tested in order with inclusive bounds, so a boundary value gets the lower
            // reward: 180000 ms gives 20 coins, not 50. Examples: 2 min gives 20, 4 min gives 50,
            // 7 min gives 100, 15 min gives 500. Under 90 s, or a negative gap after the clock
            // moves back, matches no branch and gives nothing.
            long elapsedMs = System.currentTimeMillis() - target;
            if (elapsedMs >= 90_000L && elapsedMs <= 180_000L) {
                showInterstitialAd();
                // player already exists at this point because onViewCreated runs before onResume.
                player.start();
                SharedPreferences holdPrefs = requireActivity().getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins = holdPrefs.getInt("coins", 0);
                int lifetime = holdPrefs.getInt("lte", 0);
                SharedPreferences.Editor ed = requireActivity().getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                // The spendable 'coins' and the 'lte' counter rise by the same amount; apply()
                // updates memory at once and writes to disk in the background.
                ed.putInt("coins", coins + 20);
                ed.putInt("lte", lifetime + 20);
                ed.apply();
                SharedPreferences.Editor quizEd = requireActivity().getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE).edit();
                quizEd.putBoolean("isResumed", false);
                quizEd.putLong("time", 0L);
                quizEd.apply();
                quizPending = false;
            } else if (elapsedMs >= 180_000L && elapsedMs <= 300_000L) {
                showInterstitialAd();
                player.start();
                SharedPreferences holdPrefs = requireActivity().getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins = holdPrefs.getInt("coins", 0);
                int lifetime = holdPrefs.getInt("lte", 0);
                SharedPreferences.Editor ed = requireActivity().getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                ed.putInt("coins", coins + 50);
                ed.putInt("lte", lifetime + 50);
                ed.apply();
                SharedPreferences.Editor quizEd = requireActivity().getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE).edit();
                quizEd.putBoolean("isResumed", false);
                quizEd.putLong("time", 0L);
                quizEd.apply();
                quizPending = false;
            } else if (elapsedMs >= 300_000L && elapsedMs <= 600_000L) {
                showInterstitialAd();
                player.start();
                SharedPreferences holdPrefs = requireActivity().getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins = holdPrefs.getInt("coins", 0);
                int lifetime = holdPrefs.getInt("lte", 0);
                SharedPreferences.Editor ed = requireActivity().getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                ed.putInt("coins", coins + 100);
                ed.putInt("lte", lifetime + 100);
                ed.apply();
                SharedPreferences.Editor quizEd = requireActivity().getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE).edit();
                quizEd.putBoolean("isResumed", false);
                quizEd.putLong("time", 0L);
                quizEd.apply();
                quizPending = false;
            } else if (elapsedMs >= 600_000L) {
                showInterstitialAd();
                player.start();
                SharedPreferences holdPrefs = requireActivity().getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins = holdPrefs.getInt("coins", 0);
                int lifetime = holdPrefs.getInt("lte", 0);
                SharedPreferences.Editor ed = requireActivity().getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                ed.putInt("coins", coins + 500);
                ed.putInt("lte", lifetime + 500);
                ed.apply();
                SharedPreferences.Editor quizEd = requireActivity().getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE).edit();
                quizEd.putBoolean("isResumed", false);
                quizEd.putLong("time", 0L);
                quizEd.apply();
                quizPending = false;
            }
            // clear the saved state whether or not a reward was given
            SharedPreferences.Editor ed = requireActivity().getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE).edit();
            ed.putBoolean("isResumed", false);
            ed.putLong("time", 0L);
            ed.apply();
            quizPending = false;
        }
        // This runs on every resume, so a rewarded return tries to show an interstitial twice;
        // showInterstitialAd shows nothing while the placement is not ready.
        showInterstitialAd();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
            // Forcing fontScale to 1 and setting scaledDensity equal to density makes sp text the
            // same size as dp, ignoring the system font-size setting. The change is applied to the
            // activity's resources, so it reaches beyond this fragment.
            Configuration smCfg = getResources().getConfiguration();
            smCfg.fontScale = 1.0f;
            DisplayMetrics dm = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) requireActivity().getSystemService(Context.WINDOW_SERVICE);
            // getMetrics fills dm in place with the display's metrics before scaledDensity is
            // overwritten.
            if (wm != null)         wm.getDefaultDisplay().getMetrics(dm);
            dm.scaledDensity = dm.density * smCfg.fontScale;
            requireActivity().getResources().updateConfiguration(smCfg, dm);

        this.player = MediaPlayer.create(requireActivity(), R.raw.cc);
        ((NestedScrollView)view.findViewById(R.id.ns)).setNestedScrollingEnabled(false);
        this.gamesList = view.findViewById(R.id.recyclerView);
        this.gamesList.setHasFixedSize(true);
        this.gamesList.setNestedScrollingEnabled(false);
        // Two columns; RecyclerSpacingDecoration supplies the gaps between cells.
        this.gamesList.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        this.gamesList.addItemDecoration(new RecyclerSpacingDecoration(requireActivity()));
        this.coinsText = view.findViewById(R.id.totalCoins);
        this.loggedIn = requireActivity().getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false);
            ((GifImageView)view.findViewById(R.id.gif))
                    .setOnClickListener(new RewardBannerClickListener(this, 4));
        // The dialog cannot be dismissed with back or an outside touch; a LoadingDialogDismisser
        // is posted to run 2500 ms after it is shown.
        this.loadingDialog = new ProgressDialog(requireActivity());
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.setMessage("Preparing.......");
        this.loadingDialog.show();
        // A Handler built with no arguments uses the looper of the calling thread, here the main
        // thread.
        new Handler()
                .postDelayed(new LoadingDialogDismisser(this, 2), 2500L);
        // The third argument turns test mode off, so live ads are requested.
        UnityAds.initialize(requireActivity(), getString(R.string.UnityGameID), false);
        UnityAds.setListener(new UnityAdsNoOpListener());

        ((RelativeLayout)view.findViewById(R.id.play))
                .setOnClickListener(new MenuClickListener(this, 6));
        this.games = new ArrayList();
        // Runs asynchronously on a new Volley queue; its response goes to TaskCallbacks, not back
        // into this method.
        GetAllGameRequest gameReq = new GetAllGameRequest(
                new TaskCallbacks(this));
        Volley.newRequestQueue(requireActivity()).add(gameReq);
        if (!this.loggedIn) {
            this.coinsText.setText(R.string.login);
        } else {
            this.coinsText.setText(String.valueOf(
                    requireActivity().getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0)));
        }}

    @Override
    public final void onDestroyView() {
        // The next view makes its own sound.
        ScreenTimers.release(player);
        super.onDestroyView();
    }

    /**
     * Shows the fixed interstitial placement only when Unity Ads reports it ready; otherwise it
     * returns without loading or retrying.
     */
    public final void showInterstitialAd() {
        if (UnityAds.isReady("Interstitial_Android")) {
            UnityAds.show(requireActivity(), "Interstitial_Android");
        }
    }
}
