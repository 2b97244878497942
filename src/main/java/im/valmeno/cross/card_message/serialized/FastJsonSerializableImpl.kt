/*
 * Serializer that hands both directions to fastjson's static JSON methods, toJSONString and
 * parseObject, with no state of its own.
 */
package im.valmeno.cross.card_message.serialized

import com.alibaba.fastjson.JSON

class FastJsonSerializableImpl : Serializable {

    override fun toSerialized(any: Any): String? = JSON.toJSONString(any)

    override fun <T> fromSerialized(json: String, clazz: Class<T>): T? = JSON.parseObject(json, clazz)
}
