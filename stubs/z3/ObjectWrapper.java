// Stand-in for Play services' ObjectWrapper: hands an object to the measurement service.
package z3;

public final class ObjectWrapper<T> {
    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
