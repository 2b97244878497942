/*
 * Shows a favorited message that mixes images and text: a thumbnail of the image part and up to
 * two lines of the text part. convert first reads an error code stored as a tag on the message and
 * shows a fixed error icon for three codes. Otherwise it loads the image through Glide with an
 * ImgUrl loader built from facade.lander. Taps go through the inherited openDetail with the
 * image-text detail route, and forwarding sends the whole detail as JSON.
 */
package im.valmeno.ui.message.adapter.favorite.provider

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson

import app.emoji.ios9.R

import im.valmeno.common.router.RouteBuilder as UrlBuilder
import im.valmeno.common.utils.ActivityStack
import im.valmeno.common.utils.LogUtils
import im.valmeno.manager.file.utils.bitmap.fetch.ImgUrl
import im.valmeno.manager.file.utils.bitmap.fetch.ImgUrlModelLoader
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.model.detail.ImgTextDetail
import im.valmeno.qtui.widget.imageview.RoundImageView
import im.valmeno.ui.message.adapter.favorite.BaseMessageFavoritesProvider
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade

/**
 * 多图消息
 */
class MultiImageTextMessageProvider(facade: MessageFavoritesFacade, needHighLight: Boolean) :
    BaseMessageFavoritesProvider(facade, needHighLight) {

    override val layoutId: Int
        get() {
            return R.layout.provider_item_image_view
        }

    override fun onClick(helper: BaseViewHolder, view: View, data: MessageFavoritesVO, position: Int) {
        super.onClick(helper, view, data, position)
        ActivityStack.currentActivity()?.also { activity ->
            openDetail(activity, data, "/message/collect/imgtext/detail/index")
        }
    }

    override fun convert(helper: BaseViewHolder, item: MessageFavoritesVO) {
        super.convert(helper, item)
        // Hard cast: only ImgTextDetail items may be bound here.
        val detail = item.messageVO.detail as ImgTextDetail
        val thumb: AppCompatImageView = helper.getView<RoundImageView>(R.id.item_image_thumbnail)
        // getTag falls back to 0 when no errorCode tag is set, so untagged messages take the
        // loading branch.
        val errorCode: Int = item.messageVO.getTag("errorCode", 0) as Int
        // The three error branches do the same thing, and cl_file_info is hidden in every branch,
        // including the loading one.
        if (MessageInfo.ErrorCodes.ERROR_4004 == errorCode) {
            thumb.setImageResource(R.drawable.msg_favorites_img_error_icon)
            helper.setGone(R.id.cl_file_info, false)
        } else if (MessageInfo.ErrorCodes.ERROR_40036 == errorCode) {
            thumb.setImageResource(R.drawable.msg_favorites_img_error_icon)
            helper.setGone(R.id.cl_file_info, false)
        } else if (MessageInfo.ErrorCodes.ERROR_50004 == errorCode) {
            thumb.setImageResource(R.drawable.msg_favorites_img_error_icon)
            helper.setGone(R.id.cl_file_info, false)
        } else {
            helper.setGone(R.id.cl_file_info, false)
            // msgType 2 is the image part
            val url = detail.msgInfos?.first { it.msgType == 2 }?.imgDetail?.url
            // Disk caching is off, so each bind loads through the custom loader unless the image
            // is in memory; the placeholder shows while loading and the error icon on failure.
            Glide.with(context)
                    .using(ImgUrlModelLoader.ImgUrlLoaderFactory.newLoader(facade.lander))
                    .load(ImgUrl(url).apply {
                        // withParamName attaches this fixed parameter string to the ImgUrl model
                        // before the request is built.
                        withParamName("image/resize,w_110,m_mfit,limit_1/rounded-corners,r_5,png")
                    })
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.msg_favorites_img_error_icon)
                    .placeholder(R.drawable.msg_favorites_img_default_icon)
                    .centerCrop()
                    .listener(ImageLoadListener())
                    .into(thumb)
        }
        val textView = helper.getView<TextView>(R.id.tv_text_content)
        // Line limit and colour are set on every bind because a recycled row keeps whatever was
        // set last.
        textView.maxLines = 2
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_100_222222))
        // msgType 1 is the text part
        val textInfo = detail.msgInfos?.firstOrNull { it.msgType == 1 }
        // With highlighting, the highlight copy's text part is tried first and the plain text part
        // is the fallback; in both branches a null or empty text hides the view.
        if (isNeedHighLight()) {
            var text = highLightText((item.highLightMessageDO?.detail as? ImgTextDetail)?.msgInfos?.firstOrNull { it.msgType == 1 }?.body)
            if (text == null) text = textInfo?.body
            textView.visibility = if(text.isNullOrEmpty()) View.GONE else View.VISIBLE
            textView.text = text
        } else {
            textView.visibility = if(textInfo?.body.isNullOrEmpty()) View.GONE else View.VISIBLE
            textView.text = textInfo?.body
        }
    }

    override fun initForwardParams(messageFavoritesVO: MessageFavoritesVO, urlBuilder: UrlBuilder) {
        super.initForwardParams(messageFavoritesVO, urlBuilder)
        // This reads messageDO.detail, not messageVO.detail as convert does, and passes the detail
        // as Gson JSON with its enterpriseId as domainId.
        val detail = messageFavoritesVO.messageVO.messageDO.detail as ImgTextDetail
        urlBuilder.putString("imgTextDetail", Gson().toJson(detail))
        urlBuilder.putValue("domainId", detail.enterpriseId)
    }

    override val itemViewType: Int
        get() {
            return 203
        }

    /**
     * Logs load failures, and both callbacks return false, so Glide still shows its error drawable
     * and puts loaded images into the target itself.
     */
    class ImageLoadListener : RequestListener<ImgUrl, GlideDrawable> {

        override fun onException(e: Exception?, model: ImgUrl?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
            LogUtils.logInfo("load image error")
            return false
        }

        override fun onResourceReady(resource: GlideDrawable?, model: ImgUrl?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
            return false
        }

    }

}
