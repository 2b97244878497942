/*
 * Holds one drive file's name, ID, local path, type, source, share, media and size fields plus a
 * selection flag, and bases equality and hashing on fileId alone, so two instances with the same
 * fileId count as the same file in lists and lookups (both null IDs also match, and a null fileId
 * hashes to 0).
 */
package im.valmeno.ui.drive.choose

import im.valmeno.manager.file.model.drive.ForwardDriveFileModel

class ChooseFileVO {
    var fileName: String? = null
    var fileId //文件ID
            : String? = null

    var filePath //本地路径
            : String? = null
    var fileType //文件类型
            : Int? = null
    var sourceType //来源
            : Int? = null
    var shareType // 文件分享或不分享状态
            : Int? = null
    var mediaType //媒体类型
            : Int? = null
    var fileSize //文件大小
            : Long? = null
    var isSelected = false

    fun setReserved(reserved: Int?) {
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ChooseFileVO) {
            return false
        }
        val fileBean = obj
        return fileId == fileBean.fileId
    }

    override fun hashCode(): Int {
        return fileId.hashCode()
    }

    /**
     * Needs fileId to be set: a null fileId throws NullPointerException here.
     */
    fun toForwardFileModel(ownerDriveDomain: String?): ForwardDriveFileModel {
        return ForwardDriveFileModel(
            ownerDriveDomainId = ownerDriveDomain,
            fileId = fileId!!
        )
    }
}
