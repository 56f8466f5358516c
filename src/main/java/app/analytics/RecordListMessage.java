/*
 * Lite message holding a record type and a repeated list of RecordItem entries, answering numbered
 * operations through dispatch in the same way as the other lite messages.
 */
package app.analytics;

import com.google.protobuf.Internal.ProtobufList;

public final class RecordListMessage extends LiteMessage<RecordListMessage, RecordListBuilder> implements MessageView {

    private int bitField0_;
    /**
     * The type starts at 1 rather than 0, and the item list starts as the shared empty list.
     */
    private int type_ = 1;
    private ProtobufList<RecordItem> items_ = (ProtobufList<RecordItem>) (ProtobufList) ProtoArrayList.EMPTY_LIST;

    @Override
    public final Object dispatch(int i) {
        switch (i-1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The description passes RecordTypeVerifier.INSTANCE and the RecordItem class
                // along with its field entries.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", RecordTypeVerifier.INSTANCE, "", RecordItem.class});
            case 3:
                return new RecordListMessage();
            case 4:
                return new RecordListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final RecordListMessage DEFAULT_INSTANCE;

    public static RecordListMessage getDefaultInstance() { return DEFAULT_INSTANCE; }
    
    static {
        // Builds and registers the shared default during class initialization; getDefaultInstance
        // and dispatch(6) return it.
        RecordListMessage recordListMessage = new RecordListMessage();
        DEFAULT_INSTANCE = recordListMessage;
        LiteMessage.registerDefaultInstance(RecordListMessage.class, recordListMessage);
    }
}
