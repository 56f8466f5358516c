// Stand-in for the data transport runtime's WorkScheduler, which its runtime hands in: schedules an upload.
package scheduling;

import entries.Entry;

public interface WorkScheduler {
    void schedule(Entry context, int attempt);
}
