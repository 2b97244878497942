package im.valmeno.cross.card_message.element.base

/**
 * 可输入事件
 *
 */
interface Inputable<T> : Actionable {

    /**
     * 默认值
     */
    var defaultValue: T
}
