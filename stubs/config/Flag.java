// Stand-in for a Play services phenotype flag: the value it has when Play services sets none.
package config;

public final class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
