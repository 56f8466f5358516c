/*
 * Provides Volley listeners that ignore both responses and errors. Seven shared instances differ
 * only in kind, and every kind casts the response to String and discards it.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class StaticRefLogger implements Response.Listener, Response.ErrorListener {


    /**
     * These are shared singletons; they hold only the immutable kind, so reusing them across
     * requests is harmless.
     */
    public static final StaticRefLogger collectRewardKind = new StaticRefLogger(0);
    public static final StaticRefLogger dailyRewardKind = new StaticRefLogger(1);
    public static final StaticRefLogger everydayGiftKind = new StaticRefLogger(2);
    public static final StaticRefLogger flipCardKind = new StaticRefLogger(3);
    public static final StaticRefLogger kingBankKind = new StaticRefLogger(4);
    public static final StaticRefLogger kingPotKind = new StaticRefLogger(5);
    public static final StaticRefLogger unusedKind = new StaticRefLogger(6);
    public final int kind;


    public StaticRefLogger(int kind) {
        this.kind = kind;
    }


    @Override
    public final void onResponse(Object response) {

        // kind chooses a branch, but every branch does the same thing, so a response passes
        // through unchanged in effect.
        switch (kind) {


            case 0 -> {
                String reply = (String) response;
            }

            case 1 -> {
                String reply = (String) response;
            }
            default -> {
                String reply = (String) response;
            }

        }
    }


    @Override
    public final void onErrorResponse(VolleyError error) {
        // Errors are ignored.
    }
}
