package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;

/**
 * Shared callback instances; as a cursor mapper it rethrows its input as a lock timeout.
 */
public final class LogOnlyHandler implements OnSuccessListener, Response.ErrorListener, Response.Listener {
    /**
     * Three stateless instances with identical behaviour.
     */
    public static final LogOnlyHandler instanceA = new LogOnlyHandler();
    public static final LogOnlyHandler instanceB = new LogOnlyHandler();
    public static final LogOnlyHandler instanceC = new LogOnlyHandler();

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        int taskId = MainActivity.initialValue;
    }

    @Override
    public void onResponse(Object value) {
    }
}
