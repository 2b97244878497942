package app.push.vendor

import android.content.Context

import app.notification.PushHelper

class PushFacade {
    companion object {
        // No-op for this vendor
        @JvmStatic
        fun initialize(context: Context) {
        }

        // No-op for this vendor
        @JvmStatic
        fun release(context: Context) {
        }

        // Push is never supported through this vendor
        @JvmStatic
        fun isSupported(context: Context, pushManager: PushHelper): Boolean {
            return false
        }
    }
}
