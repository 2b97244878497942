package im.valmeno.manager.msg.model.detail.local.converter

import im.valmeno.common.utils.GsonUtils

/**
 * Keeps a local detail as its JSON.
 */
class DefaultLocalDetailConverter : LocalDetailConverter<Any> {
    override fun convert(string: String, clazz: Class<Any>): Any = GsonUtils.fromJson(string, clazz)

    override fun convert(t: Any): String = GsonUtils.toJson(t)
}
