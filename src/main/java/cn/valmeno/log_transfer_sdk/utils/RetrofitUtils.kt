package cn.valmeno.log_transfer_sdk.utils

import cn.valmeno.log_transfer_sdk.config.Configs
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the log server's Retrofit services: signed requests, then the interceptors that users
 * add, against Configs.serverUrl. The client is made again when the URL or the interceptors
 * change.
 */
object RetrofitUtils {
    val interceptorList: MutableList<Interceptor> = ArrayList()
    private var retrofit: Retrofit? = null

    @Synchronized
    fun onUrlChange() {
        retrofit = null
    }

    @Synchronized
    fun <T> createService(service: Class<T>): T {
        val built = retrofit ?: build().also { retrofit = it }
        return built.create(service)
    }

    private fun build(): Retrofit {
        val client = OkHttpClient.Builder().addInterceptor(SignatureInterceptor())
        interceptorList.forEach { client.addInterceptor(it) }
        val url = Configs.serverUrl
        return Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
