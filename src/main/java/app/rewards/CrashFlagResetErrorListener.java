/*
 * On any request error, sets the "isCrashed" flag in the activity's default shared preferences to
 * false. CrashFlagResetListener does the same after a reply that parses.
 */
package app.rewards;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;


public final class CrashFlagResetErrorListener implements Response.ErrorListener {
    public final ActivityHolder holder;

    public CrashFlagResetErrorListener(ActivityHolder activityHolder) {
        this.holder = activityHolder;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.holder.activity).edit();
        edit.putBoolean("isCrashed", false);
        edit.apply();
    }
}
