/*
 * Shared, stateless callback instances for several interfaces. The Volley listeners and the ads
 * completion listener do nothing; one extractor reports the app's target SDK level as text, and
 * one cursor function reads a single long value.
 */
package app.earn;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ads.AdsInitializer;
import ads.InitStatus;
import components.LibraryVersion;
import y2.SQLiteEventStore;

public final class SdkInfoCallbacks implements Response.Listener, Response.ErrorListener, SQLiteEventStore.Function, LibraryVersion.Extractor, AdsInitializer.CompletionListener {
    public static final SdkInfoCallbacks first = new SdkInfoCallbacks();
    public static final SdkInfoCallbacks second = new SdkInfoCallbacks();
    public static final SdkInfoCallbacks third = new SdkInfoCallbacks();
    public static final SdkInfoCallbacks fourth = new SdkInfoCallbacks();
    public static final SdkInfoCallbacks fifth = new SdkInfoCallbacks();

    @Override
    public final String extract(Object context) {
        // The argument must be a Context, or the cast throws.
        ApplicationInfo info = ((Context) context).getApplicationInfo();
        // Null application info gives an empty string; otherwise the number becomes text, so a
        // target level of 33 yields "33".
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }
    @Override
    public final Object apply(Object cursor) {
        Cursor c = (Cursor) cursor;
        // Moves the cursor one row: past the last row it returns null, otherwise it boxes column 0
        // as a Long, so callers must check for null.
        return !c.moveToNext() ? null : Long.valueOf(c.getLong(0));
    }
    @Override
    public final void onComplete(InitStatus status) {}
    @Override
    public final void onResponse(Object value) {}
    @Override
    public final void onErrorResponse(VolleyError error) {}
}
