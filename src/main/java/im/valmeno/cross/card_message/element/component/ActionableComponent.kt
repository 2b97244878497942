package im.valmeno.cross.card_message.element.component

import im.valmeno.cross.card_message.element.base.Actionable

/**
 * 可事件触发组件
 *
 */
interface ActionableComponent : Component, Actionable
