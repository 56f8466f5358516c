package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Utility listener that maps cursor rows to a list of entries.
 */
public final class CursorListMapper implements OnFailureListener {
    public static final CursorListMapper instanceA = new CursorListMapper();
    public static final CursorListMapper instanceB = new CursorListMapper();

    @Override
    public void onFailure(Exception e) {
    }
}
