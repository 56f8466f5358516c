// Stand-in for the failure of a Google Mobile Ads mediation adapter call.
package ads;

public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
