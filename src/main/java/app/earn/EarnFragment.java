/*
 * Screen fragment that shows the coin balance, wires the reward and offer buttons, and grants
 * coins for time spent away from the app. When rewardPending is set, onPause stores a flag and a
 * timestamp; the next onResume measures the time away, credits coins through updateCoins and
 * clears that state. onViewCreated schedules an hourly notification on first run, starts the ad
 * and offer-wall SDKs, attaches the click listeners and registers Firebase hide flags, which
 * onDestroyView removes again. The balance and lifetime total live in the hold preferences under
 * coins and lte.
 */
package app.earn;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import callbacks.ayetCallback;
import com.ayetstudios.publishersdk.AyetSdk;
import com.cyrinex.earnmoney.kingearn.R;
import com.cyrinex.earnmoney.kingearn.Receiver.NotificationReceiver;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.unity3d.ads.UnityAds;

import de.hdodenhof.circleimageview.CircleImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.listeners.ActivityClickListener2;
import app.listeners.ActivityClickListener3;
import app.listeners.DispatchClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.seldara.android.OfferWall;
import com.seldara.android.PlayerMetaData;
import app.listeners.RewardContactClickListener;
import app.listeners.RewardInfoClickListener;
import app.listeners.RewardShareClickListener;
import app.network.MainRegisterListener;
import app.util.ScreenTimers;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class EarnFragment extends Fragment {

    public static final int REQUEST_NONE = 0;

    /**
     * Assigned in onViewCreated; onResume and updateCoins write into it, so they need the view to
     * exist.
     */
    public TextView coinsText;
    public int pendingTotal, pendingAmount;
    public MediaPlayer coinSound;
    /**
     * LayoutVisibilityListener reads this field on every change of the games flag.
     */
    public LinearLayout gameLayout;
    public OfferWall metaManager;
    public String email, playerId;

    /**
     * While true, onPause records when the user left; onResume and updateCoins set it back to
     * false.
     */
    public boolean rewardPending = false;

    /** Each remote value listener that this view added, with the place it listens to. */
    public final Map<ValueEventListener, DatabaseReference> hideListeners = new HashMap<>();

    /** Listens to a remote value until this view goes. */
    public final void listenWhileViewLives(DatabaseReference ref, ValueEventListener listener) {
        // addValueEventListener returns the listener it was given, and that listener becomes the
        // key. Because the map is keyed by listener, reusing one listener object on two references
        // keeps only the later reference for removal.
        hideListeners.put(ref.addValueEventListener(listener), ref);
    }

    @Override
    public final void onDestroyView() {
        // The listeners and the sound belong to this view; the next view adds and makes its own.
        for (Map.Entry<ValueEventListener, DatabaseReference> entry : hideListeners.entrySet()) {
            entry.getValue().removeEventListener(entry.getKey());
        }
        // Emptying the map lets a rebuilt view start with no stale entries.
        hideListeners.clear();
        // The player is handed to ScreenTimers.release before the view goes.
        ScreenTimers.release(coinSound);
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Without a pending reward nothing is stored, so the next onResume grants nothing.
        if (rewardPending) {
            SharedPreferences share = requireActivity()
                    .getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = share.edit();
            ed.putBoolean("isResumed", true);
            // Wall-clock milliseconds; onResume subtracts this value to get the time away.
            ed.putLong("time", System.currentTimeMillis());
            ed.apply();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Shows the stored balance, or 0 when none has been saved yet.
        int newValue = requireActivity()
                .getSharedPreferences("hold", Context.MODE_PRIVATE)
                .getInt("coins", 0);

        coinsText.setText(String.valueOf(newValue));

        SharedPreferences share = requireActivity()
                .getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE);

        // The flag is set by onPause and cleared by resetRewardState.
        if (share.getBoolean("isResumed", false)) {
            // The interstitial is shown only if it has already loaded; otherwise it is skipped.
            if (UnityAds.isReady("Interstitial_Android"))
                UnityAds.show(requireActivity(), "Interstitial_Android");

            // A missing time reads as 0, which makes diff the whole epoch time and lands it in the
            // top band.
            long diff = (System.currentTimeMillis() - share.getLong("time", 0));

            // Bands are tested in order, so a shared bound such as 180000 falls in the earlier
            // band. For example, 4 minutes away gives diff 240000: it fails the first test, passes
            // the second and grants 50. Anything under 90000 grants nothing.
            if ((diff >= 90000) && (diff <= 180000)) {
                // 1.5 to 3 minutes
                updateCoins(20);
            } else if ((diff >= 180000) && (diff <= 300000)) {
                // 3 to 5 minutes
                updateCoins(50);
            } else if ((diff >= 300000) && (diff <= 600000)) {
                // 5 to 10 minutes
                updateCoins(100);
            } else if (diff >= 600000) {
                // greater than 10 min
                updateCoins(500);
            }

            // This runs even when no band matched, so a short absence still clears the flag and
            // cannot be counted later.
            resetRewardState();
            rewardPending = false;
        }
    }
    /**
     * Stores isResumed false and time 0 so that a later resume without a new pause grants nothing.
     */
    private void resetRewardState() {
        SharedPreferences share = requireActivity()
                .getSharedPreferences("QurekaQuizTime", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = share.edit();
        ed.putBoolean("isResumed", false);
        ed.putLong("time", 0);
        ed.apply();
    }

    /**
     * Plays the coin sound, adds amount to both the spendable coins and the lifetime lte in the
     * hold preferences, shows the new balance, then clears the pending state. For example, coins
     * 120 and lte 900 with amount 50 become 170 and 950.
     */
    private void updateCoins(int amount) {
        SharedPreferences share;
        // coinSound is created in onViewCreated, so this must not run before the view exists.
        coinSound.start();
        share = requireActivity().getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = share.getInt("coins", 0);
        int lifetime = share.getInt("lte", 0);
        coins += amount;
        lifetime += amount;
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // the next read already sees the new totals.
        SharedPreferences.Editor ed = requireActivity()
                .getSharedPreferences("hold", Context.MODE_PRIVATE)
                .edit();
        ed.putInt("coins", coins);
        ed.putInt("lte", lifetime);
        ed.apply();

        coinsText.setText(coins + "");
        resetRewardState();
        rewardPending = false;

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(R.layout.earn, container, false);
        return view;
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {

        // firstStart defaults to true, so only the first run schedules the alarm; it is then
        // stored as false.
        if (requireActivity().getSharedPreferences("com.cyrinex.earnmoney.kingearn", Context.MODE_PRIVATE)
                .getBoolean("firstStart", true)) {
            Calendar notificationTime = Calendar.getInstance();
            notificationTime.setTimeInMillis(System.currentTimeMillis());

            long millis = notificationTime.getTimeInMillis();
            Intent intent = new Intent(requireActivity(), NotificationReceiver.class);
            // Request code 100 with FLAG_UPDATE_CURRENT makes a repeat call reuse the same
            // PendingIntent instead of adding a second alarm target.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(requireActivity(), 100, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);
            // The first broadcast comes one hour from now, then one every hour, waking the device
            // if needed.
            alarmManager
                    .setRepeating(AlarmManager.RTC_WAKEUP, millis + AlarmManager.INTERVAL_HOUR,
                            AlarmManager.INTERVAL_HOUR, pendingIntent);

            SharedPreferences.Editor ed = requireActivity()
                    .getSharedPreferences("com.cyrinex.earnmoney.kingearn",
                            Context.MODE_PRIVATE).edit();
            ed.putBoolean("firstStart", false);
            ed.apply();
        }
        gameLayout = view.findViewById(R.id.game_layout);
        // Created with each new view; updateCoins plays it and onDestroyView hands it off.
        coinSound = MediaPlayer.create(requireActivity(), R.raw.cc);
        //Unity
        UnityAds.initialize(requireActivity(), getString(R.string.UnityGameID), false);
        UnityAds.setListener(new EmptyUnityAdsListener());
        // Loading both placements here lets onResume's isReady check succeed later.
        UnityAds.load("Rewarded_Android");
        UnityAds.load("Interstitial_Android");

        //Meta
        // Initialize and set player ID
        // The offer wall credits the user it is given: this user's id, as the other walls get.
        AyetSdk.init(requireActivity().getApplication(), requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("uid", ""), new ayetCallback());
        metaManager = OfferWall.get();
        HashMap meta = new HashMap<>();
        // This local shadows the playerId field; a missing uid gives an empty string, which passes
        // both checks.
        String playerId = requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("uid", "");
        if (playerId == null)
            throw new IllegalArgumentException("Player ID can not be null");
        if (playerId.length() > 65535)
            throw new IllegalArgumentException("Player ID can not be more than 65535 characters");
        meta.put("playerid", playerId);
        PlayerMetaData mt = new PlayerMetaData(meta, null);
        metaManager.setPlayerMetaData(mt);

        // The listener classes are reused across buttons with different integer arguments; for
        // example, SurveyClickListener gets 1 for kingBank and 0 for completeSurvey.
        view.findViewById(R.id.open_reward).setOnClickListener(new GameClickListener(this, 0));

        view.findViewById(R.id.everydayGift).setOnClickListener(new MultiActionClickListener(this, 5));


        view.findViewById(R.id.goldReward).setOnClickListener(new OfferClickListener(this, 1));

        view.findViewById(R.id.dailyReward).setOnClickListener(new RewardClickListener(this, 1));

        view.findViewById(R.id.kingBank).setOnClickListener(new SurveyClickListener(this, 1));

        view.findViewById(R.id.dailyCash).setOnClickListener(new CashClickListener(this, 1));

        view.findViewById(R.id.kingPot).setOnClickListener(new VideoClickListener(this, 1));

        ConstraintLayout openCash = view.findViewById(R.id.openCash);
        openCash.setOnClickListener(new NavigationClickListener(this, 1));

        view.findViewById(R.id.kingEarnGift).setOnClickListener(new GiftClickListener(this, 1));


        View earnReward = view.findViewById(R.id.earnReward);
        ConstraintLayout completeSurvey = view.findViewById(R.id.completeSurvey);
        LinearLayout seldara = view.findViewById(R.id.seldara);
        LinearLayout ayt = view.findViewById(R.id.ayt);
        // The three remote hide flags are watched only when lte in the user preferences is above
        // 4000; otherwise these sections keep their inflated visibility.
        if (requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getInt("lte", 0) > 4000) {
            // Each flag is read from Hides/<name>/isHidden and removed again in onDestroyView.
            listenWhileViewLives(FirebaseDatabase.getInstance().getReference("Hides").child("pollfish").child("isHidden"),
                    new ConstraintVisibilityListener(completeSurvey));
            listenWhileViewLives(FirebaseDatabase.getInstance().getReference("Hides").child("seldara").child("isHidden"),
                    new SeldaraVisibilityListener(seldara));
            listenWhileViewLives(FirebaseDatabase.getInstance().getReference("Hides").child("ayt").child("isHidden"),
                    new AytVisibilityListener(ayt));
        }

        earnReward.setOnClickListener(new QuizClickListener(this, 1));
        seldara.setOnClickListener(new OfferClickListener(this, 0));

        ayt.setOnClickListener(new RewardClickListener(this, 0));

        completeSurvey.setOnClickListener(new SurveyClickListener(this, 0));

        view.findViewById(R.id.collectReward).setOnClickListener(new CashClickListener(this, 0));

        view.findViewById(R.id.watchVideo).setOnClickListener(new VideoClickListener(this, 0));

        view.findViewById(R.id.flip_Card).setOnClickListener(new NavigationClickListener(this, 0));

        view.findViewById(R.id.surpriseGift).setOnClickListener(new GiftClickListener(this, 0));

        // Assigned here, before onResume runs, so the balance refresh has a target.
        coinsText = view.findViewById(R.id.totalCoins);
        CircleImageView profile_user = view.findViewById(R.id.profile_user);
        profile_user.setBorderWidth(2);
        profile_user.setBorderColor(Color.parseColor("#25d367"));
        GoogleSignInAccount signedIn = GoogleSignIn.getLastSignedInAccount(requireActivity());
        if (signedIn != null) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(requireActivity());
            if (account != null) {
                Picasso loader = Picasso.get();
                Uri photoUri = account.getPhotoUrl();
                Objects.requireNonNull(loader);
                RequestCreator request = loader.load(photoUri);
                request.placeholder(R.drawable.ic_profile_user);
                request.into(profile_user, null);
            }
        }

        // The server's JSON reply goes to VisibilityResponseListener together with openCash.
        ANRequest.GetRequestBuilder object = AndroidNetworking.get("https://rewards.example/app/Offers/get_offer_hidden.php");
        ANRequest jsonObjectRequest = object.build();
        jsonObjectRequest.getAsJSONObject(new VisibilityResponseListener(this, openCash));

        view.findViewById(R.id.play_quiz).setOnClickListener(new QuizClickListener(this, 0));

        view.findViewById(R.id.playGame).setOnClickListener(new DispatchClickListener(this, 7));

        View l1 = view.findViewById(R.id.l1);
        View l2 = view.findViewById(R.id.l2);
        View l3 = view.findViewById(R.id.l3);
        View l4 = view.findViewById(R.id.l4);
        View l5 = view.findViewById(R.id.l5);
        View l6 = view.findViewById(R.id.l6);
        View l7 = view.findViewById(R.id.l7);
        View l8 = view.findViewById(R.id.l8);

        l1.setOnClickListener(new app.listeners.NavigationClickListener(this, 6));

        l2.setOnClickListener(new MultiActionClickListener2(this, 3));

        l3.setOnClickListener(new RewardContactClickListener(this, 4));

        l4.setOnClickListener(new RewardShareClickListener(this, 5));
        l5.setOnClickListener(new RewardInfoClickListener(this, 7));
        l6.setOnClickListener(new ActivityClickListener2(this, 8));
        l7.setOnClickListener(new ActivityClickListener3(this, 7));
        l8.setOnClickListener(new GameClickListener(this, 1));
        // Registered after gameLayout was looked up, so the first flag value finds the layout
        // already set.
        listenWhileViewLives(FirebaseDatabase.getInstance().getReference("Hides").child("games").child("isHidden"),
                new LayoutVisibilityListener(this));

        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("Check", Context.MODE_PRIVATE);
        // Null when no email has been stored under Check.
        email = sharedPreferences.getString("email", null);
        sharedPreferences.getString("uid", "");

        // The request is given this fragment and a MainRegisterListener, and a new Volley queue is
        // created just for it.
        EmailFetchRequest emailRequest = new EmailFetchRequest(this, new MainRegisterListener(this));
        RequestQueue queue = Volley.newRequestQueue(requireActivity());
        ((DiskBasedCache) queue.getCache()).initialize();
        queue.add(emailRequest);
    }

    /**
     * Posts the given id through LikeUpdateRequest on a fresh queue with caching off; the
     * request's listeners discard the result and any error.
     */
    public final void updateLikes(String id) {

        Request emailRequest = new LikeUpdateRequest(id);
        RequestQueue queue = Volley.newRequestQueue(requireActivity());
        emailRequest.setShouldCache(false);
        ((DiskBasedCache) queue.getCache()).initialize();
        queue.add(emailRequest);
    }
}
