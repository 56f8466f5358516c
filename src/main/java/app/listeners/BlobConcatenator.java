/*
 * Joins the blobs in column 0 of every remaining cursor row into one byte array, in row order,
 * while its Volley error callback only reads a constant.
 */
package app.listeners;

import android.database.Cursor;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;

import java.util.ArrayList;

import events.LogSink;
import storage.CursorHelper;

/**
 * Utility listener that concatenates the blobs of all cursor rows into one byte array.
 */
public final class BlobConcatenator implements Response.ErrorListener, CursorHelper.CursorMapper {
    /**
     * Two interchangeable shared instances; the class holds no state.
     */
    public static final BlobConcatenator instanceA = new BlobConcatenator();
    public static final BlobConcatenator instanceB = new BlobConcatenator();

    @Override
    public void onErrorResponse(VolleyError error) {
        int taskId = SurpriseGiftActivity.AdLoadTask.NO_FLAGS_TASK;
    }

    @Override
    public Object mapCursor(Object cursor) {
        Cursor cursor2 = (Cursor) cursor;
        LogSink sink = CursorHelper.log;
        ArrayList<byte[]> blobs = new ArrayList<>();
        int totalLength = 0;
        // The first pass reads from the cursor's current position to its end and sums the lengths
        // so the result can be sized exactly. Every row needs a non-null blob, and the cursor is
        // not closed here.
        while (cursor2.moveToNext()) {
            byte[] bytes = cursor2.getBlob(0);
            blobs.add(bytes);
            totalLength += bytes.length;
        }
        // An empty cursor gives a zero-length array. Example: blobs of 3 and 5 bytes give 8 bytes,
        // with the second blob starting at index 3.
        byte[] chunk = new byte[totalLength];
        int index = 0;
        for (int i = 0; i < blobs.size(); i++) {
            byte[] arrayToCopy = blobs.get(i);
            System.arraycopy(arrayToCopy, 0, chunk, index, arrayToCopy.length);
            index += arrayToCopy.length;
        }
        return chunk;
    }
}
