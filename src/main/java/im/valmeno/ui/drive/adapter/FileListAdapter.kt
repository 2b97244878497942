/*
 * Binds drive list rows for files and folders into one item layout, backed by a QtList that is
 * given TypeComparator at construction. convert does a full bind: name, tag, star, the file- or
 * folder-specific parts chosen by item.type, the share badge and the bottom spacer.
 * onBindViewHolder can instead redraw a single part when a payload is given. Row clicks go to
 * fileListItemHelper.itemClickCallback, and fileListItemHelper also supplies the inputs that
 * decide whether the info button appears.
 */
package im.valmeno.ui.drive.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.common.utils.HighlightUtils
import im.valmeno.common.utils.QtList
import im.valmeno.manager.file.api.DownloadManager
import im.valmeno.manager.file.image.FileUtils
import im.valmeno.ui.drive.DrawableIds
import im.valmeno.ui.drive.DriveColorRes
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.config.ListType
import im.valmeno.ui.drive.helper.FileListItemHelper
import im.valmeno.ui.drive.helper.HasMoreVO
import im.valmeno.ui.drive.helper.getFileOperationInfo
import im.valmeno.ui.drive.helper.getFolderOperationInfo
import im.valmeno.ui.drive.model.FileListVO
import im.valmeno.views.AvatarUtil
import im.valmeno.views.ui.view.FileIcoHelper
import im.valmeno.views.util.DateUtils2
import im.valmeno.views.util.HighlightSpanBuilder

/**
 * hasMoreVO is read on each bind, so whether the last row shows the spacer depends on its value at
 * bind time.
 */
class FileListAdapter(var fileListItemHelper: FileListItemHelper, var hasMoreVO: HasMoreVO) : BaseQuickAdapter<FileListVO, BaseViewHolder>(DriveLayoutRes.drive_file_list_item, QtList<FileListVO>()) {

    /**
     * Only file rows use this flag, and only when the item's operator is non-empty; folder rows
     * always hide the operator line.
     */
    var showOperatorName = false

    /**
     * This cast only works while mData is still the QtList passed to the base constructor.
     */
    init {
        (this.mData as QtList<FileListVO>).setComparator(TypeComparator)
    }


    /**
     * The icon depends only on item.mark. Only renderFolder sets a click listener on
     * iv_collection. Payloads 0 and 1 also land here.
     */
    fun renderCollection(helper: BaseViewHolder, item: FileListVO) {
        if (item.mark) {
            helper.setImageResource(DriveViewIds.iv_collection, DrawableIds.icon_collect_cloud_highlight)
        } else {
            helper.setImageResource(DriveViewIds.iv_collection, DrawableIds.icon_collect_cloud_normal)
        }
    }

    fun renderFile(helper: BaseViewHolder, item: FileListVO) {
        AvatarUtil.loadResource(mContext, helper.getView(DriveViewIds.iv_drive_file_icon), FileIcoHelper.getFileIco(item.name, item.contentType))
        // A null time skips setText, so tv_time keeps whatever text the view already had.
        item.time?.let { helper.setText(DriveViewIds.tv_time, DateUtils2.formatDateShort(it.toLong())) }
        helper.setVisible(DriveViewIds.tv_size, true)
        // The size is passed to formatByteSize as its string form.
        helper.setText(DriveViewIds.tv_size, FileUtils.formatByteSize("${item.size}"))
        if (!TextUtils.isEmpty(item.operator) && showOperatorName) {
            helper.setVisible(DriveViewIds.tv_operator, true)
            // operatorName and operator are joined directly, with no separator.
            helper.setText(DriveViewIds.tv_operator, item.operatorName + item.operator)
        } else {
            helper.setVisible(DriveViewIds.tv_operator, false)
        }
        helper.getView<RelativeLayout>(DriveViewIds.rl_content).setOnClickListener {
            fileListItemHelper.itemClickCallback.onPreview(item)
        }
        helper.getView<ImageView>(DriveViewIds.iv_info).setOnClickListener {
            fileListItemHelper.itemClickCallback.onShowFileInfoMenu(it, item)
        }
        // The info button is shown only if this list is non-empty. The list is built from the tab,
        // share list type, download manager, storage type, user id and the web-office flag.
        val operates = getFileOperationInfo(item, mContext.resources, fileListItemHelper.tabType, fileListItemHelper.shareListType,
            DownloadManager.getInstance(fileListItemHelper.lander), fileListItemHelper.storageType, fileListItemHelper.lander.id, fileListItemHelper.isWebOfficeEnable())
        if (operates.isEmpty()) {
            helper.setVisible(DriveViewIds.iv_info, false)
        } else {
            helper.setVisible(DriveViewIds.iv_info, true)
        }
    }

    fun renderFolder(helper: BaseViewHolder, item: FileListVO) {
        // The same view gets two images: first icon_folder directly, then icon_file_cloud2 through
        // loadResource.
        helper.getView<ImageView>(DriveViewIds.iv_drive_file_icon).setImageResource(DrawableIds.icon_folder)
        AvatarUtil.loadResource(mContext, helper.getView(DriveViewIds.iv_drive_file_icon), DrawableIds.icon_file_cloud2)
        helper.setVisible(DriveViewIds.tv_operator, false)
        item.time?.let { helper.setText(DriveViewIds.tv_time, DateUtils2.formatDateShort(it.toLong())) }
        // setGone(false) takes tv_size out of the layout, while setVisible(false) elsewhere only
        // makes views invisible.
        helper.setGone(DriveViewIds.tv_size, false)
        helper.getView<RelativeLayout>(DriveViewIds.rl_content).setOnClickListener {
            fileListItemHelper.itemClickCallback.onNextFolder(item)
        }
        helper.getView<ImageView>(DriveViewIds.iv_info).setOnClickListener {
            fileListItemHelper.itemClickCallback.onShowFolderInfoMenu(it, item)
        }
        helper.getView<ImageView>(DriveViewIds.iv_collection).setOnClickListener {
            fileListItemHelper.itemClickCallback.onCollection(it as ImageView, item)
        }
        // Folder operations depend only on the item, the resources and the user id.
        val operates = getFolderOperationInfo(item, mContext.resources, fileListItemHelper.lander.id)
        if (operates.isEmpty()) {
            helper.setVisible(DriveViewIds.iv_info, false)
        } else {
            helper.setVisible(DriveViewIds.iv_info, true)
        }
    }

    fun renderName(helper: BaseViewHolder, item: FileListVO) {
        // A null name skips setText, so tv_name keeps whatever text it already had.
        item.name?.let {
            if (it.contains(HighlightUtils.highlightPrefix)) {
                val str = it.replace("\n", " ")
                // If the offset is, say, 20, the text becomes "..." plus str from index 20, so the
                // highlighted part stays in view. An offset of 0 or less keeps the full string.
                val start = HighlightUtils.getHighlightOffset(str, 12, 6)
                var s = str
                if (start > 0) {
                    s = "..." + str.substring(start)
                }
                helper.setText(DriveViewIds.tv_name, HighlightSpanBuilder.highlightKeywords(s, mContext, DriveColorRes.app_color))
                return@let
            }
            // Names without the highlight prefix are shown unchanged.
            helper.setText(DriveViewIds.tv_name, it)
        }
    }

    fun renderShowShare(helper: BaseViewHolder, item: FileListVO) {
        // Storage type 3 hides the share badge whatever the share flags say.
        if (fileListItemHelper.storageType != 3) {
            if (item.shareOpen || item.shareColleague) {
                helper.setVisible(DriveViewIds.iv_drive_file_icon_share_tag, true)
            } else {
                helper.setVisible(DriveViewIds.iv_drive_file_icon_share_tag, false)
            }
        } else {
            helper.setVisible(DriveViewIds.iv_drive_file_icon_share_tag, false)
        }
    }

    fun renderTag(helper: BaseViewHolder, item: FileListVO) {
        if (TextUtils.isEmpty(item.tag)) {
            helper.setGone(DriveViewIds.tv_tag, false)
        } else {
            helper.setGone(DriveViewIds.tv_tag, true)
            helper.setText(DriveViewIds.tv_tag, item.tag)
            // tagColor and tagBgColor must be set whenever tag is non-empty, or these !! calls
            // throw.
            helper.setTextColor(DriveViewIds.tv_tag, item.tagColor!!)
            helper.setBackgroundColor(DriveViewIds.tv_tag, item.tagBgColor!!)
        }
    }

    /**
     * With no payloads the base class does a full bind through convert.
     */
    override fun onBindViewHolder(helper: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(helper, position, payloads)
        } else {
            // Partial refresh: the first payload tells which part of the item changed
            val vo = data[position]
            // Only the first payload is read. Any value not listed here leaves the row as it is.
            when {
                payloads[0] == 0 -> renderCollection(helper, vo)
                payloads[0] == 1 -> renderCollection(helper, vo)
                payloads[0] == 5 -> renderName(helper, vo)
                payloads[0] == 11 || payloads[0] == 3 || payloads[0] == 4 || payloads[0] == 12 -> {
                    renderShowShare(helper, vo)
                }
            }
        }
    }

    /**
     * The common parts are drawn first. The type-specific parts come next, then the share badge
     * and the spacer.
     */
    override fun convert(helper: BaseViewHolder, item: FileListVO) {
        renderName(helper, item)
        renderTag(helper, item)
        renderCollection(helper, item)
        // If the type is null or neither FILE nor folder, the file- and folder-specific views are
        // not updated.
        if (item.type != null && item.type == ListType.FILE) {
            renderFile(helper, item)
        } else if (item.type != null && item.type == ListType.folder) {
            renderFolder(helper, item)
        }
        renderShowShare(helper, item)
        // The bottom spacer is shown only on the last item when nothing more is to be loaded
        if (!hasMoreVO.hasMore) {
            // For example, with 10 rows and hasMore false, only the row at position 9 shows
            // view_empty.
            if (helper.layoutPosition == (mData.size - 1)) {
                helper.setGone(DriveViewIds.view_empty, true)
            } else {
                helper.setGone(DriveViewIds.view_empty, false)
            }
        } else {
            helper.setGone(DriveViewIds.view_empty, false)
        }
    }

    /**
     * Both types must be non-null, or !! throws. The result is never negative: for example,
     * vo.type 1 and vo1.type 2 give 0, and equal types give 1.
     */
    private object TypeComparator : Comparator<FileListVO> {
        override fun compare(vo: FileListVO, vo1: FileListVO): Int {
            return if (vo1.type!! - vo.type!! > 0) 0 else 1
        }
    }
}
