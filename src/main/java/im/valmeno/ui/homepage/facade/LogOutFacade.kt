/*
 * Runs two account requests through ThreadUtils.postAsyncIfMain and reports each outcome through a
 * MainThreadCallback wrapped around the caller's callback. logout calls accountDelete and reports
 * true on success, while load calls accountCancelProtocol and reports the response data. Both map
 * the response the same way, so a change to the success rule belongs in both.
 */
package im.valmeno.ui.homepage.facade

import app.login.LogoutManager
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.callback.MainThreadCallback
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils

class LogOutFacade(private val lander: Lander) {

    private val logoutManager: LogoutManager

    init {
        logoutManager = LogoutManager.getInstance(lander)
    }

    fun logout(callBack: SimpleCallback<Boolean?>) {
        val callback = MainThreadCallback(callBack)
        ThreadUtils.postAsyncIfMain(object : Runnable {
            override fun run() {
                try {
                    val so = logoutManager.accountDelete()
                    if (so != null) {
                        // Only a non-null code equal to 0 counts as success; for example, code 5
                        // or a null code sends the whole response to onFailure.
                        if (so.code != null && so.code == 0) {
                            callback.onSuccess(true)
                        } else {
                            callback.onFailure(APIServerException(so))
                        }
                    } else {
                        callback.onFailure(APIServerException(""))
                    }
                } catch (e: Exception) {
                    // Any exception from the request becomes an APIServerException built without
                    // the response, so the original cause is not passed to the callback.
                    callback.onFailure(APIServerException(""))
                }
            }
        })
    }

    fun load(callBack: SimpleCallback<String?>) {
        val callback = MainThreadCallback(callBack)
        ThreadUtils.postAsyncIfMain(object : Runnable {
            override fun run() {
                try {
                    val so = logoutManager.accountCancelProtocol()
                    if (so != null) {
                        if (so.code != null && so.code == 0) {
                            callback.onSuccess(so.data)
                        } else {
                            callback.onFailure(APIServerException(so))
                        }
                    } else {
                        callback.onFailure(APIServerException(""))
                    }
                } catch (e: Exception) {
                    callback.onFailure(APIServerException(""))
                }
            }
        })
    }
}
