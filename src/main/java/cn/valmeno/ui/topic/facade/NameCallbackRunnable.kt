/*
 * When run, hands the string currently held in the shared reference to the callback's onSuccess.
 */
package cn.valmeno.ui.topic.facade

import im.valmeno.common.callback.SimpleCallback

import kotlin.jvm.internal.Ref

internal class NameCallbackRunnable(private val callBack: SimpleCallback<String?>, private val name: Ref.ObjectRef<String>) : Runnable {
    override fun run() {
        callBack.onSuccess(name.element)
    }

}
