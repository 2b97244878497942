/*
 * Runnable that reports success to a Boolean callback by passing true.
 */
package cn.valmeno.manager.topic

import im.valmeno.common.callback.SimpleCallback

internal class SuccessRunnable(private val callBack: SimpleCallback<Boolean>) : Runnable {
    override fun run() {
        callBack.onSuccess(true)
    }
}
