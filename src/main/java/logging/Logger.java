// WorkManager's Logger under the name the WorkManager piece gives it; hands on to androidx.work.Logger.
package logging;

public final class Logger {
    public static String tagWithPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }
}
