/*
 * Both methods return nullable results, so callers of either direction must allow for null.
 */
package im.valmeno.cross.card_message.serialized

/**
 * 序列化器：对象与 JSON 文本互转
 */
interface Serializable {

    fun toSerialized(any: Any): String?

    fun <T> fromSerialized(json: String, clazz: Class<T>): T?
}
