/*
 * Builds the profile screen, whose rows and counters depend on a login flag kept in the "Check"
 * preferences. onViewCreated pins the font scale to 1, reads the flag, binds the views and wires
 * each row to a click listener chosen by that flag. onResume then refreshes the two counters from
 * preferences. For logged-in users whose lifetime earning passes 3000, a Firebase listener on
 * Hides/withdraw/isHidden drives the withdraw row through LoginVisibilityObserver, and
 * onDestroyView detaches it so it does not outlive the views.
 */
package app.earn;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.listeners.ActionClickListener2;
import app.listeners.ActivityClickListener2;
import app.listeners.ActivityClickListener3;
import app.listeners.DispatchClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.NavigationClickListener;
import app.listeners.RewardClickListener;
import app.listeners.RewardContactClickListener;
import app.listeners.RewardInfoClickListener;
import app.listeners.RewardShareClickListener;

import com.cyrinex.earnmoney.kingearn.R;

import pl.droidsonroids.gif.GifImageView;

public class ProfileFragment extends Fragment {
    /**
     * Set in onViewCreated from the "Check" preferences and read right after to pick the logged-in
     * or guest layout.
     */
    public boolean isLoggedIn;

    /**
     * Hold the current coin balance and the lifetime earning as plain numbers taken from the
     * "hold" preferences.
     */
    public TextView totalCoinsText,allTimeText;

    /**
     * Built once per view in onViewCreated, with a transparent window background and outside-touch
     * cancel turned off.
     */
    public Dialog progressDialog;
    public RelativeLayout helpLayout;
    public RelativeLayout withdrawLayout;
    /** The withdraw row's remote value listener, removed with the view. */
    public DatabaseReference withdrawHiddenRef;
    /**
     * Non-null only while a listener is attached; onDestroyView relies on this to decide whether
     * to remove it.
     */
    public ValueEventListener withdrawHiddenListener;

    @Override
    public final void onDestroyView() {
        // Guests and users at or under 3000 lifetime earning never get a listener, so the check
        // skips them; setting the field to null prevents a second removal.
        if (withdrawHiddenListener != null) {
            withdrawHiddenRef.removeEventListener(withdrawHiddenListener);
            withdrawHiddenListener = null;
        }
        super.onDestroyView();
    }

    public boolean isReady = false;
    public static final int defaultCount = 0;
    public ProfileFragment() {
        // Required empty public constructor
    }



    /**
     * Re-reads both counters from preferences on every call, so amounts changed on other screens
     * show up here. It relies on onViewCreated() having already assigned totalCoinsText and allTimeText.
     */
    @SuppressLint("MissingPermission")
    @Override
    public final void onResume() {
        super.onResume();
        // Guests skip the refresh entirely; the counters are filled only for logged-in users.
        if (requireActivity().getSharedPreferences("Check", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)) {
            SharedPreferences sharedPreferences1 = requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences sharedPreferences2 = getActivity().getSharedPreferences("hold", Context.MODE_PRIVATE);
            int lifeTimeEarning = sharedPreferences2.getInt("lte", 0);
            int totalCoins = sharedPreferences1.getInt("coins", 0);
            // The "hold" value replaces the "user" value, so the balance shown comes from "hold".
            // Both reads default to 0 when the key is absent.
            totalCoins = sharedPreferences2.getInt("coins", 0);
            totalCoinsText.setText(String.valueOf(totalCoins));
            allTimeText.setText(String.valueOf(lifeTimeEarning));
        }

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity();


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.profile_layout, container, false);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Configuration configuration = getResources().getConfiguration();
        // Forcing the scale to 1 and then recomputing scaledDensity makes sp text render at plain
        // density size, ignoring the system font-size setting; for example, with density 2.0,
        // scaledDensity becomes 2.0.
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Display display = null;
        if (getActivity() != null) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            if(wm!=null){
                // The resources' metrics object is overwritten in place with the default display's
                // values before scaledDensity is derived from it.
                display = wm.getDefaultDisplay();
                display.getMetrics(metrics);
            }

            metrics.scaledDensity = configuration.fontScale * metrics.density;
            (getActivity()).getResources().updateConfiguration(configuration, metrics);

        }
        // The login flag and progressDialog are only set when getActivity() is non-null. Otherwise
        // isLoggedIn keeps its previous value and progressDialog stays null.
        if (getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Check", Context.MODE_PRIVATE);

            isLoggedIn = sharedPreferences.getBoolean("isLoggedIn", false);

            GifImageView view1 = view.findViewById(R.id.gif);
            view1.setOnClickListener(new DispatchClickListener(this, 8));
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

            progressDialog = new Dialog(getActivity());
        progressDialog.setContentView(R.layout.progress_layout);

        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        progressDialog.setCanceledOnTouchOutside(false);

        }

        helpLayout = view.findViewById(R.id.helpLayout);





        RelativeLayout appInfoLayout = view.findViewById(R.id.appInfoLayout);
        RelativeLayout ppLayout = view.findViewById(R.id.ppLayout);
        RelativeLayout contactLayout = view.findViewById(R.id.contactLayout);
        RelativeLayout pubLayout = view.findViewById(R.id.pubLayout);
        ImageView share = view.findViewById(R.id.share);
        TextView shareText = view.findViewById(R.id.shareText);


        RelativeLayout relativeLayout = view.findViewById(R.id.relativeLayout);

        RelativeLayout relativeLayout1 = view.findViewById(R.id.loginRelativeLAyout);

        TextView loginText = view.findViewById(R.id.signup);
        TextView mylifeText = view.findViewById(R.id.mylife);

        // Assigned in both login states because onResume writes to these views whenever the login
        // flag is set.
        allTimeText = view.findViewById(R.id.allTime);


        totalCoinsText = view.findViewById(R.id.totalCoins);

        withdrawLayout = view.findViewById(R.id.withdrawLayout);

        RelativeLayout idLayout = view.findViewById(R.id.userIdLayout);

        RelativeLayout shareLayout = view.findViewById(R.id.shareLayout);
        RelativeLayout termLayout = view.findViewById(R.id.referLayout);



        // The guest layout hides the help, publisher, refer, stats, withdraw and user-id rows,
        // shows the sign-up prompt, and wires the info, policy, contact and share rows to guest
        // listeners.
        if (!isLoggedIn) {

            helpLayout.setVisibility(View.GONE);


            appInfoLayout.setOnClickListener(new MultiActionClickListener(this,6));
            ppLayout.setOnClickListener(new MultiActionClickListener2(this,4));


            contactLayout.setOnClickListener(new RewardContactClickListener(this,5));

            pubLayout.setVisibility(View.GONE);

            termLayout.setVisibility(View.GONE);
            // The login prompt row and its text appear only here; the logged-in branch hides both.
            relativeLayout1.setVisibility(View.VISIBLE);
            loginText.setVisibility(View.VISIBLE);
            mylifeText.setVisibility(View.GONE);

            relativeLayout.setVisibility(View.GONE);
            allTimeText.setVisibility(View.GONE);

            withdrawLayout.setVisibility(View.GONE);

            idLayout.setVisibility(View.GONE);

            // Guests keep the layout's default share icon and text; only the logged-in branch
            // turns this row into an invite action.
            shareLayout.setOnClickListener(new RewardShareClickListener(this,6));



        } else {

            // Logged-in state uses the same preference reads as onResume(), so the counters match on
            // first display and on refresh.
            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences2 = getActivity().getSharedPreferences("hold", Context.MODE_PRIVATE);

        int totalCoins = sharedPreferences1.getInt("coins", 0);
        int lifeTimeEarning = sharedPreferences2.getInt("lte", 0);
        totalCoins = sharedPreferences2.getInt("coins", 0);
        totalCoinsText.setText(String.valueOf(totalCoins));

        helpLayout.setVisibility(View.GONE);


        appInfoLayout.setOnClickListener(new RewardInfoClickListener(this,8));
        ppLayout.setOnClickListener(new ActivityClickListener2(this,9));


        contactLayout.setOnClickListener(new ActivityClickListener3(this,8));

        pubLayout.setVisibility(View.GONE);


        mylifeText.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            allTimeText.setVisibility(View.VISIBLE);
            allTimeText.setText(String.valueOf(lifeTimeEarning));
            relativeLayout1.setVisibility(View.GONE);
            loginText.setVisibility(View.GONE);
            // The test is strictly greater: 3000 hides the withdraw row at once, while 3001 leaves
            // it to the remote isHidden value through LoginVisibilityObserver.
            if (lifeTimeEarning>3000) {
                withdrawHiddenRef = FirebaseDatabase.getInstance().getReference("Hides").child("withdraw").child("isHidden");
                // addValueEventListener returns the listener it was given, which is kept so
                // onDestroyView can remove it.
                withdrawHiddenListener = withdrawHiddenRef.addValueEventListener(new LoginVisibilityObserver(this));
            }else{
                withdrawLayout.setVisibility(View.GONE);
            }

            idLayout.setVisibility(View.VISIBLE);

        // The click listener is set even when the row was hidden just above.
        withdrawLayout.setOnClickListener(new ActionClickListener2(this,8));

        idLayout.setOnClickListener(new RewardClickListener(this,5));
        share.setImageResource(R.mipmap.rae);
        shareText.setText("Invite Friends");
        // The share row becomes an invite row with its own icon, label and InviteClickListener.
        shareLayout.setOnClickListener(new InviteClickListener(this));

        termLayout.setVisibility(View.VISIBLE);
        termLayout.setOnClickListener(new NavigationClickListener(this,7));

        }
        Switch mSwitch = view.findViewById(R.id.switchMode);
        // The mode switch is hidden and unchecked in both login states.
        mSwitch.setVisibility(View.GONE);
        mSwitch.setChecked(false);
    }


}
