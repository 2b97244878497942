/*
 * Delivers Activity lifecycle events to at most one listener per Activity, keyed by the Activity's
 * hashCode and held through a WeakReference. A single callback object is registered with the
 * Application on the first watchLife call and unregistered once the map empties. For each event it
 * looks up the listener and calls it only if it implements the matching callback interface.
 * Entries leave the map on stopWatchLife, when the Activity is destroyed, or when the listener has
 * been collected.
 */
package im.valmeno.common.utils.life

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import im.valmeno.common.utils.lifecycle.callbacks.ActivityCreatedCallback
import im.valmeno.common.utils.lifecycle.callbacks.ActivityDestroyedCallback
import im.valmeno.common.utils.lifecycle.callbacks.ActivityPausedCallback
import im.valmeno.common.utils.lifecycle.callbacks.ActivityResumedCallback
import im.valmeno.common.utils.lifecycle.callbacks.ActivitySaveInstanceStateCallback
import im.valmeno.common.utils.lifecycle.callbacks.ActivityStartedCallback
import java.lang.ref.WeakReference

object LifeManager {
    /**
     * Weak values keep the map from holding listeners alive; a second watchLife for the same
     * Activity replaces the earlier listener.
     */
    val watchObjects: HashMap<Int, WeakReference<Any>> = HashMap()
    @JvmStatic
    fun watchLife(context: Context?, listener: Any) {
        // Contexts that are not Activities are ignored, so nothing is registered or stored for
        // them.
        if (context is Activity) {
            // The lock on the callback object keeps the check-then-register of the registered flag
            // from running twice at once.
            synchronized(ActivityLifecycleCallback) {
                if (!ActivityLifecycleCallback.registered) {
                    if (context.applicationContext is Application) {
                        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
                            ActivityLifecycleCallback
                        )
                        ActivityLifecycleCallback.registered = true
                    }
                }
            }
            watchObjects[context.hashCode()] = WeakReference(listener)
        }
    }

    fun stopWatchLife(context: Context?) {
        if (context is Activity) {
            stopWatchLife(context.hashCode(), context)
        }
    }

    private fun stopWatchLife(hashCode: Int?, context: Context?) {
        // Removing an absent key does nothing; unregistering happens only when this leaves the map
        // empty.
        watchObjects.remove(hashCode)
        if (watchObjects.size == 0) {
            synchronized(ActivityLifecycleCallback) {
                if (ActivityLifecycleCallback.registered) {
                    // With a null context the callback stays registered even when the map is
                    // empty, because no Application can be reached.
                    if (context != null) {
                        if (context.applicationContext is Application) {
                            (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(
                                ActivityLifecycleCallback
                            )
                            ActivityLifecycleCallback.registered = false
                        }
                    }
                }
            }
        }
    }

    object ActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
        /**
         * Tracks whether the callback is currently registered with the Application; it is read and
         * written under the lock on this object.
         */
        var registered: Boolean = false

        override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
            val listener = getListener(activity)
            if (listener is ActivityCreatedCallback) {
                listener.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityDestroyed(activity: Activity?) {
            val listener = getListener(activity)
            if (listener is ActivityDestroyedCallback) {
                listener.onActivityDestroyed(activity)
            }
            // Runs after the listener has been notified, so the destroyed callback still reaches
            // it before the entry is dropped.
            stopWatchLife(activity)
        }

        override fun onActivityPaused(activity: Activity?) {
            val listener = getListener(activity)
            if (listener is ActivityPausedCallback) {
                listener.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity?) {
            val listener = getListener(activity)
            if (listener is ActivityResumedCallback) {
                listener.onActivityResumed(activity)
            }
        }

        override fun onActivityStarted(activity: Activity?) {
            val listener = getListener(activity)
            if (listener is ActivityStartedCallback) {
                listener.onActivityStarted(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
            val listener = getListener(activity)
            if (listener is ActivitySaveInstanceStateCallback) {
                listener.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityStopped(activity: Activity?) {
            val listener = getListener(activity)
            if (listener is ActivityResumedCallback) {
                listener.onActivityResumed(activity)
            }
        }

        /**
         * A null activity gives a null key, which watchLife never stores, so the result is null. A
         * listener that has been collected also yields null and removes its entry, which can
         * unregister the callback.
         */
        private fun getListener(activity: Activity?): Any? {
            val activityId = activity?.hashCode()
            val weakReference = watchObjects[activityId]
            weakReference?.let {
                return if (weakReference.get() == null) {
                    stopWatchLife(activityId, activity)
                    null
                } else {
                    weakReference.get()
                }
            }
            return null
        }
    }
}
