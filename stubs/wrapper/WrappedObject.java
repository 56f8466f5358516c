// Stand-in for Play services' ObjectWrapper: an object handed across to an ads adapter.
package wrapper;

public final class WrappedObject<T> {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }
}
