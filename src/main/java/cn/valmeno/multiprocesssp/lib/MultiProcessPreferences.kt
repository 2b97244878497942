package cn.valmeno.multiprocesssp.lib

/**
 * Values are read and written through one generic pair of methods, with an explicit Class argument
 * selecting the type.
 */
interface MultiProcessPreferences {
    /**
     * 清除 preferences 中的所有值
     */
    fun clear()

    /**
     * May return null rather than an empty map, so callers must handle both.
     */
    fun getAll(): Map<String, *>?

    /**
     * 获取 key 对应的值
     * @param key SharedPreference 的键
     * @param clazz 值的类型
     * @param defaultValue 默认值
     * @return 存储的值
     */
    fun <Value> getValue(key: String, clazz: Class<Value>, defaultValue: Value?): Value?

    /**
     * 移除 key 对应的值
     * @param key SharedPreference 的键
     */
    fun remove(key: String)

    /**
     * 应用改变
     */
    fun apply()

    /**
     * 提交数据到 Preference 中
     * @return 成功返回 true，否则为 false
     */
    fun commit(): Boolean

    /**
     * 设置 key 的值
     * @param key SharedPreference 的键
     * @param clazz 值的类型
     * @param value 要设置的值
     */
    fun <Value> putValue(key: String, clazz: Class<Value>?, value: Value?)
}
