/*
 * Renders favorited file messages: convert shows an icon chosen from the file name and content
 * type, a lock tag, the name (highlighted when enabled) and a formatted size. A click opens the
 * file details route with the file's fields serialized as a FileItemVO JSON string, together with
 * the sender's name, avatar and send time. appendUrlParams adds the same file fields as separate
 * string parameters to a route the base class builds. canForward allows forwarding only when share
 * is unset or "1".
 */
package im.valmeno.ui.message.adapter.favorite.provider

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import im.valmeno.common.router.RouteBuilder
import im.valmeno.common.utils.ActivityStack
import im.valmeno.manager.file.image.FileUtils
import im.valmeno.manager.file.model.server.FileItemVO
import im.valmeno.manager.msg.model.detail.FileDetail
import im.valmeno.qtui.widget.imageview.RoundImageView
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.favorite.BaseMessageFavoritesProvider
import im.valmeno.ui.message.adapter.favorite.MessageFavoritesVO
import im.valmeno.ui.message.facade.MessageFavoritesFacade
import im.valmeno.views.ui.view.FileIcoHelper

/**
 *@Description 消息类型-文件
 *
 */
class MessageFavoritesFileProvider(
    messageFavoritesFacade: MessageFavoritesFacade,
    needHighLight: Boolean
) : BaseMessageFavoritesProvider(messageFavoritesFacade, needHighLight) {

    /**
     * 格式化文件大小
     */
    private fun formatFileSize(length: String): String {
        // Both an empty length and the literal text "null" fall back to the unknown-size string;
        // "2048", for example, is passed to FileUtils.formatByteSize.
        return if (!TextUtils.isEmpty(length) && length != "null") {
            FileUtils.formatByteSize(length)
        } else {
            context.resources.getString(R.string.chat_item_file_unsize)
        }
    }

    override val layoutId: Int get() {
        return R.layout.provider_item_file_view
    }

    /**
     * 文件消息
     */
    override fun convert(helper: BaseViewHolder, item: MessageFavoritesVO) {
        super.convert(helper, item)
        // This hard cast requires that every row routed here has a FileDetail; onItemClick and
        // appendUrlParams use a safe cast and simply return instead.
        val detail = item.messageVO.detail as FileDetail
        val ivFileIcon = helper.getView<RoundImageView>(R.id.item_file_icon)
        ivFileIcon.setImageResource(
            FileIcoHelper.getFileIco(
                detail.name ?: "",
                detail.contenttype
            )
        )

        // Any value other than "1", null included, counts as restricted. Example: share "1" with
        // download "0" gives true.
        val isNoShare = ("1" != detail.share) || ("1" != detail.download)
        // A non-empty domainId marks the file as locked even when sharing and download are both
        // allowed.
        val isFileLock = detail.domainId?.isNotEmpty() == true || isNoShare

        helper.setGone(R.id.iv_file_lock_tag, isFileLock)

        // When highLightText yields null, for instance because the highlight copy is missing or is
        // not a FileDetail, the plain name is shown instead.
        if (shouldHighLight()) {
            val highLight =
                highLightText((item.highLightMessageDO?.detail as? FileDetail)?.name)
                    ?: detail.name
            helper.setText(R.id.tv_file_name, highLight)
        } else {
            helper.setText(R.id.tv_file_name, detail.name)
        }

        helper.setText(R.id.tv_file_size, formatFileSize(detail.length))
    }

    /**
     * 跳转文件详情界面
     */
    override fun onItemClick(
        helper: BaseViewHolder,
        view: View,
        data: MessageFavoritesVO,
        position: Int
    ) {
        super.onItemClick(helper, view, data, position)
        // With no current activity the click does nothing.
        val activity = ActivityStack.currentActivity()
        activity?.run {
            // Because run is inline, this return leaves onItemClick entirely.
            val detail = data.messageVO.detail as? FileDetail
                ?: return

            val builder: RouteBuilder = RouteBuilder.of(this, "/file/details")
            // FLAG_ACTIVITY_CLEAR_TOP makes Android clear any activities above an existing details
            // screen instead of stacking a second copy.
            builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The detail's own channelId takes priority. Otherwise msgType 2 uses the receiver id
            // and any other type uses "". Example: channelId null, msgType 2, to.id "abc" gives
            // "abc"; with to null it gives "".
            val channelId =
                detail.channelId ?: (if (data.msgType == 2) (data.to?.id ?: "") else "")
            builder.putString("channelId", channelId)
            //构建文件实体Item对象
            val fileItem: FileItemVO = FileItemVO()
            fileItem.contentType = detail.contenttype
            fileItem.fileLength = detail.length
            fileItem.filepath = ""
            fileItem.fileUrl = detail.url
            fileItem.fileDesc = detail.describe ?: ""
            fileItem.fileName = detail.name ?: ""
            fileItem.domainId = detail.domainId ?: ""
            // A null value becomes 0, but a non-numeric string makes toInt throw, so share and
            // download must be numeric when present.
            fileItem.download = detail.download?.toInt() ?: 0
            fileItem.share = detail.share?.toInt() ?: 0
            fileItem.owneraId = detail.creatorId
            // The details screen receives the item as one JSON string, so it has to parse it back
            // with FileItemVO's field names.
            builder.putString("fileItem", Gson().toJson(fileItem))

            //传递文件发送者信息
            builder.putValue("need_file_sender_info", true)
            builder.putString("file_sender_name", data.from.name ?: "")
            builder.putString("file_sender_avatar", data.from.avatar ?: "")
            builder.putValue("file_send_time", getSendTime(data))
            builder.putString("msg_id", data.messageVO.msgId.toString())
            builder.navigate()
        }
    }

    /**
     * 追加跳转参数
     *
     */
    override fun appendUrlParams(messageFavoritesVO: MessageFavoritesVO, urlBuilder: RouteBuilder) {
        super.appendUrlParams(messageFavoritesVO, urlBuilder)
        val detail = messageFavoritesVO.messageVO.detail as? FileDetail
            ?: return

        // Unlike the click path, a msgType 2 favorite with no receiver yields null here rather
        // than "".
        val channelId =
            detail.channelId ?: (if (messageFavoritesVO.msgType == 2) messageFavoritesVO.to?.id else "")

        urlBuilder.putString("type", "file")
        urlBuilder.putString("url", detail.url)
        urlBuilder.putString("path", detail.path)
        urlBuilder.putString("contentType", detail.contenttype)
        urlBuilder.putString("describe", detail.describe)
        urlBuilder.putString("fileName", detail.name)
        urlBuilder.putString("fileLength", detail.length)
        urlBuilder.putString("domainId", detail.domainId)
        urlBuilder.putString("creatorId", detail.creatorId)
        urlBuilder.putString("msgId", messageFavoritesVO.messageVO.msgId.toString())
        urlBuilder.putValue(
            "isCanForward",
            canForward(messageFavoritesVO)
        )
        urlBuilder.putString("share", detail.share)
    }

    override fun canForward(data: MessageFavoritesVO): Boolean {
        val detail = data.messageVO.detail as? FileDetail ?: return false
        // Example: share null or "1" gives true, while "0" gives false; a missing FileDetail gives
        // false.
        return (detail.share == null || "1" == detail.share)
    }

    override fun getType(): Int {
        return 64
    }

}
