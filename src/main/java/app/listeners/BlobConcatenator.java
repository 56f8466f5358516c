package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;

/**
 * Utility listener that concatenates the blobs of all cursor rows into one byte array.
 */
public final class BlobConcatenator implements Response.ErrorListener {
    public static final BlobConcatenator instanceA = new BlobConcatenator();
    public static final BlobConcatenator instanceB = new BlobConcatenator();

    @Override
    public void onErrorResponse(VolleyError error) {
        int taskId = SurpriseGiftActivity.AdLoadTask.NO_FLAGS_TASK;
    }
}
