/*
 * Makes the blocking ProjectionManager.setModel call for the given mode when subscribed and emits
 * its response. If the call throws, Single.create passes the exception to the observer's onError.
 */
package cn.valmeno.ui.projection.activity

import cn.valmeno.manager.projection.ProjectionManager

import im.valmeno.common.model.server.BaseNewSO

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * 保存 AP频段字段 的订阅方
 */
internal class SaveApModeSubscriber(private val mode: Int) : SingleOnSubscribe<BaseNewSO> {

    override fun subscribe(emitter: SingleEmitter<BaseNewSO>) {
        val apiRes = ProjectionManager.getInstance().setModel(mode)
        emitter.onSuccess(apiRes)
    }
}
