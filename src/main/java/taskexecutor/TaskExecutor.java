// WorkManager's task executor under the name the WorkManager piece gives it: background work on the given
// executor, listeners told on the main thread.
package taskexecutor;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executor;

public class TaskExecutor extends WorkManagerTaskExecutor {
    public TaskExecutor(Executor backgroundExecutor) {
        super(backgroundExecutor);
    }
}
