/*
 * Converts cards to and from JSON through one shared serializer. The serializer is created on
 * first use and is Gson-based if Gson is on the classpath, otherwise fastjson-based. fromJson
 * parses the text into plain maps and lists, then reads "ver" and "content.blocks". Each block map
 * is rebuilt with getElementFromMap, which looks up the element class by its "name" in
 * Configs.elementsMap, instantiates it, and fills its declared fields by reflection, recursing
 * into nested elements and lists. The element registry is filled on the first fromJson call that
 * finds it empty.
 */
package im.valmeno.cross.card_message

import im.valmeno.cross.card_message.element.base.Element
import im.valmeno.cross.card_message.element.block.Block
import im.valmeno.cross.card_message.exception.UnsupportedElementException
import im.valmeno.cross.card_message.serialized.FastJsonSerializableImpl
import im.valmeno.cross.card_message.serialized.GsonSerializableImpl
import im.valmeno.cross.card_message.serialized.Serializable
import im.valmeno.cross.card_message.util.TypeUtils

var serializer: Serializable? = null
    /**
     * The synchronized getter lets concurrent first reads create a single serializer; after that
     * the stored instance is returned.
     */
    @Synchronized
    get() {
        if (field == null) {
            field = initSerializer()
        }
        return field
    }

/**
 * 序列化器
 */
fun initSerializer(): Serializable {
    // Class.forName only probes whether the library is present. Gson is checked first, so it wins
    // when both are available. With neither present, the IllegalStateException below is thrown
    // from the serializer getter.
    try {
        Class.forName("com.google.gson.Gson");
        return GsonSerializableImpl()
    } catch (t: Throwable) {
        try {
            Class.forName("com.alibaba.fastjson.JSON");
            return FastJsonSerializableImpl()
        } catch (t2: Throwable) {
            throw IllegalStateException("Can not find gson and fastjson dependency.")
        }
    }
}

/**
 * json -> card
 */
fun fromJson(json: String): Card? {
    // Same as Card.fromJson, for callers without the companion receiver.
    return Card.fromJson(json)
}

/**
 * json -> card
 */
fun Card.Companion.fromJson(json: String): Card? {
    // Registration happens only while the map is empty.
    if (Configs.elementsMap.isEmpty()) initElementsMap()
    // The JSON is parsed with Any as the target, so the result is generic maps and lists rather
    // than element objects; the cast below fails if the top level is not an object.
    val result = serializer!!.fromSerialized(json, Any::class.java)
    val resultMap = result as Map<*, *>

    val card = Card()
    // The version may arrive as a floating-point number, so it goes through a double: "1.0"
    // becomes 1.0 and then 1.
    card.ver = resultMap["ver"].toString().toDouble().toInt()
    card.content = CardContent()
    // A missing or wrongly typed "content" or "blocks" node fails these casts with an exception.
    val blocksMapList = (resultMap["content"] as Map<*, *>)["blocks"] as List<Map<*, *>>
    val blocks = ArrayList<Block>()
    for (blockMap in blocksMapList) {
        // Every top-level entry must build into a Block. A component or attribute here raises
        // IllegalStateException with its name, while an unregistered name already fails inside
        // getElementFromMap.
        val blockElement = getElementFromMap(blockMap) as? Block
        blocks.add(
            blockElement
                ?: throw IllegalStateException("blocks node only support Block element. current is - ${blockMap["name"]}")
        )
    }
    card.content.blocks = blocks

    return card
}

/**
 * card -> json
 */
fun Card.toJson(): String {
    // An empty string is returned if the serializer yields null.
    val json = serializer?.toSerialized(this)

    return json ?: ""
}

/**
 * 从map中解析元素
 */
fun getElementFromMap(map: Map<*, *>): Element {
    // Every element map needs a string "name". It must also be registered, otherwise
    // UnsupportedElementException is thrown; Card.fromJson runs initElementsMap first.
    val elementName = map["name"] as String
    // Unknown names stop the whole parse rather than being skipped.
    val targetClazz = Configs.elementsMap[elementName] ?: throw UnsupportedElementException(Configs.NOT_FIND_ELEMENT_MSG)
    // The class needs a no-argument constructor.
    val target = targetClazz.newInstance()

    // Copies every key except "name" and keeps their original order.
    val attributeMap = LinkedHashMap<Any?, Any?>();
    map.forEach { entry ->
        if (entry.key != "name") {
            attributeMap[entry.key] = entry.value
        }
    }

    // Each key must match a field declared directly on the element class; getDeclaredField does
    // not search superclasses. Any exception for a single attribute is caught and ignored, so that
    // field keeps its constructor default and the loop moves on to the next key.
    attributeMap.forEach { entry ->
        try {
            val field = targetClazz.getDeclaredField(entry.key as String)
            field.isAccessible = true

            when {
                // An element-typed field expects a nested map, which is built recursively.
                Element::class.java.isAssignableFrom(field.type) -> {
                    val subElementMap = entry.value as Map<*, *>
                    val subElement = getElementFromMap(subElementMap)

                    field.set(target, subElement)
                }
                // A list field expects a list of element maps, for example dropdown options, and
                // each item is rebuilt recursively. If an item is not a map, the cast fails and
                // the field stays unset.
                List::class.java.isAssignableFrom(field.type) -> {
                    val value = arrayListOf<Any>()
                    val subMapList = entry.value as List<*>
                    subMapList.forEach { item ->
                        val subElement = getElementFromMap(item as Map<*, *>)
                        value.add(subElement)
                    }

                    field.set(target, value)
                }
                else -> {
                    // Scalar values are converted to the field's declared type by
                    // TypeUtils.convert.
                    val type = field.type
                    val newValue = TypeUtils.convert(type, entry.value)

                    field.set(target, newValue)
                }
            }

        } catch (e: Exception) {
        }
    }

    return target
}
