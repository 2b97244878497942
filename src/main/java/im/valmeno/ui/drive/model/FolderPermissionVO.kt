package im.valmeno.ui.drive.model

/**
 * A permission a folder member may be given: its label and its code.
 */
data class FolderPermissionVO(val name: String, val permission: Int)
