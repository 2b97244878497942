package im.valmeno.ui.drive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.model.ShareTypeVO

/**
 * Lists the choices of a public share setting (scope, expiry), the current one checked.
 */
class PublicShareTypeSettingAdapter : BaseQuickAdapter<ShareTypeVO, BaseViewHolder>(DriveLayoutRes.drive_item_share_select_type) {
    override fun convert(helper: BaseViewHolder, item: ShareTypeVO) {
        helper.setText(DriveViewIds.tv_desc, item.desc)
        helper.setVisible(DriveViewIds.iv_check, item.isSelected)
        helper.setGone(DriveViewIds.tv_right_desc, false)
    }
}
