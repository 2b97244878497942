/*
 * Builds a sample card that uses most element types. It holds a divider, a section with text and
 * an image box, and an actions block with date-time pickers, three buttons, a text input and a
 * dropdown. Every element type used here is registered by initElementsMap, so fromJson can look
 * each one up by name. main is empty.
 */
package im.valmeno.cross.card_message

import im.valmeno.cross.card_message.element.attribute.ActionAttribute
import im.valmeno.cross.card_message.element.attribute.ImgAttribute
import im.valmeno.cross.card_message.element.attribute.LinkAttribute
import im.valmeno.cross.card_message.element.attribute.OptionAttribute
import im.valmeno.cross.card_message.element.attribute.TextAttribute
import im.valmeno.cross.card_message.element.block.ActionsBlock
import im.valmeno.cross.card_message.element.block.DividerBlock
import im.valmeno.cross.card_message.element.block.SectionBlock
import im.valmeno.cross.card_message.element.component.ButtonComponent
import im.valmeno.cross.card_message.element.component.DatetimePickerComponent
import im.valmeno.cross.card_message.element.component.DropdownComponent
import im.valmeno.cross.card_message.element.component.ImageBoxComponent
import im.valmeno.cross.card_message.element.component.TextInputComponent

/**
 * 生成测试用卡片数据
 */
fun getTestCard(): Card {
    // The card keeps its default version.
    return Card().apply {
        // The blocks list is passed straight to the CardContent constructor; each entry is a
        // Block, as fromJson requires.
        this.content = CardContent(
            listOf(
                    DividerBlock(),
                    SectionBlock().apply {
                        // Section text: a text attribute holding a fixed string.
                        text = TextAttribute().apply {
                            this.content = "12312312"
                        }
                        // The section's extra slot holds an image-box component.
                        extra = ImageBoxComponent().apply {
                            img = ImgAttribute().apply {
                                // The image URL is left empty.
                                imgUrl = ""
                            }
                        }
                    },
                    ActionsBlock().apply {
                        // Each interactive component gets a distinct key; the two date-time
                        // pickers use "datetimepicker" and "dp1".
                        actions = listOf(
                                DatetimePickerComponent().apply {
                                    this.key = "datetimepicker"
                                },
                                ButtonComponent().apply {
                                    this.key = "btn1"
                                    // btn1 sets no action type, so it keeps ActionAttribute's
                                    // default and carries a link attribute with a URL.
                                    action = ActionAttribute()
                                            .apply {
                                                this.text = TextAttribute().apply {
                                                    this.content = "测试"
                                                }
                                                link = LinkAttribute().apply {
                                                    this.url = "http://www.baidu.com"
                                                }
                                            }
                                },
                                ButtonComponent().apply {
                                    this.key = "btn2"
                                    // btn2 sets type 1 and btn3 sets type 0, while btn1 keeps the
                                    // default, so the output shows both explicit values.
                                    this.type = 1
                                    action = ActionAttribute()
                                            .apply {
                                                this.text = TextAttribute().apply {
                                                    this.content = "测试"
                                                }
                                                // The action type is written as the enum ordinal, as
                                                // in CardIconLink.setAction.
                                                this.actionType = ActionAttribute.ActionType.SUBMIT_SINGLE.ordinal
                                            }
                                },
                                ButtonComponent().apply {
                                    this.key = "btn3"
                                    this.type = 0
                                    action = ActionAttribute()
                                            .apply {
                                                this.text = TextAttribute().apply {
                                                    this.content = "测试"
                                                }
                                                // btn3 uses the other submit type, so the sample
                                                // covers both SUBMIT_SINGLE and SUBMIT_ALL.
                                                this.actionType = ActionAttribute.ActionType.SUBMIT_ALL.ordinal
                                            }
                                },
                                TextInputComponent().apply {
                                    this.key = "input1"
                                    // Prefilled text for the input.
                                    this.defaultValue = "预设111"
                                },
                                DropdownComponent().apply {
                                    this.key = "dd1"
                                    // The options are OptionAttribute elements, so parsing
                                    // rebuilds them through the list branch of getElementFromMap.
                                    this.options = listOf(
                                            OptionAttribute().apply {
                                                this.text = TextAttribute().apply {
                                                    this.content = "dddd"
                                                }
                                                // An option's value is what defaultValue refers to;
                                                // its text is what is shown.
                                                this.value = "v1"
                                            }, OptionAttribute().apply {
                                        this.text = TextAttribute().apply {
                                            this.content = "eeee"
                                        }
                                        this.value = "v2"
                                    }
                                    )
                                    // Matches the first option's value "v1".
                                    this.defaultValue = "v1"
                                },
                                DatetimePickerComponent().apply {
                                    this.key = "dp1"
                                    // The picker's default is given as the number 0.
                                    this.defaultValue = 0
                                }
                        )
                    }
            )
        )
    }
}

fun main() {
}
