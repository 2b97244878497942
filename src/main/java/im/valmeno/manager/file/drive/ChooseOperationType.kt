/*
 * Holds one operation code, forward file, with value 1, the same value as SAVE_QT_FILE_TO_DRIVE.
 */
package im.valmeno.manager.file.drive

import androidx.annotation.Keep

@Keep
object ChooseOperationType {

    /**
     * 转发
     */
    const val FORWARD_FILE = 0x01

}
