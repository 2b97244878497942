package im.valmeno.ui.drive.model

/**
 * A folder's details as its detail header shows them.
 */
class FolderDetailVO {
    var folderName: String? = null
    var ownerId: String? = null
    var ownerName: String? = null
    var gmtCreate: Long = 0
    var fileCount: Int = 0
    var folderCount: Int = 0
    var size: Long = 0
    var position: String? = null
}
