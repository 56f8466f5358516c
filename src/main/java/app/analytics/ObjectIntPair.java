package app.analytics;

/**
 * Key of an extension: the message type it extends and its field number.
 */
public final class ObjectIntPair {
    public final Object object;
    public final int number;

    public ObjectIntPair(Object object, int number) {
        this.object = object;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectIntPair && ((ObjectIntPair) other).object == object
                && ((ObjectIntPair) other).number == number;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(object) * 65535 + number;
    }
}
