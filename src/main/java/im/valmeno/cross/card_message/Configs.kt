/*
 * Holds the registry that maps each element's name to its class. getElementFromMap uses this
 * registry to instantiate elements while parsing. initElementsMap registers the sixteen built-in
 * attribute, component and block types. registerElement derives each key by instantiating the
 * class and reading its name.
 */
package im.valmeno.cross.card_message

import im.valmeno.cross.card_message.element.attribute.ActionAttribute
import im.valmeno.cross.card_message.element.attribute.ImgAttribute
import im.valmeno.cross.card_message.element.attribute.LinkAttribute
import im.valmeno.cross.card_message.element.attribute.OptionAttribute
import im.valmeno.cross.card_message.element.attribute.TextAttribute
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

internal object Configs {

    /**
     * Message of the exception getElementFromMap throws for an unregistered name.
     */
    const val NOT_FIND_ELEMENT_MSG = "Element can not find in elementMap."

    // 元素集合， key为元素名，值为元素class
    val elementsMap = linkedMapOf<String, Class<Element>>()

}

/**
 * Card.fromJson calls this only when the map is empty. If registerElement runs first for a custom
 * type, this function is skipped, so the built-in types must then be registered by hand.
 */
internal fun initElementsMap() {
    // 文本
    registerElement(TextAttribute::class.java)
    // 图片
    registerElement(ImgAttribute::class.java)
    // 链接
    registerElement(LinkAttribute::class.java)
    // 选项
    registerElement(OptionAttribute::class.java)
    // 行为
    registerElement(ActionAttribute::class.java)
    // 按钮
    registerElement(ButtonComponent::class.java)
    // 时间选择器
    registerElement(DatetimePickerComponent::class.java)
    // 下拉框
    registerElement(DropdownComponent::class.java)
    // 图片盒子
    registerElement(ImageBoxComponent::class.java)
    // 文本盒子
    registerElement(TextBoxComponent::class.java)
    // 文本输入框
    registerElement(TextInputComponent::class.java)
    // 小图标链接
    registerElement(IconLinkComponent::class.java)
    // 小图标链接组
    registerElement(IconLinkGroupComponent::class.java)
    // 行为元素
    registerElement(ActionsBlock::class.java)
    // 分割线
    registerElement(DividerBlock::class.java)
    // 段落
    registerElement(SectionBlock::class.java)
}

/**
 * 注册元素
 */
fun registerElement(clazz: Class<out Element>) {
    // The class must have a no-argument constructor, and an exception from that constructor
    // propagates. A second class with the same name replaces the first one.
    val instance = clazz.newInstance()
    // The map is declared with Class<Element>, so the cast on the next line is needed to store a
    // subclass's Class object.
    val name = instance.name

    (Configs.elementsMap as MutableMap<String, Class<out Element>>)[name] = clazz
}
