/*
 * Holds three shared, stateless callback instances that serve as Volley listeners and as a library
 * version extractor; LikeUpdateRequest passes first and third as its response and error listeners,
 * and both of those ignore their input.
 */
package app.earn;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.FirebaseCommonRegistrar;

import components.LibraryVersion;

public final class AppInitCallbacks implements Response.ErrorListener, Response.Listener, LibraryVersion.Extractor {
    public static final AppInitCallbacks first = new AppInitCallbacks();
    public static final AppInitCallbacks second = new AppInitCallbacks();
    public static final AppInitCallbacks third = new AppInitCallbacks();

    /**
     * The argument must be a Context, or the cast throws; the string returned comes from
     * FirebaseCommonRegistrar.a.
     */
    @Override
    public final String extract(Object app) { return FirebaseCommonRegistrar.a((Context) app); }
    @Override
    public final void onResponse(Object response) {}
    @Override
    public final void onErrorResponse(VolleyError error) {}
}
