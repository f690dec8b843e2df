/*
 * Finds the app's JobService the way the job dispatcher would, by resolving the ACTION_EXECUTE
 * intent within the app's own package. It then creates the service and checks that the job ends at
 * once and logs under the MyService tag.
 */
package miki.a.halloweengallery;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.firebase.jobdispatcher.JobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {

    @Test
    public void dispatcherFindsTheServiceAndItsJobIsDone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent execute = new Intent("com.firebase.jobdispatcher.ACTION_EXECUTE").setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(execute, 0);
        // asSubclass throws when the resolved service is not a JobService.
        Class<? extends JobService> service = Class.forName(info.serviceInfo.name).asSubclass(JobService.class);

        JobService job = Robolectric.buildService(service, execute).create().get();
        // false means no work is still running once onStartJob returns.
        assertFalse(job.onStartJob(null));
        assertFalse(ShadowLog.getLogsForTag("MyService").isEmpty());
        // false asks that the stopped job not be rescheduled.
        assertFalse(job.onStopJob(null));
    }
}
