// Play services' failure listener under the name that the cursor mapper and the no-op handlers give it:
// onException receives the failure that a task reports to onFailure.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;

public interface ResultHandler extends OnFailureListener {
    void onException(Exception e);

    @Override
    default void onFailure(Exception e) {
        onException(e);
    }
}
