// Stand-in for protobuf-lite's message base (GeneratedMessageLite) as the analytics messages call it. The real
// runtime builds each message's schema from its info string, which is blank in these messages, so it cannot
// run them; here a message's fields are plain Java fields. dynamicMethod(int) numbers: 1 is-initialized,
// 2 set memoized, 3 message info, 4 new instance, 5 new builder, 6 default instance, 7 parser.
package app.analytics;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import com.google.protobuf.Internal.ProtobufList;

public abstract class BaseMessage<M extends BaseMessage<M, B>, B extends BaseBuilder<M, B>> implements Cloneable {
    private static final Map<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
    public UnknownFields unknownFields = UnknownFields.DEFAULT_INSTANCE;

    public abstract Object dynamicMethod(int method);

    public static <T extends BaseMessage<?, ?>> void registerDefault(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(5);
    }

    /** dynamicMethod of a message with no field info: default instance, new instance and new builder. */
    protected static Object plainDynamicMethod(int method, Object defaultInstance, Supplier<?> newInstance, Supplier<?> newBuilder) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageInfo(defaultInstance, "", new Object[0]);
            case 4:
                return newInstance.get();
            case 5:
                return newBuilder.get();
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static <E> ProtobufList<E> mutableCopyOf(ProtobufList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** A copy of this message whose repeated fields can change without changing this message's. */
    @SuppressWarnings("unchecked")
    final M mutableCopy() {
        try {
            M copy = (M) clone();
            for (Field field : getClass().getDeclaredFields()) {
                if (ProtobufList.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, mutableCopyOf((ProtobufList<?>) field.get(this)));
                }
            }
            return copy;
        } catch (CloneNotSupportedException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
