/*
 * Handler bound to the main looper. It forwards each message to onMessage only while the weakly
 * referenced target can still be obtained.
 */
package im.valmeno.common

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

abstract class WeakHandler<T> constructor(private val target: T) :
        Handler(Looper.getMainLooper()) {

    private var weakTarget: WeakReference<T>? = WeakReference(target)

    override fun handleMessage(msg: Message) {
        weakTarget?.get()?.apply {
            onMessage(msg, this)
        }
    }

    abstract fun onMessage(msg: Message, target: T)
}
