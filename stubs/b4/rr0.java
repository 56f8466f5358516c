// Stand-in for a Google Mobile Ads setting that the shared helpers create with a value.
package b4;

public final class rr0 {
    public final int value;

    public rr0(int value) {
        this.value = value;
    }
}
