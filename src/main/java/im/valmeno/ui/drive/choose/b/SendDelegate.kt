/*
 * Wraps another FileSender and passes each sendFiles call straight through to it.
 */
package im.valmeno.ui.drive.choose.b

import android.os.Bundle
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.ui.drive.choose.ChooseFileVO

// ---------------------- 策略层 ----------------------

/**
 * 发送策略委托类
 *
 * 委托 FileSender 来完成实际发送逻辑。
 *
 *
 */
class SendDelegate(private val ok: FileSender) : FileSender {
    override suspend fun sendFiles(
        driveManager: DriveManager,
        bundle: Bundle,
        selectedFiles: List<ChooseFileVO>
    ): Boolean? {
        // The wrapped sender's true, false or null comes back unchanged.
        return ok.sendFiles(driveManager, bundle,selectedFiles)
    }
}
