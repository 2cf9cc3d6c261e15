/* Stand-in for datatransport's JobInfoSchedulerService as the first-commit job-finished lambda reads it: the
   obfuscated static (a) is not in the published class. Nothing is uploaded from this machine, so a started
   job has no work. */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int a;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
