/*
 * Builder for ConfigMessage that starts from the shared default instance.
 */
package app.analytics;

public final class ConfigMessageBuilder extends BaseBuilder<ConfigMessage, ConfigMessageBuilder> {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }
}
