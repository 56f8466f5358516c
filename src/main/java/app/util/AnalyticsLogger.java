package app.util;

import android.widget.TextView;

/**
 * Shows a coin count in a counter view, after a prefix.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void updateCoins(String prefix, int coins, TextView view) {
        view.setText(prefix + coins);
    }
}
