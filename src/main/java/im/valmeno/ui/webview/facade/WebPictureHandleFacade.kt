package im.valmeno.ui.webview.facade

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.utils.LogUtils
import im.valmeno.ui.webview.view.HandlePictureDialog
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A picture of a page: its address, and the local file it stands in, when it has one. */
class PicInfo(val url: String, val path: File?)

/**
 * A picture long-pressed in a page: fetched, then offered in HandlePictureDialog to be saved or,
 * when it holds a QR code, scanned; a scanned code goes to onScanned (the web view opens it).
 */
class WebPictureHandleFacade(
    private val lander: LanderContainer?,
    private val activity: Activity,
    private val domainId: String?,
    private val onScanned: SimpleCallback<String>
) {

    fun handlePicture(picUrl: String, pageUrl: String?) {
        LogUtils.logDebug("handlePicture $picUrl on $pageUrl")
        GlobalScope.launch {
            val bitmap = try {
                loadBitmap(picUrl)
            } catch (e: Exception) {
                LogUtils.logException(e)
                null
            }
            withContext(Dispatchers.Main) {
                HandlePictureDialog(activity, PicInfo(picUrl, null), bitmap, object : HandlePictureDialog.QrCodeCallback {
                    var qrResult: String? = null

                    override fun needShow(result: HandlePictureDialog.QrResultEntity): Boolean {
                        qrResult = result.qrResultInfo
                        return true
                    }

                    override fun onScanClick(url: String) {
                        qrResult?.let { onScanned.onSuccess(it) }
                    }

                    override fun notQrCode(url: String) {
                    }
                })
            }
        }
    }

    private fun loadBitmap(picUrl: String): Bitmap? {
        if (picUrl.startsWith("data:")) {
            val bytes = Base64.decode(picUrl.substringAfter(","), Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        return URL(picUrl).openStream().use { BitmapFactory.decodeStream(it) }
    }
}
