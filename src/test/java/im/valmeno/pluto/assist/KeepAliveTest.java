/*
 * Creates PlutoService under Robolectric and checks the JobScheduler entry it registers. It then
 * runs AliveJobService.onStartJob with an empty process list and expects PlutoService to be
 * started with the Message action. A second test sends BOOT_COMPLETED to the app's package and
 * expects the same start; nextServiceStarted skips started services of other classes.
 */
package im.valmeno.pluto.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import im.valmeno.pluto.core.PlutoService;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Keeping the IM service alive: the job the service schedules, which starts it again when the
 * app's process is gone, and the wake-up after a reboot.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Consumes started-service records until one targets PlutoService and returns null when none
     * is left, so a missing start fails the caller with a NullPointerException.
     */
    private Intent nextServiceStarted() {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (PlutoService.class.getName().equals(started.getComponent().getClassName())) return started;
        }
        return null;
    }

    @Test
    public void theImServiceSchedulesAJobThatStartsItAgain() {
        Robolectric.buildService(PlutoService.class).create();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Looked up by the job id the service is expected to use; if no job has that id,
        // getPendingJob returns null and the next line fails.
        JobInfo job = scheduler.getPendingJob(161);
        assertEquals(AliveJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic() && job.isPersisted() && job.isRequireCharging());
        // Empties the started-service record so that nextServiceStarted below can find only a
        // start caused by the job.
        while (shadowOf(app).getNextStartedService() != null) {
            // what the service itself started
        }

        // the app's process is gone
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(new ArrayList<>());
        AliveJobService service = Robolectric.buildService(AliveJobService.class).create().get();
        assertTrue(service.onStartJob((JobParameters) null));
        // Runs work the job posted to the main looper before the started services are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("im.valmeno.pluto.action.Message", nextServiceStarted().getAction());
        assertTrue(AliveJobService.isRunning());
    }

    @Test
    public void aRebootStartsTheImService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("im.valmeno.pluto.action.Message", nextServiceStarted().getAction());
    }
}
