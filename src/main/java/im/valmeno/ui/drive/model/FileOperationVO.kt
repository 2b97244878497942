package im.valmeno.ui.drive.model

/**
 * One entry of a file's or folder's operation log: what was done (event), by whom, when.
 */
class FileOperationVO {
    var event: Int = 0
    var accountId: String? = null
    var accountName: String? = null
    var gmtCreate: Long? = null
}
