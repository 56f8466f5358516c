/*
 * Shows a list of offers in a RecyclerView, with the data coming from a web backend through
 * AndroidNetworking. onCreate requests the offer list with a GET and passes the JSON reply, along
 * with the list view, to OfferListResponseHandler. It then sends a banner request through Volley.
 * On each bind, OfferNewAdapter posts the user id and offer id to the completion endpoint, passes
 * the reply to OfferTimerResponseHandler for that row, and attaches the step listeners. The
 * adapter also keeps Unity Ads load and show listeners whose callbacks are empty.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.OfferNewBanner5Request;
import app.listeners.CallbackDispatcher;
import app.listeners.FlipCallbackHandler;
import app.listeners.OfferStepClickListener;
import app.listeners.StepsSheetClickListener;
import app.listeners.SwitchClickListener;

import com.cyrinex.earnmoney.kingearn.Models.OfferModel;
import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import de.hdodenhof.circleimageview.CircleImageView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.squareup.picasso.Picasso;

import pl.droidsonroids.gif.GifImageView;


import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class OfferActivityNew extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public ArrayList offers;
    public OfferNewAdapter adapter;
    public GifImageView gifView;
    public ImageView quizView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offer_activity);
        offers = new ArrayList();
        gifView = findViewById(R.id.gif);
        ImageView closeView = findViewById(R.id.close);
        closeView.setOnClickListener(new SwitchClickListener(this, 1));
        RecyclerView mainList = findViewById(R.id.recyclerView);
        mainList.setHasFixedSize(true);
        mainList.setLayoutManager(new LinearLayoutManager(this));
        mainList.setNestedScrollingEnabled(false);

        // The list arrives asynchronously as a JSON object. OfferListResponseHandler receives this
        // activity and the list view.
        ANRequest.GetRequestBuilder networkHandler = AndroidNetworking.get("https://backend.example/app/Offers/get_offers.php");
        networkHandler.build().getAsJSONObject(new OfferListResponseHandler(this, mainList));

        quizView = findViewById(R.id.quiz_7);
        quizView.setVisibility(View.VISIBLE);

        // Both callbacks are bound to this activity, with codes 1 and 2. The request goes on a new
        // Volley queue.
        OfferNewBanner5Request adRequest = new OfferNewBanner5Request(new FlipCallbackHandler(this, 1), new CallbackDispatcher(this, 2));
        Volley.newRequestQueue(this).add(adRequest);
    }

    /**
     * Builds a BannerClickRequest whose errors go to OfferErrorListener. The queue's disk cache is
     * cleared and caching is turned off, so the reply comes from the network and is not stored.
     */
    public void enqueueRequest(String offerId) {
        Request adRequest = new BannerClickRequest(new OfferErrorListener());
        RequestQueue adLoader = Volley.newRequestQueue(this);
        ((DiskBasedCache) adLoader.getCache()).clear();
        adRequest.setShouldCache(false);
        adLoader.add(adRequest);
    }

    public static final class OfferNewAdapter extends RecyclerView.Adapter {
        public Context context;
        public List<OfferModel> offers;
        public Activity activity;
        /**
         * Unity placement name. The show and load listeners below are single instances shared by
         * the whole adapter.
         */
        public String placementId = "Rewarded_Android";
        public final ShowListener showListener = new ShowListener();
        public final LoadListener loadListener = new LoadListener();

        public OfferNewAdapter(Context context, List<OfferModel> offers, Activity activity) {
            this.context = context;
            this.offers = offers;
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.offer_list, viewGroup, false);
            return new OfferNewViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            OfferNewViewHolder cd = (OfferNewViewHolder) holder;
            String userId, flutterUserId;
            // Runs on every bind. The game id comes from the UnityGameID string resource, and test
            // mode is off.
            UnityAds.initialize(context, context.getString(R.string.UnityGameID), false);

            SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
            sharedPreferences.getString("referralCode", "");
            sharedPreferences.getInt("coins", 0);
            flutterUserId = sharedPreferences.getString("uid", "");
            // The "uid" value becomes the user id sent to the backend and to the listeners. A
            // missing uid gives an empty string.
            userId = flutterUserId;
            String userName = sharedPreferences.getString("email", "");
            sharedPreferences.getInt("referred", 0);
            sharedPreferences.getString("referredBy", "");

            // Hidden offers collapse to zero height; a row reused for a shown offer gets its height back
            if (offers.get(position).isHide()) {
                ViewGroup.LayoutParams params = cd.itemView.getLayoutParams();
                params.height = 0;
                cd.itemView.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = cd.itemView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                cd.itemView.setLayoutParams(params);
            }

            String offerId = offers.get(position).getKeyId();

            // One POST per bind, so the completion status is requested again each time a row is
            // bound.
            ANRequest.PostRequestBuilder statusNetworkHandler = AndroidNetworking.post("https://backend.example/app/Offers/get_offer_completed.php");
            statusNetworkHandler.addBodyParameter("id", userId);
            statusNetworkHandler.addBodyParameter("offer_id", offerId);
            // The handler receives only the holder, not the position or the offer.
            statusNetworkHandler.build().getAsJSONObject(new OfferTimerResponseHandler(cd));

            cd.nameView.setText(offers.get(position).getName());
            cd.descView.setText(offers.get(position).getDesc());
            Picasso.get().load(offers.get(position).getImageLink()).into(cd.logoView, null);
            // The coin label gets a plus sign, so a coin value of 100 shows "+100".
            cd.coinView.setText(new StringBuilder("+").append(offers.get(position).getCoin()).toString());
            // Both listeners receive the adapter, the holder, this position and the user id.
            cd.clickView.setOnClickListener(new OfferStepClickListener(this, cd, position, userId));
            cd.itemView.setOnClickListener(new StepsSheetClickListener(this, cd, position, userId));
        }

        @Override
        public int getItemCount() {
            return offers.size();
        }

        /**
         * Holds one row's views together with per-row state.
         */
        public final class OfferNewViewHolder extends RecyclerView.ViewHolder {
            public CircleImageView logoView;
            public TextView coinView, nameView, descView;
            public CardView clickView;
            /**
             * These flags and the timer are not set anywhere in this file. They are left to the
             * listeners and the status handler that receive the holder.
             */
            public boolean isProcessing;
            public long lastClickTime;
            public boolean isClaimed;
            public CountDownTimer clickHandler;

            public OfferNewViewHolder(final View itemView) {
                super(itemView);
                logoView = itemView.findViewById(R.id.logo);
                coinView = itemView.findViewById(R.id.coin);
                nameView = itemView.findViewById(R.id.name);
                descView = itemView.findViewById(R.id.desc);
                clickView = itemView.findViewById(R.id.click);
            }
        }

        /**
         * Both load callbacks are empty, so a load succeeding or failing has no effect here.
         */
        public static final class LoadListener implements IUnityAdsLoadListener {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            }
        }

        /**
         * Every show callback is empty, so nothing happens here when an ad starts, fails, is
         * clicked or completes.
         */
        public static final class ShowListener implements IUnityAdsShowListener {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            }
        }
    }
}
