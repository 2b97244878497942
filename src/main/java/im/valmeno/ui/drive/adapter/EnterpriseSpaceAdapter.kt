/*
 * Binds enterprise space entries into list rows that show the name, owner, creation date and used
 * storage, plus an info icon that is visible only when the space has any operations. Full binds go
 * through convert. Partial updates that carry a payload refresh only the name text, and taps on
 * the info icon reach the base adapter's child click listener.
 */
package im.valmeno.ui.drive.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.manager.file.image.FileUtils
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.helper.getSpaceOperationInfo
import im.valmeno.ui.drive.model.DriveSpaceVO
import im.valmeno.views.util.DateUtils2

class EnterpriseSpaceAdapter : BaseQuickAdapter<DriveSpaceVO, BaseViewHolder>(DriveLayoutRes.drive_enterprise_space_item) {

    override fun convert(helper: BaseViewHolder, item: DriveSpaceVO) {

        item.folderName?.let { helper.setText(DriveViewIds.tv_file_name, it) }

        // An empty or null owner is replaced by "--" both on screen and in the item itself, so any
        // later reader of ownerName sees the placeholder.
        if (TextUtils.isEmpty(item.ownerName)) {
            item.ownerName = "--"
            helper.setText(DriveViewIds.tv_file_owner, mContext.getString(im.valmeno.ui.drive.DriveStringIds.file_owner, "--"))
        } else {
            helper.setText(DriveViewIds.tv_file_owner, mContext.getString(im.valmeno.ui.drive.DriveStringIds.file_owner, item.ownerName))
        }
        if (item.gmtCreate != 0L) {
            helper.setText(DriveViewIds.tv_file_date, DateUtils2.formatDateWithYesterday(item.gmtCreate!!))
        }
        // A size of zero bytes is written directly as "0B". Any other size is passed to
        // FileUtils.formatByteSize as a decimal string, so 2048 goes in as "2048".
        if (item.usedStorage == 0L) {
            helper.setText(DriveViewIds.tv_file_size, "0B")
        } else {
            helper.setText(DriveViewIds.tv_file_size, FileUtils.formatByteSize(item.usedStorage.toString()))
        }
        if (item.permission == 5 || item.permission == 6) {
            helper.setGone(DriveViewIds.iv_info, true)
        } else {
            helper.setGone(DriveViewIds.iv_info, true)
        }
        helper.addOnClickListener(DriveViewIds.iv_info)

        // The info icon is hidden when the space offers no operations
        if (getSpaceOperationInfo(item, mContext.resources).isEmpty()) {
            helper.setGone(DriveViewIds.iv_info, false)
        } else {
            helper.setGone(DriveViewIds.iv_info, true)
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // The position indexes getData() directly, so it must match the item's index in the
            // data list.
            val vo = getData()[position]
            holder.setText(DriveViewIds.tv_file_name, vo.folderName)
        }
    }

}
