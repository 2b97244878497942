/*
 * Inflates the file detail header layout with no parent, and bind fills its icon, name, date, size
 * and uploader texts from a FileDetailVO. contentView is initialized at its declaration, which
 * runs before the init block, so the findViewById lookups there already find the inflated views.
 * bind can be called again to refill the same views.
 */
package im.valmeno.ui.drive.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import im.valmeno.manager.file.image.FileUtils
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.model.FileDetailVO
import im.valmeno.views.AvatarUtil
import im.valmeno.views.ui.view.FileIcoHelper
import im.valmeno.views.util.DateUtils2

/*
 * 文件详情头部
 * */
class FileDetailHeader(private val context: Context) {
    private val icon: ImageView
    private val nameView: TextView
    private val dateView: TextView
    private val sizeView: TextView
    private val uploaderView: TextView

    val contentView: View = LayoutInflater.from(context).inflate(R.layout.drive_fragment_file_detail_header, null)

    fun bind(fileVO: FileDetailVO) {
        // The icon resource is chosen from both the file name and its content type.
        AvatarUtil.loadResource(context, icon, FileIcoHelper.getFileIco(fileVO.fileName, fileVO.contentType))
        nameView.text = fileVO.fileName
        // Uses the yesterday-aware date format, unlike the folder header's relative time.
        dateView.text = DateUtils2.formatDateWithYesterday(fileVO.gmtCreate)
        // formatByteSize is given the size as a decimal string.
        sizeView.text = FileUtils.formatByteSize(fileVO.size.toString())
        // The owner name fills the placeholder of drive_file_uploader.
        uploaderView.text = context.getString(R.string.drive_file_uploader, fileVO.ownerName)
    }

    init {
        icon = contentView.findViewById(R.id.iv_drive_file_icon)
        nameView = contentView.findViewById(R.id.tv_drive_file_name)
        dateView = contentView.findViewById(R.id.tv_file_date)
        sizeView = contentView.findViewById(R.id.tv_file_size)
        uploaderView = contentView.findViewById(R.id.tv_file_uploader)
    }
}
