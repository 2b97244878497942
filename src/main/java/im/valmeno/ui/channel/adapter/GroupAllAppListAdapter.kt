/*
 * Binds GroupAppVO rows for the group's app list: the name, a circular avatar and an optional
 * description, plus a check mark shown only when isChoose is set.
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

class GroupAllAppListAdapter : BaseQuickAdapter<GroupAppVO, BaseViewHolder>(R.layout.item_mine_group_app_view, arrayListOf()) {


    override fun convert(helper: BaseViewHolder, item: GroupAppVO) {
        // The row is fetched from mData by layout position, not taken from the bound item.
        renderApp(helper, helper.layoutPosition)
        helper.setVisible(R.id.iv_check, item.isChoose)
    }

    private fun renderApp(holder: BaseViewHolder, position: Int) {
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val vo = mData[position]
        tvName.text = vo.appName
        ivAvatar.setBackgroundResource(R.drawable.bg_avatar_round)
        // The avatar loads through the application context and is cropped to a circle. The round
        // default shows until it loads, and results are kept in the disk cache.
        Glide.with(mContext.applicationContext)
                .load(vo.avatar)
                .placeholder(R.drawable.ic_default_avatar_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(CircleCrop(mContext))
                .into(ivAvatar)
        val desView = holder.getView<TextView>(R.id.tv_des)
        // A null or empty desc hides tv_des with GONE, so the view also gives up its space.
        if (TextUtils.isEmpty(vo.desc)) {
            desView.visibility = View.GONE
        } else {
            desView.visibility = View.VISIBLE
            desView.text = vo.desc
        }
    }
}
