package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase JobDispatcher's JobService, which no registry serves: the dispatcher
 * (Google Play services) is not rebuilt here. It binds to the service through the action
 * com.firebase.jobdispatcher.ACTION_EXECUTE and calls onStartJob and onStopJob.
 */
public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, where the real JobService returns the binder its dispatcher uses.
        return null;
    }
}
