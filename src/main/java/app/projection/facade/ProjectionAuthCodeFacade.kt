/*
 * Checks a projection auth code on an io thread and hands a single true/false to a callback on the
 * main thread, so null responses and errors also arrive as false.
 */
package app.projection.facade

import cn.valmeno.manager.projection.ProjectionManager
import im.valmeno.common.utils.rx.BaseSingleObserver
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 投屏验证码验证
 */
class ProjectionAuthCodeFacade {

    private var manager: ProjectionManager = ProjectionManager.getInstance()

    /**
     * 验证，结果通过回到回调
     */
    fun verifyAuthCode(authType: Int, authCode: String,
        callback: (Boolean) -> Unit) {
        Single.create<Boolean> {
            // A null response counts as failure, the same as a response whose isOk is false.
            val so = manager.verifyAuthCode(authType, authCode)
            it.onSuccess(so != null && so.isOk)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AuthCodeObserver(callback))
    }

    private class AuthCodeObserver(private val callback: (Boolean) -> Unit) : BaseSingleObserver<Boolean>() {

        override fun onSuccess(t: Boolean) {
            callback.invoke(t)
        }

        /**
         * An exception thrown by verifyAuthCode inside Single.create arrives here and is reported
         * as false.
         */
        override fun onError(e: Throwable) {
            callback.invoke(false)
        }

    }
}
