/*
 * Validates SDK initialization and upload arguments by throwing exceptions; a normal return means
 * the checks passed.
 */
package cn.valmeno.log_transfer_sdk.utils

import android.text.TextUtils
import cn.valmeno.log_transfer_api.api.LogType
import cn.valmeno.log_transfer_sdk.config.Configs
import java.io.File

/**
 * @Desc 检查工具类
 *
 */
internal object CheckUtils {
    /**
     * 检查SDK 是否已经初始化
     */
    fun checkSDKInit() {
        // TextUtils.isEmpty is true for both null and "", so either value counts as not
        // initialized.
        if(TextUtils.isEmpty(Configs.serverUrl)){
            throw IllegalArgumentException("You should init SDK before using")
        }
    }

    /**
     * 检查上传参数是否合法
     * @param type LogType 日志类型
     * @param args Map<String, *> 通用参数
     * @param exts Map<String, *>? 扩展参数
     */
    fun checkUploadItem(
        type: LogType,
        args: Map<String, *>,
        exts: Map<String, *>?
    ) {
        // TEXT is rejected before any argument is read, so its args are never checked.
        if(type==LogType.TEXT){
            // 目前不支持TEXT类型日志上传
            throw UnsupportedOperationException("TEXT LogType is unsupported.")
        }
        // The `as String?` cast throws ClassCastException when log_path holds a value that is not
        // a String.
        val logPath=args["log_path"] as String?
        if (logPath==null) {
            throw IllegalArgumentException("log_path is required")
        }
        val isLogPathExist = File(logPath).exists()
        // When oss_key is absent, the method returns early and skips the date, file-existence,
        // project_name and device_id checks. For example, args {log_path:"/x"} passes even if /x
        // is missing.
        val ossKey = args["oss_key"] as String?

        if(ossKey==null){
            return
        }

        if (args["date"] as String? == null) {
            throw IllegalArgumentException("date is required")
        }

        // The existence result is computed earlier but only enforced here, on the oss_key path.
        if (!isLogPathExist) {
            throw IllegalArgumentException("log_path is not exist")
        }
        if(args["project_name"]==null){
            throw IllegalArgumentException("project_name is required")
        }

        if(args["device_id"]==null){
            throw IllegalArgumentException("device_id is required")
        }
    }
}
