/*
 * Converts a value to a requested Java type. Numeric and character targets parse the value's
 * string form as a double and then narrow it, string targets take the string form, and any other
 * target gets the value back unchanged.
 */
package im.valmeno.cross.card_message.util

object TypeUtils {
    /**
     * 将值按目标类型转换，数值类型经由 Double 解析，其余类型原样返回
     */
    fun convert(typeClass: Class<*>, o: Any?): Any? {
        var value = o
        // Primitive and boxed classes both match here; "3.7" becomes 3, and null or non-numeric
        // text makes parseDouble throw NumberFormatException.
        value = if (typeClass == java.lang.Long.TYPE || typeClass == java.lang.Long::class.java) {
            val temp = java.lang.Double.parseDouble(java.lang.String.valueOf(o))
            temp.toLong()
        } else if (typeClass == java.lang.Integer.TYPE || typeClass == java.lang.Integer::class.java) {
            val temp = java.lang.Double.parseDouble(java.lang.String.valueOf(o))
            temp.toInt()
        } else if (typeClass == java.lang.Character.TYPE || typeClass == java.lang.Character::class.java) {
            val temp = java.lang.Double.parseDouble(java.lang.String.valueOf(o))
            // The character comes from the integer code, so 65 becomes 'A'.
            temp.toInt().toChar()
        } else if (typeClass == java.lang.Float.TYPE || typeClass == java.lang.Float::class.java) {
            val temp = java.lang.Double.parseDouble(java.lang.String.valueOf(o))
            temp.toFloat()
        } else if (typeClass == java.lang.Double.TYPE || typeClass == java.lang.Double::class.java) {
            java.lang.Double.parseDouble(java.lang.String.valueOf(o))
        } else if (typeClass == java.lang.Short.TYPE || typeClass == java.lang.Short::class.java) {
            val temp = java.lang.Double.parseDouble(java.lang.String.valueOf(o))
            // Narrowing keeps only the low bits, so 300 as a byte becomes 44.
            temp.toInt().toShort()
        } else if (typeClass == java.lang.Byte.TYPE || typeClass == java.lang.Byte::class.java) {
            val temp = java.lang.Double.parseDouble(java.lang.String.valueOf(o))
            temp.toInt().toByte()
        } else if (typeClass == String::class.java || typeClass == String::class.java) {
            java.lang.String.valueOf(o)
        } else {
            // Any other class returns the input as is, including null.
            o
        }
        return value
    }
}
