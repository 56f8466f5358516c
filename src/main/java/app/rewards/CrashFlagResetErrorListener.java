package app.rewards;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import httpcore.HttpRequestTask;
import httpcore.RequestError;

public final class CrashFlagResetErrorListener implements HttpRequestTask.ErrorCallback {
    public final ActivityHolder holder;

    public CrashFlagResetErrorListener(ActivityHolder activityHolder) {
        this.holder = activityHolder;
    }

    @Override
    public final void onErrorResponse(RequestError error) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.holder.activity).edit();
        edit.putBoolean("isCrashed", false);
        edit.apply();
    }
}
