/*
 * Binds upload items to DriveFileUploadHolder rows and hands each holder the facade set here. It
 * remembers every holder it has bound, so onDestroy can release them all at once.
 */
package im.valmeno.ui.drive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.facade.UploadFileListFacade
import im.valmeno.ui.drive.model.DriveFileUploadVO
import im.valmeno.ui.drive.view.DriveFileUploadHolder

/**
 * The rows of the upload list: each a DriveFileUploadHolder that follows its file's transfer on
 * the bus until onDestroy.
 */
class DriveFileUploadAdapter :
    BaseQuickAdapter<DriveFileUploadVO, DriveFileUploadHolder>(R.layout.drive_item_file_upload) {
    private var facade: UploadFileListFacade? = null
    private val holders = mutableListOf<DriveFileUploadHolder>()

    fun setFacade(facade: UploadFileListFacade?) {
        this.facade = facade
    }

    override fun convert(helper: DriveFileUploadHolder, item: DriveFileUploadVO) {
        // The facade is handed over on every bind, so one changed through setFacade reaches a
        // holder the next time that holder is bound.
        helper.setFacade(facade)
        helper.renderView(item)
        // Holders are reused across rows, so each is kept only once.
        if (!holders.contains(helper)) holders.add(helper)
    }

    fun onDestroy() {
        // Releases every remembered holder; later binds start a new list.
        holders.forEach { it.onDestroy() }
        holders.clear()
    }
}
