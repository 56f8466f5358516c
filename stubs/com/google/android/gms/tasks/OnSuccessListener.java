// Stand-in for play-services-tasks' success listener (see Task).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
