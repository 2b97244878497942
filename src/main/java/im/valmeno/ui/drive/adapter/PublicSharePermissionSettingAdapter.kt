/*
 * Shows the selectable share-permission options, with a checkmark on the selected one. canPreview
 * and canEdit, set by the caller before binding, disable options of type 1 and type 5. A disabled
 * row becomes unclickable, gets greyed text and shows a right-hand reason string.
 */
package im.valmeno.ui.drive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.ui.drive.DriveColorRes
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.model.ShareTypeVO

class PublicSharePermissionSettingAdapter : BaseQuickAdapter<ShareTypeVO, BaseViewHolder>(DriveLayoutRes.drive_item_share_select_type) {

    /**
     * These must be set before notifying the adapter, since convert reads them on every bind.
     */
    var canPreview = false
    var canEdit = false

    override fun convert(helper: BaseViewHolder, item: ShareTypeVO?) {
        helper.setText(DriveViewIds.tv_desc, item?.desc)
        // item must be non-null: desc uses a safe call, but item!! here throws on null.
        if (item!!.isSelected) {
            helper.setVisible(DriveViewIds.iv_check, true)
        } else {
            helper.setGone(DriveViewIds.iv_check, false)
        }
        // A disabled row also hides the checkmark, even if the item is selected. The final else
        // branch only hides tv_right_desc and does not restore clickability or text colour.
        if (item.type == 5 && !canEdit) {
            helper.itemView.isClickable = false
            helper.setText(DriveViewIds.tv_right_desc, mContext.resources.getString(DriveStringIds.drive_file_can_not_edit))
            helper.setTextColor(DriveViewIds.tv_desc, mContext.resources.getColor(DriveColorRes.color_40_222222))
            helper.setGone(DriveViewIds.iv_check, false)
            helper.setGone(DriveViewIds.tv_right_desc, true)
        } else if (item.type == 1 && !canPreview) {
            helper.itemView.isClickable = false
            helper.setText(DriveViewIds.tv_right_desc, mContext.resources.getString(DriveStringIds.drive_file_can_not_preview))
            helper.setTextColor(DriveViewIds.tv_desc, mContext.resources.getColor(DriveColorRes.color_40_222222))
            helper.setGone(DriveViewIds.iv_check, false)
            helper.setGone(DriveViewIds.tv_right_desc, true)
        } else {
            helper.setGone(DriveViewIds.tv_right_desc, false)
        }
    }
}
