package im.valmeno.ui.message.adapter.favorite

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.common.router.RouteBuilder
import im.valmeno.manager.msg.converter.MessageParser
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl
import im.valmeno.ui.message.facade.MessageFavoritesFacade
import im.valmeno.views.adapter.BaseItemProvider

/**
 * A row type of the favourites list. A provider names its type (itemViewType, getItemType or
 * getType) and binds its row in convert or bindItem; a tap reaches onItemClick. With highlighting
 * on (the favourites search), a row shows the highlighted copy of its text where there is one.
 * openDetail opens a favourite's detail screen with the sender, the time and the message itself.
 */
abstract class BaseMessageFavoritesProvider(
    val facade: MessageFavoritesFacade,
    private val needHighLight: Boolean
) : BaseItemProvider<MessageFavoritesVO>() {

    override val itemViewType: Int
        get() = getItemType()

    open fun getItemType(): Int = getType()

    open fun getType(): Int = throw IllegalStateException("${javaClass.simpleName} names no item type")

    override fun convert(helper: BaseViewHolder, item: MessageFavoritesVO) {
        bindItem(helper, item)
    }

    open fun bindItem(helper: BaseViewHolder, item: MessageFavoritesVO) {
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MessageFavoritesVO, position: Int) {
        onItemClick(helper, view, data, position)
    }

    open fun onItemClick(helper: BaseViewHolder, view: View, data: MessageFavoritesVO, position: Int) {
    }

    /** A tap on a registered child view, such as a voice row's play bar. */
    override fun onChildClick(helper: BaseViewHolder, view: View, data: MessageFavoritesVO, position: Int) {
        bindVoiceViewHolder(helper, view, data, position)
    }

    open fun bindVoiceViewHolder(helper: BaseViewHolder, view: View, data: MessageFavoritesVO, position: Int) {
    }

    override fun onDestroy() {
        release()
    }

    /** Lets go of what the provider holds (players, holders) when the list goes away. */
    open fun release() {
    }

    fun shouldHighLight(): Boolean = needHighLight

    fun isNeedHighLight(): Boolean = needHighLight

    fun isSelfMessage(): Boolean = needHighLight

    /** The highlighted copy of a text to show, null without highlighting or without a copy. */
    fun highLightText(text: String?): CharSequence? = if (needHighLight) text else null

    fun parseBody(body: String?): CharSequence? = highLightText(body)

    fun formatVoiceText(text: String?): CharSequence? = highLightText(text)

    open fun isDetailSupported(data: MessageFavoritesVO): Boolean = false

    open fun canForward(data: MessageFavoritesVO): Boolean = true

    /** When the favourite's message was sent, as the detail screens take it. */
    fun getSendTime(data: MessageFavoritesVO): String = data.msgTime.toString()

    /** Opens the favourite's detail screen at the path. */
    fun openDetail(activity: Activity, data: MessageFavoritesVO, path: String) {
        val builder = RouteBuilder.of(activity, path)
        appendUrlParams(data, builder)
        builder.navigate()
    }

    /** What the detail screen reads: the sender's name and avatar, the time, and the message. */
    open fun appendUrlParams(messageFavoritesVO: MessageFavoritesVO, urlBuilder: RouteBuilder) {
        urlBuilder.putString("file_sender_name", messageFavoritesVO.from.name ?: "")
        urlBuilder.putString("file_sender_avatar", messageFavoritesVO.from.avatar ?: "")
        urlBuilder.putString("file_send_time", getSendTime(messageFavoritesVO))
        val message = MessageParser.toQtMessage(messageFavoritesVO.messageVO.messageDO)
        urlBuilder.putString("content", QtMsgManagerImpl.getInstance().convert2String(message))
    }

    /** What forwarding the favourite hands the share screen: its type and text. */
    open fun initForwardParams(messageFavoritesVO: MessageFavoritesVO, urlBuilder: RouteBuilder) {
        urlBuilder.putValue("type", messageFavoritesVO.messageVO.type)
        urlBuilder.putString("text", messageFavoritesVO.messageVO.body)
    }
}
