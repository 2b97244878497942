/*
 * Binds member rows for a selection list. An entry with no account id but an organization id shows
 * a rounded organization icon and the organization name. Any other entry shows the avatar and
 * account name, and a check icon mirrors the selection flag on every bind.
 */
package im.valmeno.ui.drive.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import im.valmeno.ui.drive.DrawableIds
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.views.AvatarUtil

class SpaceMemberDeleteAdapter :
    BaseQuickAdapter<DriveMemberVO, BaseViewHolder>(DriveLayoutRes.drive_item_member) {

    override fun convert(helper: BaseViewHolder, vo: DriveMemberVO?) {

        // A non-null organizationId proves vo is non-null, so the name needs no safe call; an
        // empty accountId with no organizationId takes the avatar branch.
        if (vo?.accountId.isNullOrEmpty() && vo?.organizationId != null) {
            AvatarUtil.loadRoundedResource(
                mContext,
                helper.getView(DriveViewIds.iv_avatar), DrawableIds.ic_org, 8
            )
            helper.setText(DriveViewIds.tv_name, vo.organizationName)
        } else {
            AvatarUtil.loadRoundAvatar(
                mContext,
                helper.getView(DriveViewIds.iv_avatar), vo?.avatar
            )
            helper.setText(DriveViewIds.tv_name, vo?.accountName)
        }


        // Both states set the icon so a recycled row never keeps the previous item's mark;
        // isSelected must be non-null or !! throws.
        if (vo?.isSelected!!) {
            helper.getView<ImageView>(DriveViewIds.iv_member_check)
                .setImageResource(DrawableIds.icon_check_check)
        } else {
            helper.getView<ImageView>(DriveViewIds.iv_member_check)
                .setImageResource(DrawableIds.icon_check_uncheck)
        }


    }


}
