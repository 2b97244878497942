/*
 * The paths have no leading slash, so Retrofit resolves them under any path in the base URL, which
 * RetrofitUtils ends with a slash. Each call returns a Call that must still be executed or
 * enqueued.
 */
package cn.valmeno.log_transfer_sdk.service

import cn.valmeno.log_transfer_sdk.model.server.BaseSO
import cn.valmeno.log_transfer_sdk.model.server.LogUploadSO
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The log server's API, relative to the server URL given to QtLogSDK.init.
 */
interface LogTransferService {

    /**
     * The four fields go in a form-encoded POST body.
     */
    @FormUrlEncoded
    @POST("device/bind")
    fun bindDeviceRelation(@Field("clientType") clientType: String, @Field("device") device: String,
                           @Field("project") project: String, @Field("user") user: String): Call<BaseSO>

    /**
     * When fileName is null, Retrofit leaves the query parameter out.
     */
    @GET("oss/signature")
    fun getOSSUploadSignature(@Query("fileName") fileName: String?): Call<LogUploadSO>
}
