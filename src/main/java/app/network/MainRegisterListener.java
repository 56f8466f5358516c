/*
 * Serves three unrelated callbacks from one object, with a different type expected in target for
 * each. Bottom-navigation selection switches the visible fragment of a MainActivity. A Volley
 * error shows its message on a MainRegister. A Volley reply with user data fills the "user"
 * preferences for an EarnFragment and, only the first time, copies the coin values into "hold" and
 * shows them. A target of the wrong type for the callback that fires throws ClassCastException on
 * the first line.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import androidx.fragment.app.Fragment;

import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;
import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.earn.EarnFragment;

public final class MainRegisterListener implements BottomNavigationView.OnNavigationItemSelectedListener, Response.ErrorListener,
        Response.Listener {
    /**
     * Must be a MainActivity, MainRegister or EarnFragment, matching the callbacks this instance
     * is registered for.
     */
    public final Object target;

    public MainRegisterListener(Object target) {
        this.target = target;
    }

    /** Shows the tab of the selected bottom-navigation item in place of the current one. */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) target;
        // "game" picks fragment2 and "profile" picks fragment3; any other item, including the
        // default tab, falls back to fragment1.
        Fragment selected = item.getItemId() == R.id.game ? activity.fragment2
                : item.getItemId() == R.id.profile ? activity.fragment3 : activity.fragment1;
        // Fragments are hidden and shown rather than replaced, so each keeps its state;
        // currentFragment must be the one on screen, or the wrong fragment gets hidden.
        activity.fragmentManager.beginTransaction().hide(activity.currentFragment).show(selected).commit();
        activity.currentFragment = selected;
        // Returning true lets the navigation view mark the tapped item as selected.
        return true;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        MainRegister activity = (MainRegister) target;
        int defaultValue = MainRegister.DEFAULT_VALUE;
        Objects.requireNonNull(activity);
        // Adding "" shows the text "null" when the error has no message.
        Toast.makeText(activity, error.getMessage() + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Object response) {
        EarnFragment owner = (EarnFragment) target;
        String response1 = (String) response;
        int defaultValue = EarnFragment.REQUEST_NONE;
        Objects.requireNonNull(owner);
        try {
            JSONObject object = new JSONObject(response1);
            String message = object.getString("message");
            JSONArray Data = object.getJSONArray("Data");
            if (message.equals("Found")) {
                for (int i = 0; i < Data.length(); i++) {
                    JSONObject jsonObject = Data.getJSONObject(i);
                    String name = jsonObject.getString("name");
                    String email = jsonObject.getString("email");
                    // Coins, lifetime earning and referral code go into owner fields as well as
                    // preferences, because the later steps and the coin text read them from there.
                    owner.pendingTotal = jsonObject.getInt("coins");
                    String uid = jsonObject.getString("uid");
                    owner.pendingAmount = jsonObject.getInt("lifeTimeEarning");
                    // The value is discarded, but getInt still throws if loginCount is absent or
                    // not a number, which aborts the whole parse.
                    jsonObject.getInt("loginCount");
                    int disabled = jsonObject.getInt("disabled");
                    int referred = jsonObject.getInt("referred");
                    String date = jsonObject.getString("date");
                    String time = jsonObject.getString("time");
                    String referredBy = jsonObject.getString("referredBy");
                    owner.playerId = jsonObject.getString("referralCode");
                    SharedPreferences.Editor editor = owner.requireActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                    editor.putString("name", name);
                    editor.putString("email", email);
                    editor.putInt("coins", owner.pendingTotal);
                    editor.putString("uid", uid);
                    editor.putInt("lte", owner.pendingAmount);
                    editor.putInt("disabled", disabled);
                    editor.putInt("referred", referred);
                    editor.putString("date", date);
                    editor.putString("time", time);
                    editor.putString("referredBy", referredBy);
                    // The token is always stored as "-" here, whatever the server holds.
                    editor.putString("token", "-");
                    editor.putString("referralCode", owner.playerId);
                    editor.apply();
                    // "run" defaults to true and is set to false inside the block, so the copy
                    // into "hold" and the text update happen only on the first reply in the app's
                    // stored data.
                    boolean isTrue = owner.requireActivity().getSharedPreferences("hold", Context.MODE_PRIVATE).getBoolean("run", true);
                    if (isTrue) {
                        SharedPreferences.Editor editor2 = owner.requireActivity().getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                        editor2.putBoolean("run", false);
                        editor2.apply();
                        Context context = owner.requireActivity();
                        // Reading back right after apply works because apply updates the in-memory
                        // preferences at once; the values equal pendingTotal and pendingAmount.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
                        int coins = sharedPreferences.getInt("coins", 0);
                        int lifetime = sharedPreferences.getInt("lte", 0);
                        SharedPreferences.Editor editor3 = context.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                        editor3.putInt("coins", coins);
                        editor3.putInt("lte", lifetime);
                        editor3.apply();
                        owner.coinsText.setText(String.valueOf(owner.pendingTotal));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
