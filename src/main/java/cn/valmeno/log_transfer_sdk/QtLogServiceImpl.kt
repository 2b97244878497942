/*
 * Queues log upload jobs in a Room database and uploads them through LogTransferManager.
 * addUploadItem stores each job with its args and exts serialized to JSON, skipping any whose
 * log_path already appears in a stored row. removeUploadItem deletes rows by type and path.
 * start() reads every row and uploads them in turn, deleting each that succeeds and reporting
 * every outcome to the optional listener.
 */
package cn.valmeno.log_transfer_sdk

import android.content.Context

import androidx.room.Room

import cn.valmeno.log_transfer_api.api.LogService
import cn.valmeno.log_transfer_api.api.LogType
import cn.valmeno.log_transfer_api.api.OnLogStateChangeListener
import cn.valmeno.log_transfer_sdk.config.TimeManager
import cn.valmeno.log_transfer_sdk.dao.LogUploadItemDao
import cn.valmeno.log_transfer_sdk.database.LogDatabase
import cn.valmeno.log_transfer_sdk.log.SDKLogger
import cn.valmeno.log_transfer_sdk.model.db.LogUploadItemDO
import cn.valmeno.log_transfer_sdk.utils.CheckUtils

import com.alibaba.sdk.android.oss.common.OSSLog
import com.google.gson.Gson

class QtLogServiceImpl(var context: Context) : LogService {
    private var logDb: LogDatabase =
        Room.databaseBuilder(context, LogDatabase::class.java, "log_transfer.db").build()
    private var logDao: LogUploadItemDao
    private val gson: Gson

    private var isRunning = false

    private var listener: OnLogStateChangeListener? = null

    init {
        logDao = logDb.getLogDao()
        gson = Gson()
        // OSS log disable
        OSSLog.disableLog()
        // Gives TimeManager its SharedPreferences; until this runs its time offset is treated as
        // zero.
        TimeManager.init(context)
    }

    private fun checkItemExist(logPath: String): Boolean {
        // LIKE pattern matching the log_path entry inside the stored args JSON
        val path = "%\"log_path\":\"$logPath\"%"
        val list = logDao.isExist(path)
        // Any matching row counts as a duplicate, whatever its log type.
        return if (list.size > 0) {
            SDKLogger.log("UploadItem is already exist.")
            true
        } else false
    }

    private fun startUpload() {
        val uploadList = logDao.getItemList()
        for (o in uploadList) {
            // isRunning is checked before each item, so once it is cleared the remaining rows are
            // skipped, though the loop still visits them.
            if (isRunning) {
                uploadSingleItem(o)
            }
        }
    }

    private fun uploadSingleItem(o: LogUploadItemDO) {
        // args and exts are decoded before the try, so malformed JSON throws out of this method
        // and never reaches onUploadFailed.
        val args = gson.fromJson<Map<String, Any>>(o.args, Map::class.java)
        val exts = gson.fromJson<Map<String, Any>>(o.exts, Map::class.java)
        try {
            LogTransferManager.uploadLog(this.context, o)
            // The row is deleted only after uploadLog returns; if it throws, the row stays stored.
            logDao.delete(o)
            listener?.let {
                it.onUploadSuccess(o.type, args, exts)
            }
        } catch (e: Exception) {
            listener?.let {
                it.onUploadFailed(o.type, args, exts, e)
            }
        }
    }

    override fun addUploadItem(type: LogType, args: Map<String, Any>, exts: Map<String, Any>?) {
        CheckUtils.checkUploadItem(type, args, exts)
        if (!checkItemExist(args["log_path"] as String)) {
            val uploadItem = LogUploadItemDO(
                type, gson.toJson(args), gson.toJson(
                    exts
                ), System.currentTimeMillis()
            )
            logDao.insert(uploadItem)
        }
    }

    override fun removeUploadItem(type: LogType, args: Map<String, Any>, exts: Map<String, Any>?) {
        val logPath: String? = args["log_path"] as String?
        if (logPath == null) {
            throw IllegalArgumentException("args must contains log_path")
        }
        // LIKE pattern matching the log_path entry inside the stored args JSON
        val path = "%\"log_path\":\"$logPath\"%"
        logDao.deleteByPath(type, path)
    }

    override fun setLogStateListener(listener: OnLogStateChangeListener) {
        this.listener = listener
    }

    @Synchronized
    override fun start() {
        if (isRunning) {
            SDKLogger.log("LogService is already running.")
            return
        }
        // The flag covers one whole upload pass and is cleared when the pass ends, so a later
        // start() uploads again.
        isRunning = true
        startUpload()
        isRunning = false
    }

    @Synchronized
    override fun stop() {
        isRunning = false
    }
}
