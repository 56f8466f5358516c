/*
 * Message holding a list of ItemMessage entries, a list of SimpleMessage tags and an int flags
 * value with a presence bit. Both lists start as one shared empty list, and the static setters
 * write only to a list that reports itself modifiable, replacing any other list with a copy first.
 * dynamicMethod serves the default, new instances, builders and the field table, chosen by
 * operation code.
 */
package app.analytics;

import java.util.List;

import com.google.protobuf.Internal.ProtobufList;

public final class ItemListMessage extends BaseMessage<ItemListMessage, ItemListMessageBuilder> implements MessageView {
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private int bitField0;
    private int flags;
    private ProtobufList<ItemMessage> items;
    private ProtobufList<SimpleMessage> tags;
    private boolean unusedFlagOne;
    private boolean unusedFlagTwo;

    static {
        BaseMessage.registerDefault(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    public ItemListMessage() {
        // One empty list backs both fields, which works because setItem and setTag replace a
        // non-modifiable list before writing to it.
        ProtobufList emptyList = (ProtobufList) ProtoArrayList.EMPTY;
        this.items = emptyList;
        this.tags = emptyList;
    }

    public static void setItem(ItemListMessage message, int index, ItemMessage item) {
        ProtobufList<ItemMessage> current = message.items;
        // A non-modifiable list is replaced by mutableCopyOf(current) before the write; set
        // replaces an existing element, so index must already be below getItemCount().
        if (!current.isModifiable()) {
            message.items = mutableCopyOf(current);
        }

        message.items.set(index, item);
    }

    public static void setTag(ItemListMessage message, int index, SimpleMessage tag) {
        ProtobufList<SimpleMessage> current = message.tags;
        if (!current.isModifiable()) {
            message.tags = mutableCopyOf(current);
        }

        message.tags.set(index, tag);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // After the shift by one, code 4 becomes 3 and returns a new ItemListMessage; 5 returns a
        // builder, 6 the default, 1 byte 1, 3 the field table, and other codes null.
        method -= 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        return method != 5 ? null : DEFAULT_INSTANCE;
                    } else {
                        return new ItemListMessageBuilder(null);
                    }
                } else {
                    return new ItemListMessage();
                }
            } else {
                Object[] fieldInfo = new Object[]{"", "", "", ItemMessage.class, "", SimpleMessage.class, "", ""};
                ItemListMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", fieldInfo);
            }
        } else {
            return (byte)1;
        }
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getTagCount() {
        return this.tags.size();
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final SimpleMessage getTag(int index) {
        return this.tags.get(index);
    }

    public final ItemMessage getItem(int index) {
        return this.items.get(index);
    }

    public final List<SimpleMessage> getTagList() {
        return this.tags;
    }

    public final List<ItemMessage> getItemList() {
        return this.items;
    }

    public final boolean hasFlags() {
        // Reports bit 0x1 of bitField0, which tells whether flags was set even when getFlags()
        // returns 0.
        int bits = this.bitField0;
        boolean result = true;
        if ((bits & 1) == 0) {
            result = false;
        }

        return result;
    }
}
