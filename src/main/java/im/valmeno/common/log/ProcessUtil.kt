/*
 * Finds the name of the process this code runs in. On Android P and later it asks Application
 * directly; before that it tries, in turn, ActivityThread's getProcessName reached by reflection,
 * the /proc cmdline file for the current pid, and ActivityManager's list of running processes.
 * Each fallback returns an empty string when it fails, so an empty result moves on to the next one
 * and can also be the final answer.
 */
package im.valmeno.common.log

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.lang.reflect.Field

object ProcessUtil {
    private const val TAG = "QTProcessUtil"

    /**
     * Tries the static field, then the static method, then the LoadedApk path, and takes the first
     * non-null result.
     */
    private fun getActivityThread(context: Context): Any? {
        val activityThread = getActivityThreadFromStaticField()
        return (activityThread ?: getActivityThreadFromStaticMethod())
            ?: getActivityThreadFromLoadedApk(context)
    }

    /**
     * Reads Application's mLoadedApk field from the given context, then that object's
     * mActivityThread; if the context is not an Application, Field.get throws and null is
     * returned.
     */
    private fun getActivityThreadFromLoadedApk(context: Context): Any? {
        var ret: Any? = null
        try {
            val applicationClass: Class<*> = Application::class.java
            val fieldLoadedApk: Field = applicationClass.getDeclaredField("mLoadedApk")
            fieldLoadedApk.isAccessible = true
            val mLoadedApk: Any = fieldLoadedApk.get(context)
            val mLoadedApkClass: Class<*> = mLoadedApk.javaClass
            val fieldActivityThread: Field = mLoadedApkClass.getDeclaredField("mActivityThread")
            fieldActivityThread.isAccessible = true
            ret = fieldActivityThread.get(mLoadedApk)
        } catch (e: Exception) {
            Log.e(TAG, "getActivityThreadInLoadedApkField: ${e.message}")
        }
        return ret
    }

    /**
     * Matches Process.myPid() against the running process list; a missing service, an empty list,
     * no match or any exception all give an empty string.
     */
    private fun getProcessNameFromAms(context: Context): String {
        try {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val appProcesses = activityManager?.runningAppProcesses
            if (appProcesses == null || appProcesses.size == 0) {
                return ""
            }
            val pid = Process.myPid()
            for (appProcess in appProcesses) {
                if (appProcess.pid == pid && appProcess.processName != null) {
                    return appProcess.processName
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Returns an empty string when no ActivityThread is found or the reflective call fails.
     */
    private fun getProcessNameFromMethod(context: Context): String {
        val activityThread = getActivityThread(context) ?: return ""
        try {
            val getProcessName =
                activityThread.javaClass.getMethod("getProcessName")
            getProcessName.isAccessible = true
            return getProcessName.invoke(activityThread) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getProcessName(context: Context): String {
        // Application.getProcessName exists from API 28 onward, so the reflective fallbacks run
        // only below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        var processName = getProcessNameFromMethod(context)
        if (processName.isNotEmpty()) {
            return processName
        }
        processName = readProcessNameFromProc()
        if (processName.isNotEmpty()) {
            return processName
        }
        return getProcessNameFromAms(context)
    }

    private fun getActivityThreadFromStaticMethod(): Any? {
        var ret: Any? = null
        try {
            // Calls the static currentActivityThread method with a null receiver.
            val activityThreadClass: Class<*> = Class.forName("android.app.ActivityThread")
            ret = activityThreadClass.getMethod("currentActivityThread").invoke(null)
        } catch (e: Exception) {
            Log.e(TAG, "getActivityThreadInActivityThreadStaticMethod: ${e.message}")
        }
        return ret
    }

    private fun getActivityThreadFromStaticField(): Any? {
        var ret: Any? = null
        try {
            val activityThreadClass: Class<*> = Class.forName("android.app.ActivityThread")
            val sCurrentActivityThread: Field =
                activityThreadClass.getDeclaredField("sCurrentActivityThread")
            sCurrentActivityThread.isAccessible = true
            // Indexing the Field with null reads a static field.
            ret = sCurrentActivityThread[null]
        } catch (e: Exception) {
            Log.e(TAG, "getActivityThreadInActivityThreadStaticField: ${e.message}")
        }
        return ret
    }

    private fun readProcessNameFromProc(): String {
        var processName = ""
        try {
            val cmdlineFile = File("/proc/${Process.myPid()}/cmdline")
            val reader = BufferedReader(FileReader(cmdlineFile))
            val processNameLine = reader.readLine()
            // Strips leading and trailing characters at or below space, which include the NUL
            // bytes in cmdline, e.g. "im.app:push\0" becomes "im.app:push"; an empty file makes
            // readLine return null, the trim throws, and the empty name is kept.
            processName = processNameLine.trim { it <= ' ' }
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return processName
    }
}
