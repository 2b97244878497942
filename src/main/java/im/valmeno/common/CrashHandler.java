/*
 * Replaces the process-wide uncaught exception handler with one that counts and reports crashes,
 * writes a crash log and, when it can, opens a loading page before ending the process. install
 * must run after getInstance so the previous default handler is kept for delegation. Crash counts
 * persist in AppSessionPrefs keyed by app code and version, and isCrashLimitReached reads the same
 * counter that uncaughtException increments. Device details gathered by collectDeviceInfo go into
 * the shared extras map, which saveCrashLog writes ahead of the stack traces.
 */
package im.valmeno.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.log.LogConfig;
import im.valmeno.common.prefs.AppSessionPrefs;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.ma.MobileAnalysisService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;

    // 系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler defaultHandler;

    // 应用的context
    private Context context;

    // 用来存储设备信息和异常信息
    private Map<String, String> extras = new HashMap<String, String>();

    // 用于格式化日期,作为日志文件名的一部分
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private final List<OnEndListener> endListeners = new ArrayList<>();
    /**
     * Runs each registered listener in order, catching any listener's failure so the rest still
     * run, then clears the list so a listener fires at most once per registration.
     */
    public final OnEndListener endDispatcher = new OnEndListener() {
        @Override
        public void onEnd(boolean hasErrorPage) {
            for (OnEndListener endListener : endListeners) {
                try {
                    endListener.onEnd(hasErrorPage);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            endListeners.clear();
        }
    };

    public AppSessionPrefs crashCounter;

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static synchronized CrashHandler getInstance(Context context) {
        // The first context passed wins; later calls return the same instance even when given
        // another context.
        if (instance == null)
            instance = new CrashHandler(context);
        return instance;
    }

    public Resources getResources() {
        return context.getResources();
    }

    private CrashHandler(Context context) {
        this.context = context;
        crashCounter = new AppSessionPrefs(context, AppHelper.getAppConfig(context).appCode,
                AppHelper.getAppConfig(context).versionString);
    }

    public void install() {
        // The prior handler is saved before this one takes over, so uncaughtException can still
        // hand exceptions to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtils.logInfo("crash");
        // 判断网络是否是ok的;
        LogUtils.reportCrash(ex, "huokai");
        boolean isNetAvailable = NetworkUtils.isNetworkAvailable(getApplicationContext());
        if (isNetAvailable) {
            if (crashCounter == null) {
                crashCounter = new AppSessionPrefs(context, AppHelper.getAppConfig(context).appCode,
                        AppHelper.getAppConfig(context).versionString);
            }

            // The counter is stored as text and bumped by one, for example "2" becomes "3", then
            // committed so the value survives the process being killed below. This only happens
            // with a network; offline crashes go to the analysis service instead and leave the
            // count unchanged.
            int errorNum = Integer.parseInt(crashCounter.getErrorNumber());
            String pluginR2 = "" + (errorNum + 1);
            LogUtils.logDebug("errorNumber" + pluginR2);
            crashCounter.setErrorNumber(pluginR2);
            crashCounter.commitEdits();
        } else {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(ex);
        }
        // handleException returns false only for a null throwable, so delegation to the saved
        // default handler happens only then; otherwise the log has been saved and control
        // continues here.
        if (!handleException(ex) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
            return;
        }

        // 判断是否需要加载报错页面;
        if (isNetAvailable && ActivityStack.getInstance().size() > 0
                && ActivityStack.getInstance().peekActivity(0) != null) {
            Uri.Builder builder = Uri
                    .parse(AppHelper.app.getAppConfig().baseUrl + "loading").buildUpon();
            Activity activity = ActivityStack.getInstance().peekActivity(0);
            Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            LogConfig.DEFAULT.onAppExit();
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
    }

    public void addEndListener(OnEndListener listener) {
        endListeners.add(listener);
    }

    public boolean isCrashLimitReached() {
        int errorNum = 0;
        try {
            if (crashCounter == null) {
                crashCounter = new AppSessionPrefs(context, AppHelper.getAppConfig(context).appCode,
                        AppHelper.getAppConfig(context).versionString);
            }
            String numberResult = crashCounter.getErrorNumber();
            // An empty stored value counts as 0, and a value that fails to parse is caught and
            // also leaves 0, so an unreadable counter never reports the limit as reached. A stored
            // "3" gives false, "4" gives true.
            errorNum = Integer.parseInt(TextUtils.isEmpty(numberResult) ? "0" : numberResult);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // 累计崩溃次数达到4次及以上时视为超限
        if (errorNum >= 4) {
            LogUtils.logDebug("crash >3");
            return true;
        }
        return false;
    }

    /**
     * 获取应用的 ApplicationContext
     */
    public Context getApplicationContext() {
        return context.getApplicationContext();
    }
    public interface OnEndListener {
        void onEnd(boolean hasErrorPage);
    }

    /**
     * 保存错误信息到文件中去
     *
     * @return 成功, 则返回文件名, 否则返回null.
     */

    private String saveCrashLog(Throwable ex) {
        // 写入已收集的设备参数信息
        StringBuffer sb = new StringBuffer();
        // Each collected entry becomes a key=value line ahead of the stack traces; extras is
        // filled by collectDeviceInfo during handleException just before this call.
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();

        // Each cause down the chain is printed in turn after the top-level trace, so the text ends
        // with the deepest cause.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        try {
            long timestamp = AppHelper.getCurrentTime();
            String time = dateFormat.format(new Date());
            // The name joins the formatted wall-clock time with the millisecond value from
            // AppHelper.getCurrentTime, in the form crash-<yyyy-MM-dd-HH-mm-ss>-<millis>.log.
            String fileName = "crash" + "-" + time + "-" + timestamp + ".log";
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String path = "/sdcard/crash/";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(path + fileName);
                // 加密后写入错误异常日志
                fos.write(Encryptor.encrypt(sb.toString().getBytes("UTF-8")));
                fos.close();
            }
            // The name is returned whether or not external storage was mounted, so a non-null
            // result does not by itself mean a file was written; a write error is logged and gives
            // null.
            return fileName;
        } catch (Exception e) {
            Log.e("CrashHandler", "an error occured while writing file...", e);
        }
        return null;
    }

    /**
     * 自定义错误处理对象
     *
     * @return true ：如果处理了该异常，否则返回false
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        Log.e("qt_log", "CrashHandler.handleException." + "异常" + ex.getClass().getName(), ex);
        collectDeviceInfo(context);
        // 保存本地日志
        saveCrashLog(ex);
        return true;
    }

    /**
     * 收集设备参数信息
     */
    public void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A missing versionName is stored as the text "null" so the map never holds a null
                // value.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                extras.put("versionName", versionName);
                extras.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("CrashHandler", "an error occured when collect package info", e);
        }
        // Build exposes device details as static fields, so each is read with a null receiver; a
        // field whose value is null or unreadable throws inside the try, is logged, and the loop
        // moves on. Keys repeat across calls, so later values overwrite earlier ones.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                String fieldName = field.getName();
                String fieldValue = field.get(null).toString();
                extras.put(fieldName, fieldValue);
                Log.d("CrashHandler", field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Log.e("CrashHandler", "an error occured when collect crash info", e);
            }
        }
    }
}
