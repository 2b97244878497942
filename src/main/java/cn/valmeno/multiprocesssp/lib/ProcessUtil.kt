/*
 * Resolves the name of the running process. getProcessName uses the platform call on Android P and
 * later. Below P it tries three ways in turn: reflection on ActivityThread, reading
 * /proc/<pid>/cmdline, then matching the pid in ActivityManager's running process list. It returns
 * the first non-empty result. Each fallback catches its own exceptions and signals failure with
 * null or an empty string, so below P an empty name comes back only when every path has failed.
 */
package cn.valmeno.multiprocesssp.lib

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log

import java.io.BufferedReader
import java.io.File
import java.io.FileReader

/**
 * 获取当前进程名称
 */

@SuppressLint("PrivateApi")
internal object ProcessUtil {
    private const val TAG = "QTProcessUtil"

    /**
     * 依次从静态字段、静态方法、mLoadedApk 中获取 ActivityThread 实例
     * @return 成功返回实例，失败返回空
     */
    private fun getActivityThread(context: Context): Any? {
        // The Elvis chain moves on to the next source only when the previous one returned null, so
        // the context is used only by the last source.
        return getActivityThreadFromStaticField() ?: getActivityThreadFromStaticMethod()
        ?: getActivityThreadFromLoadedApk(context)
    }

    /**
     * 尝试从 Application 的 mLoadedApk 中获取 ActivityThread 实例
     * @param context Context
     * @return 成功返回实例，失败返回空
     */
    private fun getActivityThreadFromLoadedApk(context: Context): Any? {
        try {
            // 先反射获取 Application 中的 mLoadedApk 字段
            val mLoadedApkField =
                Application::class.java.getDeclaredField("mLoadedApk").apply { isAccessible = true }
            // The context is used as the receiver of an Application field, so a context that is
            // not an Application makes get throw; the catch then turns that into null.
            val mLoadedApk = mLoadedApkField[context]

            // 再从 mLoadedApk 中反射获取 mActivityThread 字段值
            val mActivityThreadField = mLoadedApk.javaClass.getDeclaredField("mActivityThread")
                .apply { isAccessible = true }
            val mActivityThread = mActivityThreadField[mLoadedApk]


            return mActivityThread
        } catch (e: Exception) {
            Log.e(TAG, "getActivityThreadInLoadedApkField: ${e.message}")
        }

        return null
    }

    /**
     * 通过调用系统方法ActivityThread.currentProcessName()方法获取 processName
     * @param context
     * @return 返回当前进程名称
     */
    private fun getCurrentProcessName(context: Context): String {
        // An empty string is the failure value that getProcessName tests with isNotEmpty.
        var processName = ""
        val mActivityThread = getActivityThread(context)
        if (mActivityThread != null) {
            try {
                val getProcessName = mActivityThread.javaClass.getMethod("currentProcessName")
                getProcessName.isAccessible = true
                // A null result fails the String cast; the catch keeps processName empty, so the
                // next fallback runs.
                processName = getProcessName.invoke(mActivityThread) as String
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return processName
    }


    /**
     * 尝试从ActivityThread的静态字段值中获取 ActivityThread 实例
     * @return 成功返回实例，失败返回空
     */
    private fun getActivityThreadFromStaticField(): Any? {
        try {
            // 获取ActivityThread的sCurrentActivityThread字段
            val clz = Class.forName("android.app.ActivityThread")
            val mLoadedApkField = clz.getDeclaredField("sCurrentActivityThread")
                .apply { isAccessible = true }
            // The null receiver reads the static field; a null value lets the chain try the static
            // method next.
            val mActivityThread = mLoadedApkField[null]
            return mActivityThread
        } catch (e: Exception) {
            Log.e(TAG, "getActivityThreadInActivityThreadStaticField: ${e.message}")
        }
        return null
    }

    /**
     * 尝试从ActivityThread的静态方法值中获取 ActivityThread 实例
     * @return 成功返回实例，失败返回空
     */
    private fun getActivityThreadFromStaticMethod(): Any? {
        try {
            // 先获取ActivityThread的currentActivityThread方法
            val clz = Class.forName("android.app.ActivityThread")
            val getMethod = clz.getMethod("currentActivityThread")

            // 执行获取方法并返回值
            return getMethod.invoke(null)
        } catch (e: Exception) {
            Log.e(TAG, "getActivityThreadInActivityThreadStaticMethod: ${e.message}")
        }
        return null
    }

    /**
     * 通过 activityManager 的方式获取进程名称
     * @return 返回当前进程名称，获取失败返回空字符串
     */
    private fun getProcessNameFromActivityManager(context: Context): String {
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (am != null) {
                val runningApps = am.runningAppProcesses
                // With a null or empty process list there is no pid to match, so this returns
                // early.
                if (runningApps == null || runningApps.size == 0) {
                    return ""
                }
                val pid = Process.myPid()
                // Only the entry for this process's pid with a non-null name counts; if none
                // matches, the result is an empty string.
                return runningApps.firstOrNull { it.pid == pid && it.processName != null }?.processName
                    ?: ""
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * 获取进程名称
     *
     * @param context Context
     * @return 进程名称
     */
    fun getProcessName(context: Context): String {
        // 如果当前版本高于等于 Android P (28), 直接调用 [Application.getProcessName()]
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above this returns at once and no fallback is tried.
            return Application.getProcessName()
        }

        // 通过反射 ActivityThread 获取当前进程的名称
        var processName = getCurrentProcessName(context)
        if (processName.isNotEmpty()) {
            return processName
        }


        // 这里的方案是通过读取: "/proc" 目录下的 cmdline 读取出当前进程名称的字符串
        processName = getProcessNameFromCmdline()
        if (processName.isNotEmpty()) {
            return processName
        }

        // 最后通过 activityManager 的方式获取进程名称
        return getProcessNameFromActivityManager(context)
    }


    /**
     * 通过读取本地 "/proc" 目录下的 cmdline 内容
     * @return 返回当前进程的名称
     */
    private fun getProcessNameFromCmdline(): String {
        try {
            val procReadFile = File("/proc/${Process.myPid()}/cmdline")
            val procBufferedReader = BufferedReader(FileReader(procReadFile))
            val processName = procBufferedReader.readLine().trim { it <= ' ' }
            procBufferedReader.close()
            return processName
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

}
