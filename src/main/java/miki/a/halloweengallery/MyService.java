/*
 * A Firebase JobDispatcher job service whose scheduled job only writes a debug log line and then
 * ends at once.
 */
package miki.a.halloweengallery;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyService extends JobService {
    private static final String TAG = "MyService";

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.d(TAG, "Performing long running task in scheduled job");
        // TODO(developer): add long running task here.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False here asks the dispatcher not to retry the job.
        return false;
    }
}
