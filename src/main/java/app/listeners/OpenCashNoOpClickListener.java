/*
 * A click listener whose taps do nothing; the single INSTANCE can be shared by every view that
 * uses it.
 */
package app.listeners;

import android.view.View;

public final class OpenCashNoOpClickListener implements View.OnClickListener {
    public static final OpenCashNoOpClickListener INSTANCE = new OpenCashNoOpClickListener();

    @Override
    public final void onClick(View v) {
        // Intentionally does nothing
    }
}
