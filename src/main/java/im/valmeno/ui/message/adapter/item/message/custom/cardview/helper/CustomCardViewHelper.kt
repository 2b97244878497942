/*
 * Builds Android views for card-message element models and keeps a cache of string values for each
 * message. getViewByModel picks the view class that matches the element's runtime type, then gives
 * the view its controller and model; an unknown element type produces no view. getCardCachesMap
 * returns the same mutable map for a message id on every call and creates it on first use, so all
 * callers with one id see the same entries.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview.helper

import android.content.Context
import android.view.View

import im.valmeno.common.utils.LogUtils
import im.valmeno.cross.card_message.element.base.Element
import im.valmeno.cross.card_message.element.block.ActionsBlock
import im.valmeno.cross.card_message.element.block.DividerBlock
import im.valmeno.cross.card_message.element.block.SectionBlock
import im.valmeno.cross.card_message.element.component.ButtonComponent
import im.valmeno.cross.card_message.element.component.DatetimePickerComponent
import im.valmeno.cross.card_message.element.component.DropdownComponent
import im.valmeno.cross.card_message.element.component.IconLinkComponent
import im.valmeno.cross.card_message.element.component.IconLinkGroupComponent
import im.valmeno.cross.card_message.element.component.ImageBoxComponent
import im.valmeno.cross.card_message.element.component.TextBoxComponent
import im.valmeno.cross.card_message.element.component.TextInputComponent
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardActionGroupView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardButtonView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardDatePickerView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardDividerLineView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardDropDownView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardIconLinkGroupView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardIconLinkView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardImageView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardInputView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardSectionView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardTextView
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView

import java.util.concurrent.ConcurrentHashMap

object CustomCardViewHelper {

    /**
     * Keyed by message id. This object adds entries but never removes them, so the map grows with
     * each distinct message requested.
     */
    private val cardCachesMap = ConcurrentHashMap<Long, MutableMap<String, String?>>()

    /**
     * Synchronized so the check-then-insert cannot create two maps for one id when several threads
     * call at once.
     */
    @Synchronized
    fun getCardCachesMap(msgId: Long): MutableMap<String, String?> {

        var map = cardCachesMap[msgId]
        if (map == null) {
            // Values are declared nullable, but ConcurrentHashMap rejects null keys and values, so
            // putting null throws NullPointerException.
            map = ConcurrentHashMap()
            cardCachesMap[msgId] = map
        }
        LogUtils.logDebug("get Caches map - $msgId - $map")
        LogUtils.logDebug("currentMaps - $cardCachesMap")
        return map
    }


    fun <T : Element> getViewByModel(
        context: Context,
        element: T,
        controller: ElementView.Controller?
    ): View? {

        // when tests its branches in order and takes the first match, so if one component class
        // extends another, the subtype must be listed first.
        val view: View? = when (element) {
            is TextBoxComponent -> {
                CardTextView(context)
            }
            is ImageBoxComponent -> {
                CardImageView(context)
            }
            is ButtonComponent -> {
                CardButtonView(context)
            }
            is TextInputComponent -> {
                CardInputView(context)
            }
            is DropdownComponent -> {
                CardDropDownView(context)
            }
            is DatetimePickerComponent -> {
                CardDatePickerView(context)
            }
            is IconLinkGroupComponent -> {
                CardIconLinkGroupView(context)
            }
            is IconLinkComponent -> {
                CardIconLinkView(context)
            }
            is DividerBlock -> {
                CardDividerLineView(context)
            }
            is SectionBlock -> {
                CardSectionView(context)
            }
            is ActionsBlock -> {
                CardActionGroupView(context)
            }
            else -> {
                // Unsupported elements return null, with no controller or data applied.
                null
            }
        }

        if (view is ElementView<*>) {
            view.controller = controller
            // The cast is unchecked because of type erasure; it relies on each branch above
            // creating the view meant for that element class.
            @Suppress("UNCHECKED_CAST")
            (view as ElementView<T>).data = element
        }

        return view



    }

}
