/*
 * Shows the referral-earnings screen. It pins the font scale, shows a one-second "Preparing"
 * dialog and a loading dialog, and displays the held coin balance from the "hold" preferences. It
 * then queues a Volley ReferredFriendsRequest keyed by the referral code stored in the "user"
 * preferences. The response and error listeners receive this activity, whose public fields
 * (earnList, recyclerView, adapter, loadingDialog and the two count TextViews) stay reachable to
 * them. The refer button passes the same code on to InviteFriends, and onDestroy releases the
 * click sound.
 */
package com.cyrinex.earnmoney.kingearn.Activity;

import com.android.volley.toolbox.Volley;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrinex.earnmoney.kingearn.Models.Earn;
import com.cyrinex.earnmoney.kingearn.R;

import java.util.ArrayList;

import app.network.InviteFriendsErrorListener;
import app.network.InviteFriendsResponseListener;
import app.network.ReferredFriendsRequest;

import app.adapters.FriendsAdapter;
import app.util.ScreenTimers;

import androidx.appcompat.app.AppCompatActivity;


public class InviteEarnings extends AppCompatActivity {

    /**
     * Created in onCreate right before the request is queued, so it is already non-null when
     * Volley delivers a result on the main thread.
     */
    public ArrayList<Earn> earnList;
    public RecyclerView recyclerView;
    public FriendsAdapter adapter;
    public TextView coinsText,joinedFriendsText;
    public Dialog loadingDialog;
    public ProgressDialog preparingDialog;
    public MediaPlayer clickSound;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        // Setting fontScale to 1 and scaledDensity equal to density makes sp sizes scale like dp,
        // so the system font-size setting does not enlarge this layout. It has to run before
        // setContentView so the inflated views use the updated resources.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm =(WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        setContentView(R.layout.refer_friends);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Back can cancel it but an outside tap cannot; the Handler below dismisses it after 1000
        // ms whether or not the request has finished.
        preparingDialog = new ProgressDialog(this);
        preparingDialog.setMessage("Preparing.....");
        preparingDialog.setCancelable(true);
        preparingDialog.setCanceledOnTouchOutside(false);
        preparingDialog.show();
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                preparingDialog.dismiss();
            }
        };
        handler.postDelayed(runnable, 1000);
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.progress_layout);



        // A transparent window background leaves only the progress_layout content visible, without
        // the default dialog frame.
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        loadingDialog.setCanceledOnTouchOutside(false);

        clickSound = MediaPlayer.create(InviteEarnings.this,R.raw.cc);

        coinsText = findViewById(R.id.totalReferrerCoins);
        joinedFriendsText = findViewById(R.id.totalFriendsJoined);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ImageView back = findViewById(R.id.back);
        RelativeLayout refer = findViewById(R.id.refer);
        TextView coins = findViewById(R.id.totalCoins);
        final SharedPreferences profile = getSharedPreferences("user",MODE_PRIVATE);
        final String referralCode = profile.getString("referralCode","");
        int coynz = profile.getInt("coins",0);
        // The balance shown comes from the "hold" store, not from the "user" store read just
        // above.
        SharedPreferences hold = getSharedPreferences("hold",MODE_PRIVATE);
        int holdCoins = hold.getInt("coins",0);
        int coins2 = holdCoins;
        coins.setText("" + coins2);

        back.setOnClickListener(v -> finish());
        // Shown before the request is queued so it covers the whole network wait; an outside tap
        // cannot dismiss it.
        loadingDialog.show();
        earnList = new ArrayList<>();
        ReferredFriendsRequest referredFriendsRequest =
                new ReferredFriendsRequest(new InviteFriendsResponseListener(this),
                        new InviteFriendsErrorListener(this),referralCode);
        // A new RequestQueue is built on each call, and the result arrives asynchronously after
        // onCreate has returned.
        Volley.newRequestQueue(this).add(referredFriendsRequest);
        // InviteFriends reads this code from the "referLink" extra and shows it as the link to
        // share.
        refer.setOnClickListener(v -> {
            Intent intent = new Intent(InviteEarnings.this, InviteFriends.class).putExtra("referLink",referralCode);
            startActivity(intent);
        });
}

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The click sound is released before super.onDestroy tears the activity down.
        ScreenTimers.release(clickSound);
        super.onDestroy();
    }

}
