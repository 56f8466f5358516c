// Stand-in for the Google Mobile Ads request that asks Play services for a signal and times it: results is where
// the reply lands and report() logs an event code with the time since the start. Play services is not on this
// machine, so no reply comes.
package ads;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.ads.zzfja;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class TimedRequest {
    public final BlockingQueue<zzfja> results = new LinkedBlockingQueue<>();
    public final long startTime = SystemClock.elapsedRealtime();
    public final int kind;

    public TimedRequest(Context context, int kind, String primary, String secondary, AdState state) {
        this.kind = kind;
    }

    public void report(int code, long startTime, Exception exception) {
        Log.d("Ads", "event " + code + " kind " + kind + " after " + (SystemClock.elapsedRealtime() - startTime) + " ms", exception);
    }
}
