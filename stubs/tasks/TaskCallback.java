// Stand-in for Play services' Continuation: gives a result from a finished task.
package tasks;

public interface TaskCallback {
    Object apply(PendingResult task);
}
