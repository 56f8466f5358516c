// WorkManager's NetworkNotRoamingController under the name the WorkManager piece gives it: work that needs a
// network that is not roaming waits while there is none (before API 24, any connected network).
package controllers;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return Build.VERSION.SDK_INT < 24 ? !value.isConnected() : !value.isConnected() || !value.isNotRoaming();
    }
}
