package im.valmeno.manager.msg.model.detail.local.converter

import im.valmeno.common.utils.GsonUtils

/**
 * Keeps a local detail as its JSON.
 */
open class DefaultLocalDetailConverter<T> : LocalDetailConverter<T> {
    override fun convert(string: String, clazz: Class<T>): T = GsonUtils.fromJson(string, clazz)

    override fun convert(t: T): String = GsonUtils.toJson(t)
}
