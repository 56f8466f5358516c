// WorkManager's WorkSpec under the name the WorkManager piece gives it (the real class is final): the id and
// constraints of a real work spec.
package model;

import androidx.work.Constraints;

public final class WorkSpec {
    public final String id;
    public final Constraints constraints;

    public WorkSpec(androidx.work.impl.model.WorkSpec workSpec) {
        this.id = workSpec.id;
        this.constraints = workSpec.constraints;
    }
}
