/*
 * Serializer backed by a single Gson instance, created with this object and reused by every toJson
 * and fromJson call.
 */
package im.valmeno.cross.card_message.serialized

import com.google.gson.Gson

class GsonSerializableImpl : Serializable {

    private val gson = Gson()

    override fun toSerialized(any: Any): String? = gson.toJson(any)

    override fun <T> fromSerialized(json: String, clazz: Class<T>): T? = gson.fromJson(json, clazz)
}
