// Stand-in for a Google Mobile Ads setting that the shared helpers create with a value.
package b4;

public final class li0 {
    public final int value;

    public li0(int value) {
        this.value = value;
    }
}
