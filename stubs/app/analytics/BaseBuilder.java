// Stand-in for protobuf-lite's message builder (GeneratedMessageLite.Builder) as the analytics builders call
// it: instance is the message being built; after build(), the next change works on a copy (copyOnWrite).
package app.analytics;

public abstract class BaseBuilder<M extends BaseMessage<M, B>, B extends BaseBuilder<M, B>> {
    public M instance;
    public boolean isBuilt;

    @SuppressWarnings("unchecked")
    protected BaseBuilder(M defaultInstance) {
        this.instance = (M) defaultInstance.dynamicMethod(4);
    }

    protected final void copyOnWrite() {
        instance = instance.mutableCopy();
    }

    public final M build() {
        isBuilt = true;
        return instance;
    }
}
