package im.valmeno.ui.drive.model

import java.io.Serializable

/**
 * A drive folder to open: the enterprise it lies in, its id, name and the reader's permission on
 * it, and the storage the enterprise's drive uses.
 */
data class DriveFolderVO(
    val enterpriseId: String,
    val folderId: String,
    val folderName: String,
    val permission: Int,
    val storageType: Int
) : Serializable
