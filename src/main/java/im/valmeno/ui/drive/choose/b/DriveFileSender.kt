/*
 * Forwards the picked cloud drive files to a single conversation target and reports whether it
 * worked. The bundle's callType decides which of three id lists gets callId, while the other two
 * stay empty. The picked items become forward models for one forwardFiles call.
 */
package im.valmeno.ui.drive.choose.b

import android.os.Bundle
import im.valmeno.manager.file.api.DriveManager
import im.valmeno.ui.drive.choose.ChooseFileVO

/**
 * 云盘会话发送实现
 *
 * 将选中的云盘文件转发到目标会话。
 */
class DriveFileSender : FileSender {
    // 调用类型，决定 callId 归入哪一类目标 id
    private var callTypeSingle = 0
    private val callTypeChannel = 1
    private val callTypeAssist = 3

    override suspend fun sendFiles(
        driveManager: DriveManager,
        bundle: Bundle,
        selectedFiles: List<ChooseFileVO>
    ): Boolean? {
        val callType = bundle.getInt("callType")
        val callId = bundle.getString("callId","")
        val driveDomainId = bundle.getString("driveDomainId", "")
        val itemIds = mutableListOf<String>()
        val channelIds = mutableListOf<String>()
        val assistIds = mutableListOf<String>()
        // A missing callType reads as 0 from the Bundle, so callId goes to itemIds. A value other
        // than 0, 1 or 3 leaves all three lists empty.
        if (callType == callTypeSingle) {
            itemIds.add(callId)
        } else if (callType == callTypeChannel) {
            channelIds.add(callId)
        } else if (callType == callTypeAssist) {
            assistIds.add(callId)
        }
        val filesList= selectedFiles.map { it.toForwardFileModel(null) }
        return try {
            val resultSO =
                driveManager.forwardFiles(
                    driveDomainId,
                    filesList,
                    itemIds,
                    channelIds,
                    assistIds, ""
                )
            // A null result counts as failure, and so does any exception thrown while forwarding.
            resultSO?.isOk ?: false
        } catch (e: Throwable) {
            false
        }
    }
}
