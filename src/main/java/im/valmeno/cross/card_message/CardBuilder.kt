/*
 * Assembles a card message as an ordered list of blocks. Each add call appends to one private list
 * and returns the builder so calls chain, and build wraps that list in a Card's content. Text,
 * images and link groups each become their own SectionBlock, and each divider is its own block.
 * Buttons, pickers, text inputs and dropdowns go through addAction, which merges consecutive
 * interactive components into one ActionsBlock. Call order therefore sets both display order and
 * grouping, and dropdowns are built by an inner builder that hands the finished component back to
 * addAction.
 */
package im.valmeno.cross.card_message

import im.valmeno.cross.card_message.element.attribute.ActionAttribute
import im.valmeno.cross.card_message.element.attribute.ImgAttribute
import im.valmeno.cross.card_message.element.attribute.LinkAttribute
import im.valmeno.cross.card_message.element.attribute.OptionAttribute
import im.valmeno.cross.card_message.element.attribute.TextAttribute
import im.valmeno.cross.card_message.element.base.Actionable
import im.valmeno.cross.card_message.element.block.ActionsBlock
import im.valmeno.cross.card_message.element.block.Block
import im.valmeno.cross.card_message.element.block.DividerBlock
import im.valmeno.cross.card_message.element.block.SectionBlock
import im.valmeno.cross.card_message.element.component.ButtonComponent
import im.valmeno.cross.card_message.element.component.Component
import im.valmeno.cross.card_message.element.component.DatetimePickerComponent
import im.valmeno.cross.card_message.element.component.DropdownComponent
import im.valmeno.cross.card_message.element.component.IconLinkGroupComponent
import im.valmeno.cross.card_message.element.component.ImageBoxComponent
import im.valmeno.cross.card_message.element.component.TextInputComponent

class CardBuilder {
    /**
     * Blocks in call order; this is the builder's only state and every add method mutates it.
     */
    private val blockList = mutableListOf<Block>()

    // Consecutive actions share one ActionsBlock; otherwise a new one is appended.
    private fun addAction(component: Component): CardBuilder {
        // The check runs before any block is touched, so a rejected component leaves blockList
        // unchanged.
        if (component !is Actionable) {
            throw IllegalArgumentException("Action must implement Actionable interface.")
        }
        val block = blockList.lastOrNull()
        if (block is ActionsBlock) {
            // Merges into the previous row: button, button gives one ActionsBlock, but button,
            // divider, button gives two.
            block.actions?.add(component)
        } else {
            blockList.add(ActionsBlock().apply { actions = mutableListOf(component) })
        }
        return this
    }

    @JvmOverloads
    fun addButton(
        key: String,
        content: String,
        value: String = "",
        isWidthWrapContent: Boolean = false,
        buttonType: ButtonComponent.Type = ButtonComponent.Type.NORMAL,
        actionType: ActionAttribute.ActionType = ActionAttribute.ActionType.HREF,
        url: String = ""
    ): CardBuilder {
        val buttonComponent = ButtonComponent()
        buttonComponent.apply {
            this.key = key
            action = ActionAttribute().apply {
                text = TextAttribute().apply { this.content = content }
                this.value = value
                link = LinkAttribute().apply {
                    this.url = url
                }
                // Enum values are stored by ordinal, so reordering the constants of ActionType or
                // ButtonComponent.Type changes the numbers written into the card.
                this.actionType = actionType.ordinal
            }
            // Wrap-content is encoded as -1 and the default width as 0; for example,
            // isWidthWrapContent = true stores -1.
            width = if (isWidthWrapContent) -1 else 0
            this.type = buttonType.ordinal
        }
        // addAction returns this same builder, so ignoring its result and returning this is
        // equivalent.
        addAction(buttonComponent)
        return this
    }

    fun addDatetimePicker(key: String, defaultValue: Long = 0L): CardBuilder {
        val picker = DatetimePickerComponent()
        picker.key = key
        picker.defaultValue = defaultValue
        return addAction(picker)
    }

    fun addDivider(): CardBuilder {
        blockList.add(DividerBlock())
        return this
    }

    fun addImage(url: String): CardBuilder {
        blockList.add(SectionBlock().apply {
            extra = ImageBoxComponent().apply {
                img = ImgAttribute().apply {
                    imgUrl = url
                }
            }
        })
        return this
    }

    @JvmOverloads
    fun addText(content: String, maxLine: Int = -1, isMarkdown: Boolean = false): CardBuilder {
        blockList.add(SectionBlock().apply {
            text = TextAttribute().apply {
                this.content = content
                this.maxLine = maxLine
                // MARKDOWN or NORMAL is stored by ordinal, like the button enums.
                this.type =
                    if (isMarkdown) TextAttribute.TextType.MARKDOWN.ordinal else TextAttribute.TextType.NORMAL.ordinal
            }
        })
        return this
    }

    fun addText(cardText: CardText): CardBuilder {
        blockList.add(SectionBlock().apply {
            text = cardText.toText()
        })
        return this
    }

    /**
     * The loose arguments are packed into a CardText and passed to the CardText overload, so both
     * entry points build an identical section. Because imgUrl comes after the defaulted
     * parameters, Kotlin callers that skip those defaults must name imgUrl.
     */
    @JvmOverloads
    fun addTextAndImage(content: String, maxLine: Int = -1, isMarkdown: Boolean = false, imgUrl: String) =
        addTextAndImage(
            cardText = CardText(content).setMaxLine(maxLine).setMarkdown(isMarkdown),
            imgUrl = imgUrl
        )

    fun addTextAndImage(cardText: CardText, imgUrl: String): CardBuilder {
        blockList.add(SectionBlock().apply {
            text = cardText.toText()
            extra = ImageBoxComponent().apply {
                img = ImgAttribute().apply {
                    this.imgUrl = imgUrl
                }
            }
        })
        return this
    }

    fun addTextAndLinkGroup(cardText: CardText, linkList: List<CardIconLink>): CardBuilder {
        blockList.add(SectionBlock().apply {
            text = cardText.toText()
            extra = IconLinkGroupComponent().apply {
                // Each CardIconLink is converted in list order; an empty list yields an empty link
                // group.
                links = linkList.map { it.toComponent() }.toMutableList()
            }
        })
        return this
    }

    @JvmOverloads
    fun addTextInput(key: String, lineCount: Int = 1, defaultValue: String = ""): CardBuilder {
        val textInput = TextInputComponent()
        textInput.key = key
        textInput.line = lineCount
        textInput.defaultValue = defaultValue
        return addAction(textInput)
    }

    /**
     * Each call creates a new Card and CardContent from the blocks added so far, and the builder
     * can keep adding afterwards.
     */
    fun build(): Card {
        return Card().apply {
            content = CardContent().apply {
                blocks = blockList
            }
        }
    }

    /**
     * An inner class keeps a reference to the outer builder, which lets finishDropdown call its
     * private addAction.
     */
    inner class DropdownBuilder(var key: String, var defaultValue: String) {
        /**
         * Options accumulate in call order and become the dropdown's option list.
         */
        private val options = mutableListOf<OptionAttribute>()

        fun addOption(text: String, value: String): DropdownBuilder {
            options.add(OptionAttribute().apply {
                this.text = TextAttribute().apply {
                    content = text
                }
                this.value = value
            })
            return this
        }

        fun finishDropdown(): CardBuilder {
            val dropdownComponent = DropdownComponent()
            dropdownComponent.key = key
            dropdownComponent.options = options
            dropdownComponent.defaultValue = defaultValue
            // Only here does the dropdown reach blockList, joining or starting an ActionsBlock
            // like any other action.
            return addAction(dropdownComponent)
        }
    }

    /**
     * Nothing is added to the card until finishDropdown is called on the returned builder; an
     * abandoned DropdownBuilder leaves the card unchanged.
     */
    fun dropdown(key: String, defaultValue: String = "") = DropdownBuilder(key, defaultValue)
}
