// Stand-in for a Play services measurement flag: the value it has when Play services sets none.
package l4;

public final class n1_2<T> {
    public final T defaultValue;

    public n1_2(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
