/*
 * Turns user actions on a card message into outgoing interactive IQ stanzas. onClickAction
 * dispatches on the action type: links open in the controller's webview, single submits go to
 * submitSingle, and submit-all is passed to the controller. submitAll walks the card view tree
 * with fetchViewData to gather every filled form value, while submitSingle sends one
 * name/key/value triple. Both send a JSON list of KVModel from the current lander to the message
 * sender on the lander's connection.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview.helper

import android.view.ViewGroup

import app.connection.ConnectionManager

import im.valmeno.common.utils.GsonUtils
import im.valmeno.cross.card_message.element.attribute.ActionAttribute
import im.valmeno.pluto.protocol.iq.QtCustomCardInteractiveIQ
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CustomCardContainerView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.FormElementView

import java.util.UUID

object CardActionHelper {

    /**
     * Collects the key/value pairs of every filled form element, descending into nested view groups.
     */
    fun fetchViewData(viewGroup: ViewGroup, list: MutableList<KVModel>) {
        for (index in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(index)
            // Only elements with a non-empty key are collected, and a null value is stored as an
            // empty string; data must be non-null here or the call throws.
            if (child is FormElementView<*> && child.getKeyValue().first.isNotEmpty()) {
                list.add(
                    KVModel(
                        child.data!!.name,
                        child.getKeyValue().first,
                        child.getKeyValue().second ?: ""
                    )
                )
            }
            // A form element that is also a ViewGroup is both recorded and searched, so nested
            // form elements are collected too, in depth-first child order.
            if (child is ViewGroup) {
                fetchViewData(child, list)
            }
        }
    }

    fun onClickAction(
        action: ActionAttribute?,
        name: String,
        key: String?,
        controller: ElementView.Controller?
    ) {

        if (null == action) return

        // Types are matched by enum ordinal, so reordering ActionType changes which int selects
        // which branch; an unmatched value does nothing.
        when (action.actionType) {
            ActionAttribute.ActionType.HREF.ordinal -> {
                // An action with no link URL is ignored.
                val url = action.link?.url ?: return
                controller?.goWebview(url)
            }
            ActionAttribute.ActionType.SUBMIT_SINGLE.ordinal -> {
                // This branch needs a non-null controller, while the other branches accept null.
                submitSingle(controller!!, name, key, action.value)
            }
            ActionAttribute.ActionType.SUBMIT_ALL.ordinal -> {
                controller?.submitAll()
            }
        }
    }

    fun submitAll(controller: ElementView.Controller, cardView: CustomCardContainerView) {

        val instance = ConnectionManager.getInstance(controller.getLander())
        val outList = mutableListOf<KVModel>()

        fetchViewData(cardView, outList)

        instance.sendMessage2(
            (QtCustomCardInteractiveIQ.Builder().setFrom(controller.getLander().id)
                .setTo(controller.msgVO.from).setType(135)
                .setDomainid(controller.domainId)
                .setData(GsonUtils.toJson(outList))
                .setLocalid(
                    UUID.randomUUID().toString().replace("-", "")
                ) as QtCustomCardInteractiveIQ.Builder).setChannelId(controller.groupId)
                .setMsgId(controller.msgVO.msgId)
                .build()
        )
    }

    fun submitSingle(
        controller: ElementView.Controller,
        name: String,
        key: String?,
        value: String?
    ) {

        // Nothing is sent without a key; a missing value is sent as an empty string.
        key ?: return

        val instance = ConnectionManager.getInstance(controller.getLander())
        instance.sendMessage2(
            (QtCustomCardInteractiveIQ.Builder().setFrom(controller.getLander().id)
                .setTo(controller.msgVO.from).setType(135)
                .setDomainid(controller.domainId).setLocalid(
                    UUID.randomUUID().toString().replace("-", "")
                ) as QtCustomCardInteractiveIQ.Builder).setChannelId(controller.groupId)
                .setData(
                    GsonUtils.toJson(
                        mutableListOf(
                            KVModel(
                                name,
                                key,
                                value ?: ""
                            )
                        )
                    )
                )
                .setMsgId(controller.msgVO.msgId)
                .build()
        )
    }


}
