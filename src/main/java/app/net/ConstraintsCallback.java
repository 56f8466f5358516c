// WorkManager's WorkConstraintsCallback under the name WorkConstraintsTracker gives it.
package app.net;

import androidx.work.impl.constraints.WorkConstraintsCallback;

public interface ConstraintsCallback extends WorkConstraintsCallback {
}
