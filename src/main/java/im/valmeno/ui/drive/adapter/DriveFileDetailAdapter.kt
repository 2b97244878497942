/*
 * Binds each file operation log record into a list row that shows its date, the account that acted
 * and a readable label for the operation. The base adapter calls convert once per row, and convert
 * hands the label off to getOperationString, which turns the numeric event code into a localized
 * string through the adapter's context.
 */
package im.valmeno.ui.drive.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveStringIds
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.model.FileOperationVO
import im.valmeno.views.util.DateUtils2

class DriveFileDetailAdapter : BaseQuickAdapter<FileOperationVO, BaseViewHolder>(DriveLayoutRes.drive_item_file_detail_operation) {
    /**
     * Expects a non-null record with a creation time, because the !! on gmtCreate throws before
     * any text is set.
     */
    override fun convert(helper: BaseViewHolder, vo: FileOperationVO?) {
        helper.setText(DriveViewIds.tv_date, DateUtils2.formatDateShort(vo?.gmtCreate!!))
        helper.setText(DriveViewIds.tv_operator, vo.accountName)
        helper.setText(DriveViewIds.tv_operation, getOperationString(vo.event))
    }

    /**
     * Codes 1 to 17, 20 and 21 each map to one string resource. Any other code, such as 18 or 0,
     * yields an empty label, so the operation column is left blank. For example, event 12 shows
     * the move label.
     */
    private fun getOperationString(type: Int): String {
        return when (type) {
            1 -> mContext.getString(DriveStringIds.drive_file_operation_log_upload)
            2 -> mContext.getString(DriveStringIds.drive_file_operation_log_edit)
            3 -> mContext.getString(DriveStringIds.drive_file_operation_log_send)
            4 -> mContext.getString(DriveStringIds.drive_file_operation_log_download)
            5 -> mContext.getString(DriveStringIds.drive_file_operation_log_open_public_share)
            6 -> mContext.getString(DriveStringIds.drive_file_operation_log_edit_public_share)
            7 -> mContext.getString(DriveStringIds.drive_file_operation_log_close_public_share)
            8 -> mContext.getString(DriveStringIds.drive_file_operation_log_open_share_to_colleague)
            9 -> mContext.getString(DriveStringIds.drive_file_operation_log_edit_share_to_colleague)
            10 -> mContext.getString(DriveStringIds.drive_file_operation_log_close_share_to_colleague)
            11 -> mContext.getString(DriveStringIds.drive_file_operation_log_rename)
            12 -> mContext.getString(DriveStringIds.drive_file_operation_log_move)
            13 -> mContext.getString(DriveStringIds.drive_file_operation_log_copy)
            14 -> mContext.getString(DriveStringIds.drive_file_operation_log_create_folder)
            15 -> mContext.getString(DriveStringIds.drive_file_operation_log_rename_folder)
            16 -> mContext.getString(DriveStringIds.drive_file_operation_log_download_folder)
            17 -> mContext.getString(DriveStringIds.drive_file_operation_log_move_to_folder)
            20 -> mContext.getString(DriveStringIds.drive_file_operation_log_view)
            21-> mContext.getString(DriveStringIds.drive_file_operation_log_create_file)
            else -> ""
        }
    }
}
