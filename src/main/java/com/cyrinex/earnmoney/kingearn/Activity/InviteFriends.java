/*
 * Lets the user share a referral code received in the "referLink" intent extra. Tapping the code
 * copies it to the clipboard. Each share button sends a fixed invitation text with the code
 * appended through an ACTION_SEND intent, either pinned to one app's package or offered through a
 * system chooser. The held coin balance from the "hold" preferences is shown at the top. One
 * button opens the overlay-permission settings for this app, and another opens InviteEarnings,
 * which reads the code from preferences itself rather than from an extra.
 */
package com.cyrinex.earnmoney.kingearn.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrinex.earnmoney.kingearn.R;

import setup.StartupHelper;

import androidx.appcompat.app.AppCompatActivity;

public class InviteFriends extends AppCompatActivity {

    public TextView referralLinkView;
    public String referralLink;
    /**
     * Request code passed to startActivityForResult when the overlay-permission screen is opened.
     */
    public static final int requestCode = 0;
    public ClipboardManager clipboard;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        // Same font pinning as the other screens: fontScale 1 and scaledDensity equal to density,
        // applied before the layout is inflated.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm =(WindowManager) getSystemService(Context.WINDOW_SERVICE) ;
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        setContentView(R.layout.invite_friends);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Obtained through the application context so the stored service reference does not hold
        // on to this activity.
        clipboard = (ClipboardManager)getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);

        StartupHelper.enableStrictMode(this);
        // getStringExtra returns null when the extra is absent; the view then shows no text and
        // the string concatenations below append the word null.
        referralLink = getIntent().getStringExtra("referLink");
        referralLinkView = findViewById(R.id.referral_link);
        referralLinkView.setText(referralLink);

        referralLinkView.setOnClickListener(v -> {
             // "refer_code" is only the clip's label; the copied text is the referral link itself.
             ClipData clip = ClipData.newPlainText("refer_code", referralLink);
             clipboard.setPrimaryClip(clip);
             Toast.makeText(this, "Referral Code Copied to Clipboard", Toast.LENGTH_SHORT).show();
        });

        TextView t3 = findViewById(R.id.t3);

        t3.setOnClickListener(v -> {
            // The package: URI opens the draw-over-other-apps setting for this one app rather than
            // the full app list.
            final Intent intent1 = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent1, requestCode);
        });

        final TextView coins = findViewById(R.id.totalCoins);
        SharedPreferences profile = getSharedPreferences("user",MODE_PRIVATE);
        final int coins1 = profile.getInt("coins",0);
        SharedPreferences hold = getSharedPreferences("hold",MODE_PRIVATE);
        int holdCoins = hold.getInt("coins",0);
        int coins2 = holdCoins;
        // Displays the balance kept in the "hold" store.
        coins.setText(String.valueOf(coins2));


        final LinearLayout whatsapp = findViewById(R.id.whatsapp);
        final LinearLayout facebook = findViewById(R.id.facebook);
        final LinearLayout instagram = findViewById(R.id.instagram);
        final LinearLayout twitter = findViewById(R.id.twitter);
        final LinearLayout others = findViewById(R.id.others);

        // setPackage limits the share to one app. If that app is not installed, startActivity
        // throws ActivityNotFoundException, and the catch turns it into a toast instead of a
        // crash. The other fixed-app buttons below follow the same pattern; only the package name
        // and the toast text differ.
        whatsapp.setOnClickListener(view -> {
            Intent intent=new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_TEXT, "Hey, I'm using " + getString(R.string.app_name)+" to earn Pinay Coins online"
                    + " . We can both join now & get 15000 Pinay Coins each. Download the App Now.\n"+ referralLink);
            try{
                startActivity(intent);
            }catch(android.content.ActivityNotFoundException ex){
                Toast.makeText(this, "Whatsapp is not installed on your device", Toast.LENGTH_SHORT).show();
            }
        });

        facebook.setOnClickListener(view -> {
            Intent intent= new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage("com.facebook.katana");
            intent.putExtra(Intent.EXTRA_TEXT, "Hey, I'm using " + getString(R.string.app_name)+" to earn Pinay Coins online"
                    + " . We can both join now & get 15000 Pinay Coins each. Download the App Now.\n"+ referralLink);
            try{
                startActivity(intent);
            }catch(android.content.ActivityNotFoundException ex){
                Toast.makeText(this, "Facebook is not installed on your device", Toast.LENGTH_SHORT).show();
            }
        });

        instagram.setOnClickListener(view -> {
            // This toast appears before the share intent starts, whether or not the app turns out
            // to be installed.
            Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show();
            Intent intent=new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage("com.instagram.android");
            intent.putExtra(Intent.EXTRA_TEXT, "Hey, I'm using " + getString(R.string.app_name)+" to earn Pinay Coins online"
                    + " . We can both join now & get 15000 Pinay Coins each. Download the App Now.\n"+ referralLink);
            try{
                startActivity(intent);
            }catch(android.content.ActivityNotFoundException ex){
                Toast.makeText(this, "Instagram is not installed on your device", Toast.LENGTH_SHORT).show();
            }
        });

        twitter.setOnClickListener(view -> {
            Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show();
            Intent intent=new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage("com.twitter.android");
            intent.putExtra(Intent.EXTRA_TEXT, "Hey, I'm using " + getString(R.string.app_name)+" to earn Pinay Coins online"
                    + " . We can both join now & get 15000 Pinay Coins each. Download the App Now.\n"+ referralLink);
            try{
                startActivity(intent);
            }catch(android.content.ActivityNotFoundException ex){
                Toast.makeText(this, "Twitter is not installed on your device", Toast.LENGTH_SHORT).show();
            }
        });

        // With no package set, createChooser lets the user pick any app that accepts text/plain;
        // the catch runs only if the chooser itself cannot start.
        others.setOnClickListener(view -> {
            Intent intent=new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "Hey, I'm using " + getString(R.string.app_name)+" to earn Pinay Coins online"
                    + " . We can both join now & get 15000 Pinay Coins each. Download the App Now.\n"+ referralLink);
            try{
                startActivity(Intent.createChooser(intent,"Share Via"));
            }catch(android.content.ActivityNotFoundException ex){
                Toast.makeText(this, "Application not installed on your device", Toast.LENGTH_SHORT).show();
            }
        });

        RelativeLayout friendsCommission = findViewById(R.id.friendsCommission);
        friendsCommission.setOnClickListener(v -> {
            // InviteEarnings loads the code from the "user" preferences, so no extra is passed
            // here.
            Intent intent = new Intent(InviteFriends.this, InviteEarnings.class);
            startActivity(intent);
        });

        ImageView back = findViewById(R.id.back);

        back.setOnClickListener(v -> finish());
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

}
