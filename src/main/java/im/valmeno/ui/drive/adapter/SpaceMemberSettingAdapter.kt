/*
 * Binds member rows for a space settings list. It picks the same organization-icon or avatar and
 * name as a selection row, then adds a permission label. getPermissionText turns the member's
 * numeric permission code into a localized string through the adapter's context.
 */
package im.valmeno.ui.drive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import im.valmeno.ui.drive.DrawableIds
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.model.DriveMemberVO
import im.valmeno.views.AvatarUtil

class SpaceMemberSettingAdapter :
    BaseQuickAdapter<DriveMemberVO, BaseViewHolder>(DriveLayoutRes.drive_item_space_member_setting) {


    override fun convert(helper: BaseViewHolder, vo: DriveMemberVO?) {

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


        // A null permission reaches the else branch, so the label is set to an empty string
        // instead of keeping a recycled row's text.
        helper.setText(DriveViewIds.tv_permission, getPermissionText(vo?.permission))

    }

    private fun getPermissionText(permission: Int?): String {
        // Each case maps one code to one string resource; any code outside 1 to 5 yields an empty
        // string.
        return when (permission) {
            5 -> mContext.getString(DriveStringIds.permission_type_edit)
            4 -> mContext.getString(DriveStringIds.permisison_type_upload_and_download)
            2 -> mContext.getString(DriveStringIds.permisison_type_upload)
            3 -> mContext.getString(DriveStringIds.permission_type_download)
            1 -> mContext.getString(DriveStringIds.permission_type_only_look)
            else -> ""
        }
    }


}
