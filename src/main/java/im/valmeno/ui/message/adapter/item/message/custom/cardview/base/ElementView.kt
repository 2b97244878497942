/*
 * Defines what a card element view holds: its element model and a Controller giving access to the
 * card, message, caches and actions such as sending a message or opening a web page.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview.base

import im.valmeno.common.lander.LanderContainer
import im.valmeno.cross.card_message.Card
import im.valmeno.cross.card_message.element.base.Element
import im.valmeno.manager.msg.model.detail.CustomCardDetail
import im.valmeno.ui.message.model.MessageVO

interface ElementView<T : Element> {

    interface Controller {
        val card: Card
        fun getLander(): LanderContainer
        val domainId: String
        val groupId: String?
        fun submitAll()
        fun sendMessage(content: String)
        fun goWebview(url: String)
        fun getCardCachesMap(): MutableMap<String, String?>
        val msgVO: MessageVO<CustomCardDetail>
    }

    /**
     * CardTextView renders when this is assigned, so its data must be set first.
     */
    var controller: Controller?
    var data: T?
}
