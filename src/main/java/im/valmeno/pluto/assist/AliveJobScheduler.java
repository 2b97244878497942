package im.valmeno.pluto.assist;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

/**
 * Single instance; the first context passed is kept and later ones are ignored.
 */
public class AliveJobScheduler {
    private static AliveJobScheduler instance;
    private JobScheduler jobScheduler;
    private static Context appContext;
    private AliveJobScheduler(Context context) {
        this.appContext = context;
        jobScheduler = (JobScheduler) appContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    public final static AliveJobScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new AliveJobScheduler(context);

        }
        return instance;
    }

    private boolean isBelowApi21() {
        return Build.VERSION.SDK_INT < 21;
    }

    @TargetApi(21)
    public void scheduleAliveJob() {
        // Skipped once a job has started in this process, or below API 21.
        if (AliveJobService.isRunning()||isBelowApi21()) {
            return;
        }
        JobInfo.Builder builder =
                new JobInfo.Builder(161, new ComponentName(appContext, AliveJobService.class));
        // 30000 ms is requested; the system may raise a periodic job to its own minimum interval.
        builder.setPeriodic(30000);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // Persisting across reboot needs the boot-completed permission, otherwise schedule throws;
        // the catch absorbs any failure.
        builder.setPersisted(true);
        // Runs only while the device is charging.
        builder.setRequiresCharging(true); //插入电源

        JobInfo jobInfo = builder.build();
        try {
            jobScheduler.schedule(jobInfo);
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }
}
