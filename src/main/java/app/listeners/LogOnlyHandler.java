/*
 * Provides three shared callback instances. Their success, response and error callbacks have no
 * effect, while the cursor mapper entry point always throws a LockTimeoutException instead of
 * mapping anything.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnSuccessListener;

import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;

import events.LogSink;
import locking.LockTimeoutException;
import storage.CursorHelper;

/**
 * Shared callback instances; as a cursor mapper it rethrows its input as a lock timeout.
 */
public final class LogOnlyHandler implements OnSuccessListener, Response.ErrorListener, Response.Listener, CursorHelper.CursorMapper {
    /**
     * Three identical instances; the class has no state.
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

    /**
     * Never returns. The argument must be a Throwable, which becomes the exception's cause;
     * anything else throws ClassCastException.
     */
    @Override
    public Object mapCursor(Object throwable) {
        LogSink sink = CursorHelper.log;
        throw new LockTimeoutException("Timed out while trying to acquire the lock.", (Throwable) throwable);
    }
}
