// Stand-in for the settings message of the analytics config proto (generated code that is not in this
// repository; its fields are unknown): only its default instance is asked for.
package app.analytics;

public final class SettingsMessage {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
