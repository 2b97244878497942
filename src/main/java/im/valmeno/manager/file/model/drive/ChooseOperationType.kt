/*
 * Operation codes for drive selection, 0 to 3: choose, save as, send drive file to QT, create
 * teamwork file.
 */
package im.valmeno.manager.file.model.drive

import androidx.annotation.Keep

@Keep
object ChooseOperationType {

    /**
     * 企业网盘选择
     */
    const val DRIVE_CHOOSE = 0x00

    /**
     * 另存为
     */
    const val SAVE_QT_FILE_TO_DRIVE = 0x01


    const val SEND_DRIVE_FILE_TO_QT = 0x02


    /**
     * 创建协作文件
     */
    const val CREATE_TEAMWORK_FILE = 0x03

}
