/*
 * Supplies two shared listeners whose success and Volley error callbacks have no effect beyond
 * reading a static field.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;


/**
 * Simple listener that ignores its callbacks.
 */
public final class LogOnlyListener implements OnSuccessListener, Response.ErrorListener {
    /**
     * Identical and stateless, so either can be shared freely.
     */
    public static final LogOnlyListener instanceA = new LogOnlyListener();
    public static final LogOnlyListener instanceB = new LogOnlyListener();

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        int taskId = WatchVideoActivity.RegisterBannerTask.taskId;
    }
}
