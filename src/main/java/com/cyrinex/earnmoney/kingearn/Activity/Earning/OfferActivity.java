/*
 * Shows a list of offers in a RecyclerView, reading the offer list from the Firebase "Offer" node
 * and watching each row's completion state there per user. onCreate starts a task that queues a
 * LikeOfferRequest, sets up the close button and the list, and attaches OfferListCallback with the
 * list view. It also sends a banner request through Volley. OfferAdapter binds each OfferModel to
 * a row, reads the user id from the "user" preferences, and passes the adapter, holder and
 * position to the click listeners and to OfferTimerCallback.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.squareup.picasso.Picasso;

import android.os.CountDownTimer;

import com.google.firebase.database.FirebaseDatabase;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.OfferBanner4Request;
import app.listeners.CallbackDispatcher;
import app.listeners.MenuClickListener;
import app.listeners.MultiCallbackHandler;
import app.listeners.OfferClickListener4;
import app.listeners.OfferStepsListener;

import com.cyrinex.earnmoney.kingearn.Models.OfferModel;
import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;


import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class OfferActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public GifImageView gifView;
    public ArrayList offers;
    public ImageView quizView;
    public OfferAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offer_activity);

        // The task only enqueues a request off the main thread; Volley performs the network work
        // itself, so doInBackground returns almost at once.
        FetchOffersTask task = new FetchOffersTask();
        task.execute();
        offers = new ArrayList();
        gifView = findViewById(R.id.gif);
        ImageView closeView = findViewById(R.id.close);
        closeView.setOnClickListener(new MenuClickListener(this, 1));
        RecyclerView mainList = findViewById(R.id.recyclerView);
        // A fixed size lets the RecyclerView skip relaying itself out when the adapter contents
        // change. Nested scrolling is turned off so that an enclosing scroll view drives
        // scrolling.
        mainList.setHasFixedSize(true);
        mainList.setLayoutManager(new LinearLayoutManager(this));
        mainList.setNestedScrollingEnabled(false);
        // A single-value listener reads the "Offer" node once and does not watch it, so later
        // changes are not seen here.
        FirebaseDatabase.getInstance().getReference("Offer").addListenerForSingleValueEvent(new OfferListCallback(this, mainList));
        quizView = findViewById(R.id.quiz_7);
        quizView.setVisibility(View.VISIBLE);
        // Both callbacks are bound to this activity, and the request is sent on a new Volley
        // queue.
        OfferBanner4Request adRequest = new OfferBanner4Request(new CallbackDispatcher(this, 1), new MultiCallbackHandler(this));
        Volley.newRequestQueue(this).add(adRequest);
    }

    /**
     * AsyncTask that builds a LikeOfferRequest and enqueues it on a new Volley queue.
     */
    public final class FetchOffersTask extends AsyncTask<Void, Void, Void> {

        public static final int DEFAULT_VALUE = 0;
        @Override
        public Void doInBackground(Void... voids) {
            Request request = new LikeOfferRequest();
            RequestQueue amc = Volley.newRequestQueue(OfferActivity.this);
            // Caching is turned off and the disk cache is cleared before adding, so the reply
            // comes from the network and is not stored.
            request.setShouldCache(false);
            ((DiskBasedCache) amc.getCache()).clear();
            amc.add(request);
            return null;
        }
    }

    /**
     * Binds OfferModel rows. It keeps the context for inflating layouts and the activity alongside
     * the list.
     */
    public static final class OfferAdapter extends RecyclerView.Adapter {
        public final Context context;
        public final List<OfferModel> offers;
        public final Activity activity;

        public OfferAdapter(Context context, List<OfferModel> offers, Activity activity) {
            this.context = context;
            this.offers = offers;
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.offer_list, viewGroup, false);
            return new OfferViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            OfferViewHolder cd = (OfferViewHolder) holder;
            String userId, flutterUserId;
            // Runs on every bind, so Unity Ads initialization is requested each time a row is
            // shown. The false argument turns test mode off.
            UnityAds.initialize(context, "YOUR_UNITY_GAME_ID", false);

            SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
            sharedPreferences.getString("referralCode", "");
            sharedPreferences.getInt("coins", 0);
            // The "uid" value is used for both ids passed to the listeners. A missing uid gives an
            // empty string.
            flutterUserId = sharedPreferences.getString("uid", "");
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

            // addValueEventListener keeps watching Offer/<keyId>/completedUsers/<uid> and hands
            // each snapshot to OfferTimerCallback, which is built with the adapter and this
            // holder.
            FirebaseDatabase.getInstance().getReference("Offer").child(offers.get(position).getKeyId()).child("completedUsers").child(userId).addValueEventListener(new OfferTimerCallback(this, cd));

            cd.nameView.setText(offers.get(position).getName());
            cd.descView.setText(offers.get(position).getDesc());
            // Picasso loads the logo asynchronously. The null callback means nothing is notified
            // on success or failure.
            Picasso.get().load(offers.get(position).getImageLink()).into(cd.logoView, null);
            // The coin label gets a plus sign, so a coin value of 50 shows "+50".
            cd.coinView.setText(new StringBuilder("+").append(offers.get(position).getCoin()).toString());
            // The card button and the whole row get separate listeners, and both receive the
            // holder and the position of this offer.
            cd.clickView.setOnClickListener(new OfferClickListener4(this, cd, position, userId, flutterUserId));
            cd.itemView.setOnClickListener(new OfferStepsListener(this, cd, position, userId));
        }

        @Override
        public int getItemCount() {
            return offers.size();
        }

        /**
         * Holds one row's views together with per-row state.
         */
        public final class OfferViewHolder extends RecyclerView.ViewHolder {
            public CircleImageView logoView;
            public TextView coinView, nameView, descView;
            public CardView clickView;
            /**
             * These flags and the timer are not set anywhere in this file. They are shared with
             * the click listeners and the status callback that receive the holder.
             */
            public boolean isProcessing = false;
            public long lastClickTime;
            public boolean isClaimed;
            public CountDownTimer clickHandler;

            public OfferViewHolder(final View itemView) {
                super(itemView);
                logoView = itemView.findViewById(R.id.logo);
                coinView = itemView.findViewById(R.id.coin);
                nameView = itemView.findViewById(R.id.name);
                descView = itemView.findViewById(R.id.desc);
                clickView = itemView.findViewById(R.id.click);
            }
        }
    }
}
