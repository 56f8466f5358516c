// Stand-in for the receiving end of a Play services text result (see ResultSink).
package results;

public interface ResultTarget {
    void accept(String text);
}
