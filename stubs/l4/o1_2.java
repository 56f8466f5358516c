// Stand-in for the Play services measurement flags that the shared helpers read; the flag's real default is not
// in this repository, so it is 0.
package l4;

public final class o1_2 {
    public static final n1_2<Long> b = new n1_2<>(0L);
}
