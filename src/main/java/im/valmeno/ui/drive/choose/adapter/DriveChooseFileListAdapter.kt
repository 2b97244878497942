/*
 * Renders ChooseFileVO rows of a drive file picker. Every row gets a name, highlighted for search
 * matches, and then either a file layout (size and check box) or a folder layout (arrow). The
 * backing QtList receives a comparator in init, so it sorts using that comparator. A rebind with
 * payload 100 redraws only the check state, so selection changes skip reloading the icon and name.
 */
package im.valmeno.ui.drive.choose.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.common.utils.HighlightUtils
import im.valmeno.common.utils.QtList
import im.valmeno.manager.file.image.FileUtils
import im.valmeno.ui.drive.DrawableIds
import im.valmeno.ui.drive.DriveColorRes
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.choose.ChooseFileVO
import im.valmeno.ui.drive.choose.ChooseFileViewModel
import im.valmeno.ui.drive.config.ListType
import im.valmeno.views.AvatarUtil
import im.valmeno.views.ui.view.FileIcoHelper
import im.valmeno.views.util.HighlightSpanBuilder

class DriveChooseFileListAdapter(val chooseFileViewModel: ChooseFileViewModel) :
    BaseQuickAdapter<ChooseFileVO, BaseViewHolder>(DriveLayoutRes.drive_choose_file_list_item, QtList()) {
    init {
        // 类型不同按类型比较，类型相同按 fileSize 比较；只返回 0 或 1
        (mData as QtList<ChooseFileVO>).setComparator(Comparator { left, right ->
            val res = when (right.mediaType!! - left.mediaType!!) {
                // Same media type means the sizes decide. For example, right 10 and left 4 gives
                // res 6, which returns 0. Right 4 and left 10 gives -6, which returns 1.
                0 -> right.fileSize!! - left.fileSize!!
                else -> (right.mediaType!! - left.mediaType!!).toLong()
            }
            // Equal sizes give res 0, so the result is 1, the same as when left is larger.
            if (res > 0) 0 else 1
        })
    }

    override fun convert(helper: BaseViewHolder, item: ChooseFileVO) {
        renderName(helper, item)
        when {
            item.mediaType == ListType.FILE -> {
                renderFile(helper, item)
            }
            item.mediaType == ListType.folder -> {
                renderFolder(helper, item)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = data[position]
            // Only the first payload is checked. Any value other than 100 leaves the row
            // unchanged.
            when (payloads[0]) {
                100 -> {
                    renderCheck(holder, item)
                }
            }
        }
    }

    /**
     * 根据是否需要处理文件的匹配特征判断，符合条件的才能发送.
     */
    private fun canSend(item: ChooseFileVO): Boolean {
        // A row can be checked when either sourceType or shareType is 4, 5 or 6. Any other
        // combination shows the disabled state.
        val contains = item.sourceType == 4 || item.sourceType == 5 || item.sourceType == 6
        val shareContains = item.shareType == 4 || item.shareType == 5 || item.shareType == 6
        return contains || shareContains
    }

    /**
     *  渲染勾选状态.
     */
    private fun renderCheck(holder: BaseViewHolder, item: ChooseFileVO) {
        if (canSend(item)) {
            if (item.isSelected) {
                holder.getView<ImageView>(DriveViewIds.iv_check).setImageResource(DrawableIds.icon_check_check)
            } else {
                holder.getView<ImageView>(DriveViewIds.iv_check).setImageResource(DrawableIds.icon_check_uncheck)
            }
            holder.setVisible(DriveViewIds.view_mask, false)
        }else{
            // Rows that can't be sent get the dots icon and the mask whatever their isSelected
            // value.
            holder.getView<ImageView>(DriveViewIds.iv_check).setImageResource(DrawableIds.icn_selected_switch_dots)
            holder.setVisible(DriveViewIds.view_mask, true)
        }
    }

    /**
     * 渲染文件.
     */
    fun renderFile(helper: BaseViewHolder, item: ChooseFileVO) {
        AvatarUtil.loadResource(
            mContext,
            helper.getView<ImageView>(DriveViewIds.iv_drive_file_icon),
            FileIcoHelper.getFileIco(item.filePath, item.fileName)
        )

        helper.setVisible(DriveViewIds.tv_size, true)
        helper.setText(DriveViewIds.tv_size, FileUtils.formatByteSize(item.fileType.toString()))
        helper.setVisible(DriveViewIds.iv_arrow, false)
        helper.setVisible(DriveViewIds.iv_check, true)
        renderCheck(helper, item)
    }

    /**
     * 渲染文件夹.
     */
    fun renderFolder(helper: BaseViewHolder, item: ChooseFileVO) {
        AvatarUtil.loadResource(
            mContext,
            helper.getView<ImageView>(DriveViewIds.iv_drive_file_icon),
            DrawableIds.icon_file_cloud2
        )

        // setGone with false collapses the size view entirely, so folder rows take no space for
        // it.
        helper.setGone(DriveViewIds.tv_size, false)
        helper.setVisible(DriveViewIds.iv_arrow, true)
        helper.setVisible(DriveViewIds.iv_check, false)
    }

    /**
     * 渲染名称，若是有高亮则显示高亮文字.
     */
    fun renderName(helper: BaseViewHolder, item: ChooseFileVO) {
        // A null filePath leaves tv_name untouched, so a recycled view keeps its previous text.
        // The shown name comes from filePath, not fileName.
        item.filePath?.let {
            if (it.contains(HighlightUtils.highlightPrefix)) {
                //搜索高亮
                var mentionText = it.replace("\n", " ")

                (HighlightUtils.getHighlightOffset(mentionText, 12, 6)
                    .let { off ->
                        if (off > 0) {
                            // Newlines were already turned into spaces. If the offset is 20, the
                            // first 20 characters are dropped and "..." is prepended, so the
                            // highlighted part stays visible.
                            mentionText = "..." + mentionText.substring(off)
                        }
                    })
                helper.setText(
                    DriveViewIds.tv_name,
                    HighlightSpanBuilder.highlightKeywords(
                        mentionText,
                        mContext,
                        DriveColorRes.app_color
                    )
                )
            } else {
                //显示普通文字
                helper.setText(DriveViewIds.tv_name, it)
            }
        }
    }

}
