package app.earn;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AppInitCallbacks implements Response.ErrorListener, Response.Listener {
    public static final AppInitCallbacks first = new AppInitCallbacks();
    public static final AppInitCallbacks second = new AppInitCallbacks();
    public static final AppInitCallbacks third = new AppInitCallbacks();

    @Override
    public final void onResponse(Object obj) {}
    @Override
    public final void onErrorResponse(VolleyError error) {}
}
