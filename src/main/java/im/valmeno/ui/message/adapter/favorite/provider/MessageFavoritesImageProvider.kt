/*
 * Binds a favourited image message into the favourites list's image row. After the base binding,
 * the file-info block and the text view are hidden, so only the thumbnail is filled. A message
 * tagged with an error code, or a detail with no URL, gets the error icon straight away. Otherwise
 * Glide fetches the URL through a model loader built from the facade's lander.
 */
package im.valmeno.ui.message.adapter.favorite.provider

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.manager.file.utils.bitmap.fetch.ImgUrl
import im.valmeno.manager.file.utils.bitmap.fetch.ImgUrlModelLoader
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.model.detail.ImgDetail
import im.valmeno.qtui.widget.imageview.RoundImageView
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.favorite.BaseMessageFavoritesProvider
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade

/**
 * A favourite image: its thumbnail through the account's image loader, or the error icon when the
 * file was deleted or is no longer the reader's to see.
 */
class MessageFavoritesImageProvider(facade: MessageFavoritesFacade, needHighLight: Boolean) :
    BaseMessageFavoritesProvider(facade, needHighLight) {

    override val itemViewType: Int
        get() = MessageInfo.Type.img.toCMD()

    override val layoutId: Int
        get() = R.layout.provider_item_image_view

    override fun convert(helper: BaseViewHolder, item: MessageFavoritesVO) {
        super.convert(helper, item)
        val thumb = helper.getView<RoundImageView>(R.id.item_image_thumbnail)
        helper.setGone(R.id.cl_file_info, false)
        helper.getView<View>(R.id.tv_text_content).visibility = View.GONE
        val detail = item.messageVO.detail as? ImgDetail
        // This runs before any load, so no request is made for a message carrying an errorCode
        // tag. The early return leaves the error icon in place.
        if (item.messageVO.getTag("errorCode") != null || detail?.url == null) {
            thumb.setImageResource(R.drawable.msg_favorites_img_error_icon)
            return
        }
        // Nothing is kept in the disk cache. The placeholder shows while the load runs, and the
        // error icon replaces it if the fetch fails. centerCrop fills the round thumbnail.
        Glide.with(context)
            .using(ImgUrlModelLoader.ImgUrlLoaderFactory.newLoader(facade.lander))
            .load(ImgUrl(detail.url))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .error(R.drawable.msg_favorites_img_error_icon)
            .placeholder(R.drawable.msg_favorites_img_default_icon)
            .centerCrop()
            .into(thumb)
    }
}
