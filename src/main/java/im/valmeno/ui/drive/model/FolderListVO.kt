package im.valmeno.ui.drive.model

/**
 * A folder of the drive as its lists and bread crumbs show it.
 */
data class FolderListVO(var folderId: String?, var folderName: String?, var permission: Int, var time: Long)
