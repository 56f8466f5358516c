// Stand-in for the Play services measurement flag holder that the shared helpers read (c.zza() is the flag set,
// zzm() one flag): with no Play services on this machine, the flag keeps its default value.
package app.analytics;

public final class r9 {
    public static final r9 c = new r9();

    public r9 zza() {
        return this;
    }

    public Object zzm() {
        return l4.o1_2.b.defaultValue;
    }
}
