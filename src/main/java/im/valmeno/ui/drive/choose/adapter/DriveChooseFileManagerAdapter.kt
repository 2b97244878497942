/*
 * Shows the chosen files in a plain ArrayList-backed list. Each row has an icon, a size text and a
 * name, highlighted the same way as in the choose list. There is no folder layout, check box or
 * sorting. Taps on the delete icon are registered as child clicks, so removal is handled by the
 * item-child-click listener the owner attaches.
 */
package im.valmeno.ui.drive.choose.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.common.utils.HighlightUtils
import im.valmeno.manager.file.image.FileUtils
import im.valmeno.ui.drive.DriveColorRes
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.choose.ChooseFileVO
import im.valmeno.views.AvatarUtil
import im.valmeno.views.ui.view.FileIcoHelper
import im.valmeno.views.util.HighlightSpanBuilder

class DriveChooseFileManagerAdapter :
    BaseQuickAdapter<ChooseFileVO, BaseViewHolder>(DriveLayoutRes.drive_choose_file_manager_item, arrayListOf()) {
    override fun convert(helper: BaseViewHolder, item: ChooseFileVO) {

        renderName(helper, item)
        renderFile(helper, item)
        helper.addOnClickListener(DriveViewIds.iv_delete)
    }

    fun renderFile(helper: BaseViewHolder, item: ChooseFileVO) {
        AvatarUtil.loadResource(
            mContext,
            helper.getView<ImageView>(DriveViewIds.iv_drive_file_icon),
            FileIcoHelper.getFileIco(item.filePath, item.fileName)
        )

        helper.setVisible(DriveViewIds.tv_size, true)
        // The size is formatted from the string form of item.fileType.
        helper.setText(DriveViewIds.tv_size, FileUtils.formatByteSize(item.fileType.toString()))
    }

    fun renderName(helper: BaseViewHolder, item: ChooseFileVO) {
        // A null filePath sets no text, so a recycled row keeps the earlier name.
        item.filePath?.let {
            if (it.contains(HighlightUtils.highlightPrefix)) {
                //搜索高亮
                var mentionText = it.replace("\n", " ")

                (HighlightUtils.getHighlightOffset(mentionText, 12, 6)
                    .let { off ->
                        if (off > 0) {
                            // For example, an offset of 20 drops the first 20 characters and
                            // prefixes "..." so the highlighted part stays visible. An offset of
                            // zero or less keeps the full text.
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
