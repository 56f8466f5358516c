package app.earn;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SdkInfoCallbacks implements Response.Listener, Response.ErrorListener {
    public static final SdkInfoCallbacks first = new SdkInfoCallbacks();
    public static final SdkInfoCallbacks second = new SdkInfoCallbacks();
    public static final SdkInfoCallbacks third = new SdkInfoCallbacks();
    public static final SdkInfoCallbacks fourth = new SdkInfoCallbacks();
    public static final SdkInfoCallbacks fifth = new SdkInfoCallbacks();

    @Override
    public final void onResponse(Object value) {}
    @Override
    public final void onErrorResponse(VolleyError error) {}
}
