/*
 * Builder that assembles an IconLinkComponent. The constructor puts the text into the action's
 * text attribute and iconUrl into the icon image. setAction fills in the key, action type, value
 * and link URL, and returns this for chaining. toComponent hands the built component to code in
 * the same module.
 */
package im.valmeno.cross.card_message

import im.valmeno.cross.card_message.element.attribute.ActionAttribute
import im.valmeno.cross.card_message.element.attribute.ImgAttribute
import im.valmeno.cross.card_message.element.attribute.LinkAttribute
import im.valmeno.cross.card_message.element.attribute.TextAttribute
import im.valmeno.cross.card_message.element.component.IconLinkComponent

class CardIconLink(var text: String, var iconUrl: String) {

    /**
     * Built once in init; later calls change it in place.
     */
    private val linkComponent: IconLinkComponent

    init {
        linkComponent = IconLinkComponent()
        val actionAttribute = ActionAttribute()
        val textAttribute = TextAttribute()
        textAttribute.content = text
        actionAttribute.text = textAttribute
        linkComponent.action = actionAttribute
        val imgAttribute = ImgAttribute()
        imgAttribute.imgUrl = iconUrl
        linkComponent.icon = imgAttribute
    }

    fun setAction(
        key: String,
        value: String = "",
        actionType: ActionAttribute.ActionType = ActionAttribute.ActionType.HREF,
        url: String = ""
    ): CardIconLink {
        // The action type is stored as its enum ordinal, so reordering ActionType constants
        // changes the stored value.
        linkComponent.action?.actionType = actionType.ordinal
        linkComponent.key = key
        linkComponent.action?.value = value
        // Each call replaces the link; with the default url the link has an empty URL.
        linkComponent.action?.link = LinkAttribute().apply {
            this.url = url
        }

        return this
    }

    internal fun toComponent(): IconLinkComponent {
        // Returns the same instance, so calling setAction afterwards also changes a component
        // already handed out.
        return linkComponent
    }
}
