/*
 * Shows short text messages as toasts and hides them after a set number of milliseconds, one toast
 * at a time. Every public entry calls initToast first, which cancels any held toast and builds a
 * fresh white-text TextView toast; the entry then sets gravity and text, shows it and passes a
 * delay to timer. The timer keeps one pending cancel task on the main-thread handler, so a newer
 * call replaces both the toast and its pending hide. The short-named methods near the end only
 * forward to showToast.
 */
package im.valmeno.qtui.widget.toast

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import im.valmeno.qtui.R
import im.valmeno.qtui.base_ui.ToastUtils
import im.valmeno.common.utils.DensityUtils

object QtToast {

    /**
     * The handler is built on first use and always posts to the main looper, whatever thread calls
     * in.
     */
    private val mainThreadHandler by lazy { Handler(Looper.getMainLooper()) }

    private lateinit var toast: ToastUtils.IToast

    private lateinit var context: Context

    private var timer: Timer = object : Timer {
        // A single shared Runnable lets removeCallbacks find the pending post. It reads toast when
        // it runs, so it cancels whichever toast is current then.
        private val runTask by lazy {
            Runnable {
                Log.i("QtToast", "Cancel toast:$toast")
                toast.cancel()
            }
        }

        // The passed callback is not run; the shared task always cancels the current toast.
        override fun schedule(time: Long, runnable: () -> Unit) {
            Log.i("QtToast", "removeCallbacks runTask:$runTask")
            // Removing the earlier post first means only the latest delay counts. A 2000 ms toast
            // followed 500 ms later by a 1000 ms one is hidden 1000 ms after the second call.
            mainThreadHandler.removeCallbacks(runTask)
            Log.i("QtToast", "postDelayed time:$time/ms runTask:$runTask")
            mainThreadHandler.postDelayed(runTask, time)
        }
    }

    @JvmStatic
    fun showToastCenterBottom(
        context: Context,
        msg: String,
        time: Int = 2000
    ) {
        initToast(context)
        // The empty check comes after initToast, so an empty message still cancels the current
        // toast without showing another.
        if (TextUtils.isEmpty(msg)) return
        // Toast.LENGTH_LONG is 1 and LENGTH_SHORT is 0, so these codes become 2000 and 1000 ms.
        // Any other value, such as 3000, is used as milliseconds.
        val t: Long = when (time) {
            Toast.LENGTH_LONG -> 2000
            Toast.LENGTH_SHORT -> 1000
            else -> time.toLong()
        }
        // The bottom offset is a third of the screen width, for example 360 for a width of 1080.
        toast.setGravity(
            Gravity.BOTTOM,
            0,
            (DensityUtils.getScreenWidth(context) / 3.toFloat()).toInt()
        )
        toast.setMsg(msg)
        toast.show()
        timer.schedule(t) {
            toast.cancel()
        }
    }

    @JvmStatic
    fun showToastNew(context: Context, msg: String, time: Int): ToastUtils.IToast? {
        initToast(context)
        toast.setMsg(msg)
        toast.show()
        val t: Long = time.toLong()
        timer.schedule(t) {
            toast.cancel()
        }
        return toast
    }

    private fun initToast(context: Context) {
        // Only the first caller's application context is kept. Later context arguments serve only
        // resources and screen size.
        if (!this::context.isInitialized) {
            this.context = context.applicationContext
        }
        if (::toast.isInitialized) {
            toast.cancel()
        }
        // Each call gets a new toast, so gravity set by an earlier call never carries over. Each
        // one starts centred with a -60 offset.
        toast = newToast()
    }

    private fun newToast(): ToastUtils.IToast {
        val toast = ToastUtils.ToastFactory.create(context)
        val tv = TextView(context)
        tv.setTextColor(Color.WHITE)
        tv.setBackgroundResource(R.drawable.bg_toast)
        toast.setView(tv)
        toast.setGravity(Gravity.CENTER, 0, -60)
        return toast
    }

    @JvmStatic
    fun showToast(context: Context, msg: String, time: Int) {
        initToast(context)
        if (TextUtils.isEmpty(msg)) return
        val t: Long = when (time) {
            // Here a long duration maps to 1500 ms, not 2000.
            Toast.LENGTH_LONG -> 1500
            Toast.LENGTH_SHORT -> 1000
            else -> time.toLong()
        }
        toast.setMsg(msg)
        toast.show()
        timer.schedule(t) {
            toast.cancel()
        }
    }

    @JvmStatic
    fun showToastCenter(
        context: Context,
        msg: String,
        time: Int
    ) {
        initToast(context)
        if (TextUtils.isEmpty(msg)) return
        val t: Long = when (time) {
            Toast.LENGTH_LONG -> 2000
            Toast.LENGTH_SHORT -> 1000
            else -> time.toLong()
        }
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.setMsg(msg)
        toast.show()
        timer.schedule(t) {
            toast.cancel()
        }
    }

    @JvmStatic
    fun showToast(context: Context, msgRes: Int) {
        initToast(context)
        // An unknown id makes getString throw after initToast has already cancelled the current
        // toast.
        val msg = context.resources.getString(msgRes)
        if (TextUtils.isEmpty(msg)) return
        toast.setMsg(msg)
        toast.show()
        // Resource messages shown here always stay 1000 ms.
        timer.schedule(1000) {
            toast.cancel()
        }
    }

    @JvmStatic
    fun showToastTime(context: Context, msgRes: Int, time: Int) {
        initToast(context)
        val msg = context.resources.getString(msgRes)
        if (TextUtils.isEmpty(msg)) return
        toast.setMsg(msg)
        toast.show()
        timer.schedule(time.toLong()) {
            toast.cancel()
        }
    }

    /**
     * showToast, under the names the chat code calls it by.
     */
    @JvmStatic
    fun show(context: Context, msgRes: Int) = showToast(context, msgRes)

    @JvmStatic
    fun showRes(context: Context, msgRes: Int) = showToast(context, msgRes)

    @JvmStatic
    fun showWithDuration(context: Context, msg: String, time: Int) = showToast(context, msg, time)

    /**
     * showToast, under the names the homepage code calls it by.
     */
    @JvmStatic
    fun showResToast(context: Context, msgRes: Int) = showToast(context, msgRes)

    @JvmStatic
    fun showMessage(context: Context, msgRes: Int) = showToast(context, msgRes)

    @JvmStatic
    fun showTextToast(context: Context, msg: String) = showToast(context, msg, 1000)

    @JvmStatic
    fun show(context: Context, msg: String, time: Int) = showToast(context, msg, time)

    /**
     * This acts only when the view is a TextView, as newToast builds, and the size is in dip, 14
     * by default.
     */
    fun ToastUtils.IToast.setMsg(text: String, textSize: Float = 14f) {
        (view as? TextView)?.let {
            it.text = text
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        }
    }

    /**
     * This is the scheduling contract used by timer, with time in milliseconds.
     */
    interface Timer {
        fun schedule(time: Long, runnable: () -> Unit)
    }
}
