// Stand-in for the failure to get a Google Mobile Ads JavaScript engine.
package ads;

public final class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}
