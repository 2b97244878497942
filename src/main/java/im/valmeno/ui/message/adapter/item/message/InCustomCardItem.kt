/*
 * A chat bubble that draws a received custom card and is also the controller its element views
 * call back into. render parses the detail's JSON content into a Card and hands it, with this
 * item, to the container view. The controller members expose that card, the lander, the domain and
 * group ids, the message and a per-message cache of form values. They send submit, send-text and
 * link actions to the card helpers and the chat facade. findView must run before render so that
 * cardView is set.
 */
package im.valmeno.ui.message.adapter.item.message

import android.view.LayoutInflater
import android.view.ViewGroup

import im.valmeno.common.lander.LanderContainer
import im.valmeno.cross.card_message.Card
import im.valmeno.cross.card_message.fromJson
import im.valmeno.manager.msg.model.detail.CustomCardDetail
import im.valmeno.ui.message.R
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CustomCardContainerView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.helper.CardActionHelper
import im.valmeno.ui.message.adapter.item.message.custom.cardview.helper.CustomCardViewHelper
import im.valmeno.ui.message.facade.chat.BaseChatFacade
import im.valmeno.ui.message.model.MessageVO

/**
 * Bubble for a received custom card: the card in the message's content, block by block. Its
 * buttons and form fields answer through this item: a submit goes back to the card's sender, a
 * link opens in the app's browser.
 */
open class InCustomCardItem(inflater: LayoutInflater?, parent: ViewGroup?) :
    BaseItem<CustomCardDetail>(R.layout.item_chat_receive_custom_card, inflater, parent),
    ElementView.Controller {

    lateinit var cardView: CustomCardContainerView

    override fun findView() {
        super.findView()
        cardView = findViewById(R.id.custom_card_container) as CustomCardContainerView
    }

    override fun render(messageVO: MessageVO<CustomCardDetail>) {
        super.render(messageVO)
        // When parsing gives null, the container is not rendered again.
        Card.fromJson(messageVO.detail.content)?.let { cardView.render(it, this) }
    }

    /**
     * Throws when no card has been rendered into the container, because the non-null assertion
     * fails on a null card.
     */
    override val card: Card
        get() = cardView.card!!

    override fun getLander(): LanderContainer = facade.lander

    /**
     * An absent domain id is reported as an empty string.
     */
    override val domainId: String
        get() = facade.chatIdDO.domainId ?: ""

    /**
     * Only group chats report a group id; one-to-one chats give the controller null.
     */
    override val groupId: String?
        get() = if (facade.isGroupChat) facade.chatKey else null

    override fun submitAll() = CardActionHelper.submitAll(this, cardView)

    /**
     * Requires the facade to be a BaseChatFacade; with any other facade the cast throws.
     */
    override fun sendMessage(content: String) = (facade as BaseChatFacade).sendTextMessage(content)

    override fun goWebview(url: String) = goWebView(url)

    /**
     * The cache is keyed by message id, so values typed into one card stay apart from other
     * messages' cards.
     */
    override fun getCardCachesMap(): MutableMap<String, String?> =
        CustomCardViewHelper.getCardCachesMap(messageVO.msgId)

    override val msgVO: MessageVO<CustomCardDetail>
        get() = messageVO
}
