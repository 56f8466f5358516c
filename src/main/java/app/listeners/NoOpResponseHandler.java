/*
 * Three shared instances for Volley responses, Volley errors and task failures. Every callback
 * ignores its argument, and onResponse only reads a static field.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shared listener instances whose callbacks ignore their arguments.
 */
public final class NoOpResponseHandler implements OnFailureListener, Response.Listener, Response.ErrorListener {
    /**
     * All three behave the same whatever their names suggest; the class holds no state.
     */
    public static final NoOpResponseHandler stringHandler = new NoOpResponseHandler();
    public static final NoOpResponseHandler voidHandler = new NoOpResponseHandler();
    public static final NoOpResponseHandler errorHandler = new NoOpResponseHandler();

    @Override
    public void onResponse(Object value) {
        int taskId = WatchVideoActivity.RegisterBannerTask.taskId;
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
