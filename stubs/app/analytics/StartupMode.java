// Stand-in for the Play services phenotype check for a restricted start (direct boot); with no device state at
// hand it reports an unrestricted start.
package app.analytics;

public final class StartupMode {
    public static boolean isRestricted() {
        return false;
    }
}
