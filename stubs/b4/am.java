// Stand-in for the Google Mobile Ads client singletons: f.a is the client utilities (y70).
package b4;

public final class am {
    public static final am f = new am();
    public final y70 a = new y70();
}
