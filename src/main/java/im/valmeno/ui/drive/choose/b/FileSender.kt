package im.valmeno.ui.drive.choose.b

import android.os.Bundle
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.ui.drive.choose.ChooseFileVO

/**
 * 文件发送接口
 *
 * 负责将 ChooseFileVO 转换为请求参数并发送。
 */
interface FileSender {


    /**
     * 发送文件
     *
     * @param driveManager 云盘业务管理器
     * @param bundle 调用人、调用类型等配置
     * @param selectedFiles 选择器 iteam 集合
     *
     */
    suspend fun sendFiles(
        driveManager: DriveManager,
        bundle: Bundle,
        selectedFiles: List<ChooseFileVO>,
    ): Boolean?

}
