package app.util;

import android.app.Application;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * Records an uncaught crash in the default preferences (isCrashed, message) for MainActivity to
 * report on the next start, then hands the crash on to the handler that was there before.
 */
public final class CrashRecorder implements Thread.UncaughtExceptionHandler {
    public final Application application;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashRecorder(Application application) {
        this.application = application;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putBoolean("isCrashed", true)
                .putString("message", Log.getStackTraceString(error))
                .commit();
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
