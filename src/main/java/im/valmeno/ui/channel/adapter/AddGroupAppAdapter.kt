/*
 * Binds GroupAppVO rows in the add-app picker: renderApp fills the name, the optional description
 * and a circular avatar, then convert shows the check mark for isChoose and the added label for
 * isAdded.
 */
package im.valmeno.ui.channel.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.channel.R
import im.valmeno.common.utils.bitmap.CircleCrop
import im.valmeno.ui.channel.model.GroupAppVO

class AddGroupAppAdapter : BaseQuickAdapter<GroupAppVO, BaseViewHolder>(R.layout
        .item_add_group_app_view, arrayListOf()) {

    override fun convert(helper: BaseViewHolder, item: GroupAppVO) {
        // renderApp looks the row up in mData by the holder's layout position rather than using
        // the bound item.
        renderApp(helper, helper.layoutPosition)
        helper.setVisible(R.id.iv_check, item.isChoose)
        helper.setVisible(R.id.tv_added, item.isAdded)
    }


    private fun renderApp(holder: BaseViewHolder, position: Int) {
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvDes = holder.getView<TextView>(R.id.tv_desc)
        val vo = mData[position]
        tvName.text = vo.appName ?: ""
        // A null or empty desc hides the description with GONE, so a row without one takes less
        // height.
        if (TextUtils.isEmpty(vo.desc)) {
            tvDes.visibility = View.GONE
        } else {
            tvDes.visibility = View.VISIBLE
            tvDes.text = vo.desc
        }
        ivAvatar.setBackgroundResource(R.drawable.bg_avatar_round)
        // The round default shows until the image arrives, and ALL keeps both the source and the
        // cropped image in the disk cache.
        Glide.with(mContext.applicationContext)
                .load(vo.avatar)
                .placeholder(R.drawable.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(CircleCrop(mContext))
                .into(ivAvatar)
    }
}
