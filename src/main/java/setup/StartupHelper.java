package setup;

import android.app.Activity;
import android.os.StrictMode;

/**
 * Start-up policy of the screens: the main thread may do the small disk and network work that
 * they start.
 */
public final class StartupHelper {
    private StartupHelper() {
    }

    public static void enableStrictMode(Activity activity) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
    }
}
