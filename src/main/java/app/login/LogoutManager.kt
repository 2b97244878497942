/*
 * Sends blocking account requests through the HTTP client that a Lander owns. One request fetches
 * the cancel protocol with GET and the other deletes the account with DELETE. Both send empty
 * parameters and cast the parsed response to the expected model, so they must run off the main
 * thread and pass IOException to the caller. Instances come from getInstance, which reuses the
 * service registered on the Lander. If that lookup throws ClassNotFoundException, getInstance
 * registers a new one instead.
 */
package app.login

import e.a.f.j.urls.AccountUrls
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.httpmanager.HttpMethod
import im.valmeno.httpmanager.HttpClient
import im.valmeno.httpmanager.RequestParams
import im.valmeno.manager.login.model.server.LogoutSO
import java.io.IOException

class LogoutManager private constructor(private val lander: Lander) {

    private val httpManager: HttpClient

    init {
        httpManager = lander.httpManager
    }

    @Throws(IOException::class)
    fun accountCancelProtocol(): LogoutSO? {
        val params = RequestParams()
        val response = httpManager.sendSync(
            HttpMethod.GET, AccountUrls.instance.cancelProtocolPath, params,
            LogoutSO::class.java
        )
        return response.parseResponse() as LogoutSO?
    }

    @Throws(IOException::class)
    fun accountDelete(): BaseNewSO? {
        val params = RequestParams()
        val response = httpManager.sendSync(
            HttpMethod.DELETE, AccountUrls.instance.accountPath, params,
            BaseNewSO::class.java
        )
        return response.parseResponse() as BaseNewSO?
    }

    companion object {

        fun getInstance(lander: Lander): LogoutManager {
            var logoutManager: LogoutManager?
            try {
                // A lookup that finds nothing is expected to throw ClassNotFoundException, which
                // sends control to the registration branch.
                logoutManager =
                    lander.getService<LogoutManager>(LogoutManager::class.java)
            } catch (e: ClassNotFoundException) {

                logoutManager =
                    lander.register(LogoutManager(lander))
            }

            // If register hands back null, this throws NullPointerException rather than returning.
            return logoutManager!!
        }
    }

}
