/*
 * Drives the screens shown after a crash, using the CrashHandler's crashCounter and endDispatcher.
 * showExitDialog asks the user to choose, and "yes" opens showClearCacheDialog. That method shows
 * a progress dialog, clears all user data on a compute thread, then posts follow-up work through
 * AppHelper.executeSerial to close the dialog and report to endDispatcher. On success the crash
 * counter is also reset, the lander callback cleared, a toast shown and the app restarted. "No"
 * resets the counter and reports onEnd(true).
 */
package im.valmeno.views.ui.activity.helper;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import im.valmeno.common.AppHelper;
import im.valmeno.common.CrashHandler;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.utils.CacheUtils;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.views.StringResources;

public class CrashViewHelper {

    CrashHandler crashHelper;

    public CrashViewHelper(CrashHandler crashHandler) {
        this.crashHelper = crashHandler;
    }

    /**
     * The alarm is held by the system, so the launch intent still fires about 10 ms later, after
     * this process has been killed. FLAG_ONE_SHOT lets the pending intent be used only once.
     */
    protected void restartApplication() {
        Intent intent = crashHelper.getApplicationContext().getPackageManager()
            .getLaunchIntentForPackage(crashHelper.getApplicationContext().getPackageName());
        PendingIntent restartIntent = PendingIntent
            .getActivity(crashHelper.getApplicationContext(), 0,
                intent, PendingIntent.FLAG_ONE_SHOT);
        //退出程序
        AlarmManager mgr = (AlarmManager) crashHelper.getApplicationContext()
            .getSystemService(Context.ALARM_SERVICE);
        // From KitKat onward set() is inexact and may be deferred, so setExact is used to keep the
        // restart prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mgr.setExact(AlarmManager.RTC, System.currentTimeMillis() + 10, restartIntent);
        } else {
            mgr.set(AlarmManager.RTC,
                System.currentTimeMillis() + 10, restartIntent);
        }
        // Nothing after this call runs, so every callback and toast must happen before it.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void showClearCacheDialog(final Activity activity) {
        final AlertDialog clearDialog = DialogFactory
            .createMessageProgress(activity,
                crashHelper.getResources().getString(StringResources.data_repairing), false);
        clearDialog.show();
        // Clearing user data runs off the calling thread. The progress dialog stays visible until
        // a callback dismisses it.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                CacheUtils.clearAllUserData(activity, new SimpleCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                // Dismissing is guarded because the dialog may already be closed.
                                if (clearDialog.isShowing()) {
                                    clearDialog.dismiss();
                                }
                                CrashHandler.OnEndListener listener = crashHelper.endDispatcher;
                                if (listener != null) {
                                    listener.onEnd(false);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The counter is stored as the string "0", and commitEdits persists the
                        // change.
                        crashHelper.crashCounter.setErrorNumber("0");
                        crashHelper.crashCounter.commitEdits();
                        // The null is cast to Landable to select that overload of
                        // setLanderCallback.
                        AppHelper.asQtApplication(crashHelper.getApplicationContext()).setLanderCallback((Landable) null);
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                if (clearDialog.isShowing()) {
                                    clearDialog.dismiss();
                                }
                                Toast.makeText(crashHelper
                                        .getApplicationContext(), StringResources.data_repair_success,
                                    Toast.LENGTH_LONG).show();

                                CrashHandler.OnEndListener listener = crashHelper.endDispatcher;
                                if (listener != null) {
                                    listener.onEnd(true);
                                }
                                // Runs last because it kills the process. onEnd(true) and the
                                // toast are issued before it.
                                restartApplication();
                            }
                        });
                    }
                });
            }
        });
    }

    public void showExitDialog(final Activity activity) {
        QtAlertDialog dialog = DialogFactory.createTwoButtonDialog(activity,
            crashHelper.getResources().getString(StringResources.crash_error),
            crashHelper.getResources().getString(StringResources.yes),
            crashHelper.getResources().getString(StringResources.no),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showClearCacheDialog(activity);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining the repair still resets the crash counter before reporting
                    // onEnd(true).
                    crashHelper.crashCounter.setErrorNumber("0");
                    crashHelper.crashCounter.commitEdits();
                    dialog.dismiss();
                    CrashHandler.OnEndListener listener = crashHelper.endDispatcher;
                    if (listener != null) {
                        listener.onEnd(true);
                    }
                }
            });

        // Not cancelable, so the user must pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
