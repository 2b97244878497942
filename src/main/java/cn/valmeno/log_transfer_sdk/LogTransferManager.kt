/*
 * Uploads a log file to object storage and binds a device to a user through the log server. An
 * upload takes three steps: it settles an object name, asks the server for an upload signature,
 * then builds a storage client from that signature's token and puts the file. Both server calls
 * block on execute() and turn a missing body or a nonzero code into an IOException.
 */
package cn.valmeno.log_transfer_sdk

import android.content.Context
import android.text.TextUtils
import cn.valmeno.log_transfer_sdk.model.db.LogUploadItemDO
import cn.valmeno.log_transfer_sdk.model.server.BaseSO
import cn.valmeno.log_transfer_sdk.model.server.LogUploadSO
import cn.valmeno.log_transfer_sdk.service.LogTransferService
import cn.valmeno.log_transfer_sdk.utils.RetrofitUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.google.gson.Gson
import java.io.IOException
import java.util.Random

object LogTransferManager {

  private const val RANDOM_LIMIT = 10000
  private const val CLIENT_TYPE_ANDROID = "android"
  private val gson = Gson()

  /**
   * Returns nothing on success and throws IOException when the body is null or its code is not 0.
   */
  fun bindDeviceUserRelation(device: String, project: String, user: String): Unit {
    val service = RetrofitUtils.createService(LogTransferService::class.java)
    val response = service.bindDeviceRelation(CLIENT_TYPE_ANDROID, device, project,
        user).execute()
    val body: BaseSO? = response.body()
    if (body == null || body.code != 0) {
      throw IOException(
          "HttpRequest Exception:code=${body?.code},message=${body?.message}")
    }
  }

  @Throws(ClientException::class, ServiceException::class)
  fun uploadLog(context: Context, item: LogUploadItemDO) {
    // item.args is a JSON object string, which Gson parses into a map keyed by the QtLogSDK KEY_
    // constants.
    val params = gson.fromJson<Map<String, Any>>(item.args, Map::class.java)
    // A given oss_key wins; only without it is a name built from project, device, date and value.
    val fileName = if (params[QtLogSDK.KEY_OSS_KEY] != null) {
      params[QtLogSDK.KEY_OSS_KEY] as String
    } else {
      generateFileName(params)
    }
    val uploadSignature = getUploadSignature(fileName)
    val ossClient = buildOssClient(context, uploadSignature.ossStsToken)
    // The cast throws if log_path is absent, since null cannot be cast to a non-null String.
    val logPath = params[QtLogSDK.KEY_LOG_PATH] as String
    // Bucket and key both come from the server's token response, not from fileName.
    val put = PutObjectRequest(uploadSignature.ossStsToken.bucket,
        uploadSignature.ossStsToken.key, logPath)
    ossClient.putObject(put)
  }

  /**
   * Sends fileName to the server, which answers with the bucket, key, endpoint and temporary
   * credentials.
   */
  private fun getUploadSignature(fileName: String?): LogUploadSO {
    val body = RetrofitUtils.createService(LogTransferService::class.java)
        .getOSSUploadSignature(fileName).execute().body()
    if (body == null || body.code != 0) {
      throw IOException(
          "HttpRequest Exception:code=${body?.code},message=${body?.message}")
    }
    return body
  }

  /**
   * For example, project "p", device "d1", date "x" and an empty value give
   * "android/p/d1/x/<millis>-<0..9999>".
   */
  private fun generateFileName(params: Map<String, Any>): String {
    val date = params[QtLogSDK.KEY_DATE] as String?
    val project = params[QtLogSDK.KEY_PROJECT_NAME] as String
    val deviceId = params[QtLogSDK.KEY_DEVICE_ID] as String?

    var value = params[QtLogSDK.KEY_VALUE_STRING] as String?
    if (TextUtils.isEmpty(value)) {
      // nextInt(RANDOM_LIMIT) yields 0 to 9999, so two uploads in the same millisecond are
      // unlikely to share a name.
      value = "${System.currentTimeMillis()}-${Random().nextInt(
          RANDOM_LIMIT)}"
    }
    return "$CLIENT_TYPE_ANDROID/$project/$deviceId/$date/$value"
  }

  private fun buildOssClient(
      context: Context, bean: LogUploadSO.OssStsTokenBean): OSS {
    // The client authenticates with the temporary token fields returned by getUploadSignature.
    val credentialProvider = OSSStsTokenCredentialProvider(bean.accessKeyId, bean.accessKeySecret,
        bean.securityToken)
    return OSSClient(context, bean.endpoint, credentialProvider)
  }

}
