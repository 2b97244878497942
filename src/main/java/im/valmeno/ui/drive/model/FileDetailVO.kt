package im.valmeno.ui.drive.model

/**
 * A file's details as its detail header shows them.
 */
class FileDetailVO {
    var fileName: String? = null
    var ownerId: String? = null
    var ownerName: String? = null
    var gmtCreate: Long = 0
    var contentType: String? = null
    var size: Int = 0
}
