/*
 * Saves the sixteen links from the links reply into the private "Links" preferences of
 * MainActivity. Reply keys "1" to "16" become preference keys "u1" to "u16".
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class LinksResponseListener implements Response.Listener {
    public final MainActivity activity;

    public LinksResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String response1 = (String) response;
        try {
            JSONObject object = new JSONObject(response1);
            // The editor only applies at the end, so if any key is missing, getString throws
            // before apply and none of the sixteen values are saved.
            SharedPreferences.Editor editor = activity.getSharedPreferences("Links", Context.MODE_PRIVATE).edit();
            editor.putString("u1", object.getString("1"));
            editor.putString("u2", object.getString("2"));
            editor.putString("u3", object.getString("3"));
            editor.putString("u4", object.getString("4"));
            editor.putString("u5", object.getString("5"));
            editor.putString("u6", object.getString("6"));
            editor.putString("u7", object.getString("7"));
            editor.putString("u8", object.getString("8"));
            editor.putString("u9", object.getString("9"));
            editor.putString("u10", object.getString("10"));
            editor.putString("u11", object.getString("11"));
            editor.putString("u12", object.getString("12"));
            editor.putString("u13", object.getString("13"));
            editor.putString("u14", object.getString("14"));
            editor.putString("u15", object.getString("15"));
            editor.putString("u16", object.getString("16"));
            // apply writes asynchronously, but later reads of "Links" in this process already see
            // the new values.
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
