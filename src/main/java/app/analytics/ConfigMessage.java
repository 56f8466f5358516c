/*
 * Holds a list of ConfigItem entries and an optional SettingsMessage, and registers a shared
 * default instance when the class loads; dynamicMethod hands out that default, fresh instances,
 * builders and the field table, chosen by operation code.
 */
package app.analytics;

import java.util.List;

import com.google.protobuf.Internal.ProtobufList;

public final class ConfigMessage extends BaseMessage<ConfigMessage, ConfigMessageBuilder> implements MessageView {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField0;
    private ProtobufList<ConfigItem> items;
    private SettingsMessage settings;

    static {
        BaseMessage.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage() {
        // Each new message starts out pointing at the shared empty list instead of allocating a
        // list of its own.
        this.items = (ProtobufList)ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one, so 1 returns byte 1, 3 the field table, 4 a new message,
        // 5 a new builder, 6 the default, and any other code null.
        method -= 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        return method != 5 ? null : DEFAULT_INSTANCE;
                    } else {
                        return new ConfigMessageBuilder();
                    }
                } else {
                    return new ConfigMessage();
                }
            } else {
                Object[] fieldInfo = new Object[]{"", "", ConfigItem.class, ""};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", fieldInfo);
            }
        } else {
            return (byte)1;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final SettingsMessage getSettings() {
        SettingsMessage settings = this.settings;
        // When the settings field is unset, SettingsMessage's default is returned instead of null.
        if (settings == null) {
            settings = SettingsMessage.getDefaultInstance();
        }

        return settings;
    }

    public final List<ConfigItem> getItemList() {
        return this.items;
    }
}
