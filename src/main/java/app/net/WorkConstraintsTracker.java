/*
 * Combines seven constraint controllers into one decision on whether a piece of work may run. The
 * controllers report back through onConstraintMet and onConstraintNotMet. Met updates are filtered
 * so that only work left unconstrained by every controller reaches the WorkConstraintsCallback,
 * while not-met updates pass straight through. replaceWorkSpecs detaches, reloads and reattaches
 * all controllers, and reset clears the ids they track. Every method runs under one shared lock.
 */
package app.net;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import java.util.ArrayList;
import java.util.List;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final WorkConstraintsCallback callback;
    /**
     * The array order is the order areAllConstraintsMet checks, so the first blocking controller
     * in this order is the one that gets logged.
     */
    public final ConstraintController<?>[] constraintControllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        // Controllers get the application context rather than the passed one, so they do not keep
        // a shorter-lived context alive.
        Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        this.constraintControllers = new ConstraintController[]{new BatteryChargingController(applicationContext, taskExecutor), new BatteryNotLowController(applicationContext, taskExecutor), new StorageNotLowController(applicationContext, taskExecutor), new NetworkConnectedController(applicationContext, taskExecutor), new NetworkUnmeteredController(applicationContext, taskExecutor), new NetworkNotRoamingController(applicationContext, taskExecutor), new NetworkMeteredController(applicationContext, taskExecutor)};
        this.lock = new Object();
    }

    // Returns true when no controller currently constrains the given work.
    public final boolean areAllConstraintsMet(String workSpecId) {
        // Java monitors are reentrant, so onConstraintMet can call this method while already
        // holding the same lock.
        synchronized (this.lock) {
            for (ConstraintController controller : this.constraintControllers) {
                Object currentValue = controller.currentValue;
                // A controller with no value yet (null) never blocks work. Otherwise it blocks
                // only if its value counts as constraining and the id is among the ids it tracks.
                if (currentValue != null && controller.isConstrained(currentValue) && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", new Object[]{workSpecId, controller.getClass().getSimpleName()}));
                    return false;
                }
            }
            return true;
        }
    }

    // A constraint now holds for these work specs: those free of every other constraint too go to the callback.
    @Override
    public final void onConstraintMet(List<String> workSpecIds) {
        synchronized (this.lock) {
            List<String> unconstrained = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                // Each id is rechecked against all controllers, not just the one that reported, so
                // work still held back by another controller is left out.
                if (areAllConstraintsMet(workSpecId)) {
                    unconstrained.add(workSpecId);
                }
            }
            // With a null callback the filtered list is built and then dropped. With a callback,
            // an empty list is still delivered when no id qualifies.
            if (this.callback != null) {
                this.callback.onAllConstraintsMet(unconstrained);
            }
        }
    }

    @Override
    public final void onConstraintNotMet(List<String> workSpecIds) {
        // No filtering is needed here: one unmet constraint is enough to hold the work back.
        synchronized (this.lock) {
            if (this.callback != null) {
                this.callback.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }

    /**
     * The order of steps matters. Every controller is first detached (callback cleared, then
     * updateCallback), then given the new list, then reattached to this tracker. This means
     * replace runs while no controller has this tracker as its callback.
     */
    public final void replaceWorkSpecs(List<WorkSpec> list) {
        synchronized (this.lock) {
            ConstraintController<?>[] controllers = this.constraintControllers;
            for (ConstraintController<?> controller : controllers) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback();
                }
            }
            ConstraintController<?>[] controllersToReplace = this.constraintControllers;
            for (ConstraintController<?> controller : controllersToReplace) {
                controller.replace(list);
            }
            ConstraintController<?>[] controllersToAttach = this.constraintControllers;
            for (ConstraintController<?> controller : controllersToAttach) {
                // Controllers already pointing at this tracker are skipped, so updateCallback runs
                // only for those whose callback actually changes.
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback();
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            ConstraintController<?>[] controllers = this.constraintControllers;
            for (ConstraintController controller : controllers) {
                // Only controllers that track some ids are touched: their ids are cleared and they
                // are removed as listeners from their tracker.
                if (!controller.matchingWorkSpecIds.isEmpty()) {
                    controller.matchingWorkSpecIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
