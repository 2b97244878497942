package im.valmeno.manager.msg.model.detail.local.converter

import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.detail.local.HaveLocalDetailImpl

/**
 * 每个消息详情有自自己的转换器
 */
interface LocalDetailConverter<T> {
    fun convert(string: String, clazz: Class<T>): T
    fun convert(t: T): String

    companion object {
        /**
         * Never returns null: the default converter is used when the detail has no local converter
         * or its converter is null.
         */
        fun getByMessage(messageDO: MessageDO<*>): LocalDetailConverter<*> {
            val detail = messageDO.detail
            if (detail is HaveLocalDetailImpl<*>) {
                return detail.converter?: DefaultLocalDetailConverter()
            }
            return DefaultLocalDetailConverter()
        }
    }
}
