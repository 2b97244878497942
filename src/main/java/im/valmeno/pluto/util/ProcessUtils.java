/*
 * Reports whether a process with exactly the given name appears in ActivityManager's running app
 * process list, returning false when that list is null or empty.
 */
package im.valmeno.pluto.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils {

    public static boolean isProcessRunning(Context context, String processName) {
        ActivityManager manager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, hence this check.
        if(processes != null && processes.size() > 0) {
            for(ActivityManager.RunningAppProcessInfo process : processes) {
                if(processName.equals(process.processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
