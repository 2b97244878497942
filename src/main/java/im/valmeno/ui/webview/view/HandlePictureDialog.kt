/*
 * Shows a list dialog for a long-pressed web image, offering to save it, to scan a QR code in it
 * when one is found, and to cancel. Building the object starts a background decode of the bitmap,
 * falling back to the file. A found code adds a scan item; otherwise the callback hears that there
 * is no code. Showing the dialog and changing its items run on the main thread. arrayList holds
 * the labels in shown order, so the click listener can map an index back to an action.
 */
package im.valmeno.ui.webview.view

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import app.emoji.ios9.StringIds
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException
import com.google.zxing.Result
import im.valmeno.common.utils.FileUtils
import im.valmeno.common.utils.ImageUtils
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.StringUtils
import im.valmeno.qtui.widget.dialog.DialogFactory
import im.valmeno.qtui.widget.dialog.QtAlertDialog
import im.valmeno.qtui.widget.toast.QtToast
import im.valmeno.ui.webview.R
import im.valmeno.ui.webview.facade.PicInfo
import im.valmeno.views.ui.scan.CaptureActivity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 长按web中的图片弹出的dialog
 */
class HandlePictureDialog(
    var activity: Activity,
    picInfo: PicInfo,
    picBitmap: Bitmap?,
    qrCallBack: QrCodeCallback
) {

    /**
     * Only set once a list dialog has been created and shown; addScanItem uses it to refresh items
     * in place.
     */
    var dialog: QtAlertDialog? = null
    val arrayList = ArrayList<String>()
    var picUrl: String
    var qrCallBack: QrCodeCallback
    /**
     * Null or blank until decoding finds text; it decides whether the scan item is listed.
     */
    var qrCodeInfo: String? = null
    var picBitmap: Bitmap?
    var picFile: File?

    var onClickListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { di, i ->
            when (arrayList[i]) {
                // Matches the clicked label, not a fixed position, so it works whether or not the
                // scan item is present; cancel matches neither branch.
                activity.getString(R.string.scan_picture_qrcode) -> {
                    scanQrcode()
                }
                activity.getString(R.string.save_photo) -> {
                    savePic()
                }
            }
        }

    /**
     * All fields are assigned before scanPicture starts, because its coroutine reads them at once.
     */
    init {
        this.picUrl = picInfo.url
        this.qrCallBack = qrCallBack
        this.picBitmap = picBitmap
        this.picFile = picInfo.path
        this.scanPicture()
    }

    /**
     * 获取dialog中item数据
     */
    private val itemData: Array<String>?
        get() {
            // Rebuilds the labels from scratch, for example [save, scan, cancel] when a code was
            // found and [save, cancel] otherwise.
            arrayList.clear()
            arrayList.add(activity.getString(R.string.save_photo))
            if (!TextUtils.isEmpty(qrCodeInfo)) {
                arrayList.add(activity.getString(R.string.scan_picture_qrcode))
            }
            if (arrayList.size != 0) {
                arrayList.add(activity.getString(R.string.cancel))

                return arrayList.toTypedArray()
            }

            return null
        }

    /**
     * 保存图片
     */
    private fun savePic() {
        if (picFile == null && picBitmap == null) {
            QtToast.showToast(activity.applicationContext, StringIds.chat_save_img_has_not)
            return
        }
        try {
            // A file on disk is preferred and only registered with the album; the bitmap is
            // written out only when there is no file.
            if (picFile != null) {
                ImageUtils.addImageToAlbum(activity.applicationContext, picFile!!.absolutePath)
            } else if (picBitmap != null) {
                // The new name is the album directory plus the current time in milliseconds and
                // ".jpg".
                val newPath =
                    FileUtils.filterFilePath(
                        ImageUtils.getAlbumDir() + File.separator + System.currentTimeMillis() + ".jpg"
                    )
                ImageUtils.saveBitmapAsJpeg(picBitmap, newPath)
                ImageUtils.scanFile(activity.applicationContext, newPath)
            }
            QtToast.showToast(activity.applicationContext, StringIds.chat_save_img_success)
        } catch (e: IOException) {
            LogUtils.logException(e)
            QtToast.showToast(activity.applicationContext, StringIds.chat_save_img_fail)
        }
    }

    /**
     * 解析bitmap二维码
     */
    private fun scanPicture() {
        // Runs off the main thread and is not tied to the activity's lifecycle, which is why
        // initDialog checks that the activity is still alive.
        GlobalScope.launch {
            try {
                var result: Result? = null
                if (picBitmap != null) {
                    result = CaptureActivity.scanningQRCode(picBitmap!!)
                }
                // The file is decoded only when the bitmap gave no result.
                if (result == null && picFile != null) {
                    result =
                        CaptureActivity.scanningQrCode(activity.applicationContext, picFile!!.absolutePath)
                }
                if (result != null) {
                    qrCodeInfo = result.text
                    if (!StringUtils.isBlank(qrCodeInfo)) {

                        addScanItem()
                    } else {
                        // Decoded text that is blank counts as no QR code.
                        qrCallBack.notQrCode(picUrl)
                    }
                }
            } catch (e: NotFoundException) {
                e.printStackTrace()
                qrCallBack.notQrCode(picUrl)
            } catch (e: ChecksumException) {
                e.printStackTrace()
                qrCallBack.notQrCode(picUrl)
            } catch (e: FormatException) {
                e.printStackTrace()
                qrCallBack.notQrCode(picUrl)
            }
            // An empty list means addScanItem did not build the dialog, so it opens now with only
            // save and cancel.
            if (arrayList.size == 0) {

                initDialog()
            }
        }
    }

    /**
     * 扫描二维码
     */
    private fun scanQrcode() {
        qrCallBack.onScanClick(picUrl)
    }

    /**
     * 添加一个扫描的按钮
     */
    private suspend fun addScanItem() = withContext(Dispatchers.Main) {
        // An empty list means no dialog has been built yet, so one is created with the scan item
        // included; otherwise the open dialog's items are swapped.
        if (arrayList.size == 0) {

            initDialog()
        } else {
            val arr = itemData
            dialog!!.updateItems(arr)
        }

    }

    /**
     * 初始化长按dialog
     */
    private suspend fun initDialog() = withContext(Dispatchers.Main) {
        // isDestroyed needs API level 17, so older versions check only isFinishing.
        if (Build.VERSION.SDK_INT >= 17) {
            if (activity.isFinishing || activity.isDestroyed) {
                return@withContext
            }
        } else {
            if (activity.isFinishing) {
                return@withContext
            }
        }
        // The caller may veto showing; qrCodeInfo may still be null here.
        if (!qrCallBack.needShow(QrResultEntity(picUrl, qrCodeInfo))) {
            return@withContext
        }

        // Keeps a second dialog from opening over one already on screen.
        if (dialog != null && dialog!!.isShowing) {
            return@withContext
        }

        val itemData = itemData
        if (itemData == null || itemData.isEmpty()) {
            return@withContext
        }

        val newDialog = DialogFactory.createListDialog(activity, itemData, onClickListener)
        //在这里创建dialog
        newDialog.show()
        dialog = newDialog
    }

    interface QrCodeCallback {
        /**
         * 显示前询问是否需要显示
         */
        fun needShow(result: QrResultEntity): Boolean

        /**
         * 点击扫描键查询二维码
         */
        fun onScanClick(url: String)

        /**
         * 不是二维码
         */
        fun notQrCode(url: String)
    }

    /**
     * Passes the image URL and any decoded text to needShow.
     */
    class QrResultEntity(var url: String, var qrResultInfo: String?)
}
