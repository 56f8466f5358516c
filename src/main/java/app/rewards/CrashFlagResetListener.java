/*
 * Sets the "isCrashed" flag in the default shared preferences to false once a reply parses as JSON
 * with a "message" field.
 */
package app.rewards;

import com.android.volley.Response;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;


public final class CrashFlagResetListener implements Response.Listener {
    public final ActivityHolder holder;

    public CrashFlagResetListener(ActivityHolder activityHolder) {
        this.holder = activityHolder;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            // The message is read only to check that it exists. If the reply is not JSON or lacks
            // the field, JSONException skips the reset and the flag keeps its value.
            new JSONObject((String) response).getString("message");
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.holder.activity).edit();
            edit.putBoolean("isCrashed", false);
            edit.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
