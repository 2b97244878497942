/*
 * Builds the folder detail header. init inflates the layout without a parent and looks up seven
 * views, and bind fills them from a FolderDetailVO. Unlike the file header, the icon is always the
 * fixed folder drawable. Two extra rows show the folder's position and how many folders and files
 * it contains.
 */
package im.valmeno.ui.drive.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import im.valmeno.manager.file.image.FileUtils
import im.valmeno.ui.drive.R
import im.valmeno.ui.drive.model.FolderDetailVO
import im.valmeno.views.AvatarUtil
import im.valmeno.views.util.DateUtils2

/*
 * 文件夹详情头部
 * */
class FolderDetailHeader(private val context: Context) {
    private val icon: ImageView
    private val nameView: TextView
    private val dateView: TextView
    private val sizeView: TextView
    private val uploaderView: TextView

    /**
     * Assigned in init rather than at its declaration, so init must set it before the lookups that
     * follow use it.
     */
    val contentView: View
    private val positionView: TextView
    private val containView: TextView

    fun bind(folderVO: FolderDetailVO) {
        AvatarUtil.loadResource(
                context, icon, R.drawable.icon_cloud_drive_folder
        )
        nameView.text = folderVO.folderName
        // Relative time format, not the yesterday-aware one used for files.
        dateView.text = DateUtils2.formatRelativeTime(folderVO.gmtCreate)
        // The size goes to formatByteSize as a decimal string.
        sizeView.text = FileUtils.formatByteSize(folderVO.size.toString())
        // The owner name fills the placeholder of drive_folder_create.
        uploaderView.text = context.getString(R.string.drive_folder_create, folderVO.ownerName)
        positionView.text = folderVO.position
        // drive_folder_contain takes two arguments in this order: folder count, then file count.
        containView.text = context.getString(R.string.drive_folder_contain, folderVO.folderCount, folderVO.fileCount)
    }

    init {
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.drive_fragment_folder_detail_header, null)
        icon = contentView.findViewById(R.id.iv_drive_folder_icon)
        nameView = contentView.findViewById(R.id.tv_drive_folder_name)
        dateView = contentView.findViewById(R.id.tv_folder_date)
        sizeView = contentView.findViewById(R.id.tv_folder_size)
        uploaderView = contentView.findViewById(R.id.tv_folder_uploader)
        positionView = contentView.findViewById(R.id.tv_position)
        containView = contentView.findViewById(R.id.tv_contain)
    }
}
