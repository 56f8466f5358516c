// Stand-in for the Play services callback that a text result is handed to (see ResultTarget).
package results;

public final class ResultSink {
    public interface Callback {
    }
}
