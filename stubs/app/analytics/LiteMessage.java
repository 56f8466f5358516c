// Stand-in for protobuf-lite's message base under the second name some analytics messages use: dispatch is
// BaseMessage's dynamicMethod, registerDefaultInstance its registerDefault.
package app.analytics;

public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends BaseBuilder<M, B>> extends BaseMessage<M, B> {
    public abstract Object dispatch(int operation);

    @Override
    public final Object dynamicMethod(int method) {
        return dispatch(method);
    }

    public static <T extends LiteMessage<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        registerDefault(type, defaultInstance);
    }
}
