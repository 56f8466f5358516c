// Stand-in for the data transport runtime's upload job (a device job service): nothing is uploaded here, the
// job is finished on the main thread (see app.listeners.WorkRunnable).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;

import app.listeners.WorkRunnable;

public class JobInfoSchedulerService extends JobService {
    public static int a;

    @Override
    public boolean onStartJob(JobParameters params) {
        new Handler(getMainLooper()).post(new WorkRunnable(this, params, 1));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
