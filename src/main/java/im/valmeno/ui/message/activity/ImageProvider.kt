/*
 * Shows the image entries of an image-text message list, one row per entry. Each row downloads its
 * image through BitmapHelper behind a progress overlay, then draws the result with Glide at a box
 * size taken from the image's stored dimensions. Download callbacks switch the row between the
 * progress, failed (re-download icon) and deleted states. Each callback is ignored unless its
 * request URL matches the row's current image URL, so a holder reused for another row is not
 * changed by an older load. Clicking the image opens a preview route that carries the whole
 * message as a string.
 */
package im.valmeno.ui.message.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseViewHolder

import app.emoji.ios9.DrawableIds
import app.emoji.ios9.LayoutRes2
import app.emoji.ios9.StringIds
import app.emoji.ios9.ViewIds

import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.router.RouteBuilder
import im.valmeno.common.utils.ActivityStack
import im.valmeno.httpmanager.HttpException
import im.valmeno.manager.file.utils.bitmap.BitmapHelper
import im.valmeno.manager.file.utils.bitmap.BitmapLoadFrom
import im.valmeno.manager.file.utils.bitmap.BitmapLoadListener
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.converter.MessageParser
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.detail.ImgDetail
import im.valmeno.manager.msg.model.detail.ImgTextDetail
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl
import im.valmeno.qtui.widget.imageview.RoundImageView
import im.valmeno.views.adapter.BaseItemProvider

class ImageProvider(val lander: LanderContainer, val messageDO: MessageDO<*>) : BaseItemProvider<ImgTextDetail.Info>() {
    /**
     * Both screen sizes are read once, on first use, and cached for the provider's lifetime. A
     * later change in screen size, such as rotation, is not picked up.
     */
    private val mScreenWidth: Int by lazy {  context.resources.displayMetrics.widthPixels }

    private val mScreenHeight: Int by lazy { context.resources.displayMetrics.heightPixels  }

    // Fallback height used when the image size is unknown
    private val minHeight: Int by lazy { (mScreenHeight * 0.156).toInt() }

    init {
        // Registering this view makes onChildClick fire for it. The state methods below turn
        // clicks on and off through the view's isClickable flag.
        addChildClickViewIds(ViewIds.iv_chat_content_img)
    }

    /**
     * The failed state shows only the re-download icon, clears the bitmap to the placeholder
     * background and blocks clicks. It sizes the view with the same rule renderImage uses, so the
     * row keeps the height it had while loading.
     */
    fun showFailedView(helper: BaseViewHolder, imgDetail: ImgDetail) {
        helper.setGone(ViewIds.pb_chat_content_progress, false)
        helper.setGone(ViewIds.tv_chat_content_progress_size, false)
        helper.setGone(ViewIds.iv_chat_content_redown, true)
        helper.setGone(ViewIds.img_chat_content_delete, false)
        val img = helper.getView<RoundImageView>(ViewIds.iv_chat_content_img)
        img.setImageBitmap(null)
        img.setBackgroundResource(DrawableIds.bg_item_favorite_img)
        img.isClickable = false
        val height = imgDetail.imageHeight?.toInt() ?: 0
        val weight = imgDetail.imageWidth?.toInt() ?: 0
        // A missing, zero or negative dimension falls back to a box of full screen width by
        // minHeight.
        val sizePair = if (weight > 0 && height > 0) {
            resolveImageSize(weight, height)
        } else {
            Pair(mScreenWidth, minHeight)
        }
        val width = sizePair.first
        val imgHeight = sizePair.second
        val layoutParams = img.layoutParams
        layoutParams.width = width
        layoutParams.height = imgHeight
        img.layoutParams = layoutParams
    }

    /**
     * This is called on both completion and failure. On failure, showFailedView or showDeleteView
     * then overrides it.
     */
    fun hideProgress(helper: BaseViewHolder) {
        helper.setGone(ViewIds.pb_chat_content_progress, false)
        helper.setGone(ViewIds.tv_chat_content_progress_size, false)
        helper.setGone(ViewIds.iv_chat_content_redown, false)
        helper.setGone(ViewIds.img_chat_content_delete, false)
        helper.getView<RoundImageView>(ViewIds.iv_chat_content_img).isClickable = true
    }

    fun showProgress(helper: BaseViewHolder) {
        helper.setGone(ViewIds.pb_chat_content_progress, true)
        helper.setGone(ViewIds.tv_chat_content_progress_size, true)
        helper.setGone(ViewIds.iv_chat_content_redown, false)
        helper.setGone(ViewIds.img_chat_content_delete, false)
        helper.getView<RoundImageView>(ViewIds.iv_chat_content_img).isClickable = false
    }

    override val layoutId: Int
        get() = LayoutRes2.item_msg_favorite_img_text_img

    /**
     * Only the entry's image detail is used; the rest of the item plays no part in rendering.
     */
    override fun convert(helper: BaseViewHolder, item: ImgTextDetail.Info) {
        val imgDetail = item.imgDetail
        renderImage(helper, imgDetail)
    }


    // Scales the image to the screen width, keeping its aspect ratio
    fun resolveImageSize(imageWidth: Int, imageHeight: Int): Pair<Int, Int> {
        val ni: Pair<Int, Int>
        // The width is always the screen width, and the height is scaled by the same ratio. On a
        // 1080 px screen, a 2160x1000 image gives scale 2.0 and a 1080x540 box. A 540x300 image
        // gives scale 2.0 and 1080x600. Adding 0.5f rounds to the nearest pixel. Callers pass only
        // positive sizes, so the else branch never divides by zero.
        if (imageWidth > mScreenWidth) {
            val scale = imageWidth * 1.0f / mScreenWidth
            ni = Pair(mScreenWidth, (imageHeight / scale + 0.5f).toInt())
        } else {
            val scale  = mScreenWidth * 1.0f / imageWidth
            ni = Pair(mScreenWidth, (imageHeight * scale + 0.5f).toInt())
        }
        return ni
    }


    fun renderImage(helper: BaseViewHolder, imgDetail: ImgDetail) {
        val url = imgDetail.url

        // With no URL, nothing is loaded. Error code 0 makes showDeleteView use the generic
        // deleted text.
        if (url.isNullOrEmpty()) {
            showDeleteView(helper, imgDetail, 0)
            return
        }

        showProgress(helper)
        val param = BitmapHelper.BitmapParams()
        param.url = url
        param.channelId = imgDetail.channelId
        param.domainId = imgDetail.domainId
        val height = imgDetail.imageHeight?.toInt() ?: 0
        val weight = imgDetail.imageWidth?.toInt() ?: 0
        val sizePair = if (weight > 0 && height > 0) {
            resolveImageSize(weight, height)
        } else  {
            Pair(mScreenWidth, minHeight)
        }
        val width = sizePair.first
        val imgHeight = sizePair.second

        // BitmapHelper draws into the image view at the computed size and reports progress and the
        // outcome through this listener.
        BitmapHelper.getInstance(lander).loadChat(helper.getView<ImageView>(ViewIds.iv_chat_content_img), param, width, imgHeight, object : BitmapLoadListener<RoundImageView> {
            override fun onLoadStarted(requestUrl: String?) {}

            override fun onLoadCompleted(requestUrl: String?, imageUrl: String?, view: RoundImageView?, from: BitmapLoadFrom?) {
                // Ignore results that belong to another image
                if (requestUrl == null || requestUrl != imgDetail.url) return
                hideProgress(helper)
                // The image is loaded a second time, from the imageUrl given by the callback
                // rather than the request URL. It is center-cropped into the computed box and
                // cached on disk in both original and resized forms.
                Glide.with(context)
                        .load(imageUrl)
                        .override(width, imgHeight)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(helper.getView<ImageView>(ViewIds.iv_chat_content_img))
            }

            override fun onLoadFailed(requestUrl: String?, exception: Exception?) {
                if (requestUrl == null || requestUrl != imgDetail.url) return
                hideProgress(helper)
                // Only an HttpException with one of these two codes counts as a deleted file.
                // Every other error, including a non-HTTP exception or null, shows the failed
                // view.
                if (exception is HttpException) {
                    val code = exception.code
                    if (code == 50004 || code == MessageInfo.ErrorCode.FILE_DELETED) {
                        showDeleteView(helper, imgDetail, code)
                        return
                    }
                }
                showFailedView(helper, imgDetail)
            }

            @SuppressLint("SetTextI18n")
            override fun onLoading(requestUrl: String?, total: Long, current: Long) {
                if (requestUrl == null || requestUrl != imgDetail.url) return

                // With an unknown total the text shows 0%. Otherwise the value is truncated: 512
                // of 2048 bytes gives 25%. When the value reaches 100 the text is left unchanged;
                // onLoadCompleted then hides the overlay.
                if (total == 0L) {
                    helper.setText(ViewIds.tv_chat_content_progress_size, "0%")
                } else {
                    val i = (current * 1.0 / total * 100).toInt()
                    if (i == 100) return
                    helper.setText(ViewIds.tv_chat_content_progress_size, "$i%")
                }
            }
        })
    }

    fun showDeleteView(helper: BaseViewHolder, imgDetail: ImgDetail, errorCode: Int) {
        helper.setGone(ViewIds.pb_chat_content_progress, false)
        helper.setGone(ViewIds.tv_chat_content_progress_size, false)
        helper.setGone(ViewIds.iv_chat_content_redown, false)
        helper.setGone(ViewIds.img_chat_content_delete, true)
        // EXITED_ENTERPRISE gets its own message. Any other code, including 0 from a missing URL,
        // shows the generic deleted text.
        val code = if (errorCode == MessageInfo.ErrorCode.EXITED_ENTERPRISE) StringIds.chat_item_img_exited_enterprise else StringIds.img_has_been_deleted
        helper.setText(ViewIds.tv_chat_content_delete, code)
        val img = helper.getView<RoundImageView>(ViewIds.iv_chat_content_img)
        img.setImageBitmap(null)
        img.setBackgroundResource(DrawableIds.bg_item_favorite_img)
        img.isClickable = false
        val height = imgDetail.imageHeight?.toInt() ?: 0
        val weight = imgDetail.imageWidth?.toInt() ?: 0
        val sizePair = if (weight > 0 && height > 0) {
            resolveImageSize(weight, height)
        } else  {
            Pair(mScreenWidth, minHeight)
        }
        val width = sizePair.first
        val imgHeight = sizePair.second
        val layoutParams = img.layoutParams
        layoutParams.width = width
        layoutParams.height = imgHeight
        img.layoutParams = layoutParams
    }

    /**
     * This value must match the itemType of image entries, because ImgTextItemAdapter routes each
     * row by that field.
     */
    override val itemViewType: Int
        get() = 2

    override fun onChildClick(helper: BaseViewHolder, view: View, data: ImgTextDetail.Info, position: Int) {
        super.onChildClick(helper, view, data, position)
        // With no current activity, the click does nothing.
        val activity = ActivityStack.currentActivity() ?: return
        val message = MessageParser.toQtMessage(messageDO)
        // The whole message is serialized, not just this entry. The clicked position tells the
        // preview which entry to open. FLAG_ACTIVITY_CLEAR_TOP is set, and channelId is passed as
        // an empty string.
        val imgThumbnail = QtMsgManagerImpl.getInstance().convert2String(message)
        val builder = RouteBuilder.of(activity, "/message/collect/preview/index")
        builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        builder.putString("channelId", "")
        builder.putValue("position", position)
        builder.putString("content", imgThumbnail)
        builder.navigate()
    }

}
