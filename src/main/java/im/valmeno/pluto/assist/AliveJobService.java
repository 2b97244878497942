package im.valmeno.pluto.assist;

import android.annotation.TargetApi;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Message;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.pluto.core.PlutoService;
import im.valmeno.pluto.util.ProcessUtils;

@TargetApi(21)
public class AliveJobService extends JobService {
    private static volatile Service service;
    public static boolean isRunning() {
        return service!=null;
    }

    /**
     * The check runs on the main looper; message what 1 is the one onStopJob removes.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
                if (!ProcessUtils.isProcessRunning(getApplicationContext(),getPackageName())) {
                    LogUtils.logInfo("如果进程死掉了，则启动进程");
                    PlutoService.startMessageService(getApplicationContext());
                }

            // Passing false asks for no retry; a periodic job still runs at its next period.
            jobFinished((JobParameters) msg.obj, false);
            return true;
        }
    });

    @Override
    public boolean onStartJob(JobParameters params) {
        // Set on the first onStartJob and never cleared, so isRunning() stays true for the life of
        // this process once any job has started.
        service = this;
        Message m = Message.obtain(handler, 1, params);
        handler.sendMessage(m);
        // True tells the scheduler the work goes on until jobFinished is called from the handler.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        handler.removeMessages(1);
        // False: a stopped run is not rescheduled beyond its normal period.
        return false;
    }

}
