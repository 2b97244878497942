package im.valmeno.common.utils.http

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An OkHttp interceptor whose subclasses rewrite each request before it is sent.
 */
abstract class APIInterceptor : Interceptor {

    abstract fun beforeSend(request: Request): Request

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(beforeSend(chain.request()))
    }
}
