/*
 * Binds each breadcrumb folder to a text view: every entry except the last shows its name followed
 * by a separator in two colors, and the last entry shows the bare name in a single color.
 */
package im.valmeno.ui.drive.view.bread

import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.ui.drive.DriveColorRes
import im.valmeno.ui.drive.DriveLayoutRes
import im.valmeno.ui.drive.DriveViewIds
import im.valmeno.ui.drive.model.FolderListVO

class BreadListAdapter : BaseQuickAdapter<FolderListVO, BaseViewHolder>(DriveLayoutRes.drive_bread_list_item) {
    override fun convert(helper: BaseViewHolder, item: FolderListVO) {
        val tv_name = helper.getView<TextView>(DriveViewIds.tv_name)
        if (helper.layoutPosition != data.size - 1) {
            val str = item.folderName + " / "
            val builder = SpannableString(str)
            val color1 = mContext.resources.getColor(DriveColorRes.color_100_00ACDC)
            // For the name "Docs", str is "Docs / " of length 7: the first span covers indices 0
            // to 5 ("Docs "), the second covers 5 to 6 (the slash), and the trailing space gets no
            // span.
            builder.setSpan(ForegroundColorSpan(color1), 0, str.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val color2 = mContext.resources.getColor(DriveColorRes.color_50_222222)
            builder.setSpan(ForegroundColorSpan(color2), str.length - 2, str.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(DriveViewIds.tv_name, builder)
        } else {
            tv_name.setTextColor(mContext.resources.getColor(DriveColorRes.color_100_222222))
            helper.setText(DriveViewIds.tv_name, item.folderName)
        }
    }
}
