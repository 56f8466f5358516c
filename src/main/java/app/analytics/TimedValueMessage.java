/*
 * Message with an int count and a long timestamp, each tracked by its own presence bit in
 * bitField0. The static setters write a value and set its bit, the has methods read that bit, and
 * dynamicMethod serves the default, new instances, builders and the field table, chosen by
 * operation code.
 */
package app.analytics;

public final class TimedValueMessage extends BaseMessage<TimedValueMessage, TimedValueMessageBuilder> implements MessageView {
    private static final TimedValueMessage DEFAULT_INSTANCE = new TimedValueMessage();
    private int bitField0;
    private int count;
    private long timestamp;

    static {
        BaseMessage.registerDefault(TimedValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes shift down by one, as in the other messages: 5 becomes 4 and yields a
        // TimedValueMessageBuilder, 6 the default, 4 a new message, 3 the field table, and 1 byte
        // 1.
        method -= 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        return method != 5 ? null : DEFAULT_INSTANCE;
                    } else {
                        return new TimedValueMessageBuilder(null);
                    }
                } else {
                    return new TimedValueMessage();
                }
            } else {
                Object[] fieldInfo = new Object[]{"", "", ""};
                TimedValueMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", fieldInfo);
            }
        } else {
            return (byte)1;
        }
    }

    public static TimedValueMessageBuilder newBuilder() {
        return (TimedValueMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static TimedValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCount(TimedValueMessage message, int count) {
        // Bit 0x1 marks count as set and 0x2 marks timestamp, so after only setTimestamp(m, 0)
        // bitField0 is 2, hasTimestamp is true and hasCount is false.
        message.bitField0 |= 1;
        message.count = count;
    }

    public static void setTimestamp(TimedValueMessage message, long timestamp) {
        message.bitField0 |= 2;
        message.timestamp = timestamp;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasTimestamp() {
        int bits = this.bitField0;
        boolean result = true;
        if ((bits & 2) == 0) {
            result = false;
        }

        return result;
    }

    public final boolean hasCount() {
        int bits = this.bitField0;
        boolean result = true;
        if ((bits & 1) == 0) {
            result = false;
        }

        return result;
    }
}
