// WorkManager's ConstraintController under the name the WorkManager piece (app.net.WorkConstraintsTracker)
// gives it, with the public fields that piece reads. It listens to a real WorkManager constraint tracker and
// tells its callback whether the work specs it matches may run; the rule of each constraint is in its
// subclass (the real controllers keep theirs package-private).
package controllers;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

public abstract class ConstraintController<T> implements ConstraintListener<T> {
    public final List<String> matchingWorkSpecIds = new ArrayList<>();
    public final ConstraintTracker<T> tracker;
    public T currentValue;
    public OnConstraintUpdatedCallback callback;

    protected ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(T value);

    public void replace(List<WorkSpec> workSpecs) {
        matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) {
                matchingWorkSpecIds.add(workSpec.id);
            }
        }
        if (matchingWorkSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        updateCallback();
    }

    public void updateCallback() {
        if (matchingWorkSpecIds.isEmpty() || callback == null) {
            return;
        }
        if (currentValue == null || isConstrained(currentValue)) {
            callback.onConstraintNotMet(matchingWorkSpecIds);
        } else {
            callback.onConstraintMet(matchingWorkSpecIds);
        }
    }

    @Override
    public void onConstraintChanged(T value) {
        currentValue = value;
        updateCallback();
    }

    public interface OnConstraintUpdatedCallback extends androidx.work.impl.constraints.controllers.ConstraintController.OnConstraintUpdatedCallback {
    }
}
