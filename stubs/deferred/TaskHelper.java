// Stand-in for Play services' OnCompleteListener (see ResultFuture).
package deferred;

public final class TaskHelper {
    public interface CompletionCallback {
        void onResult(ResultFuture future);
    }
}
