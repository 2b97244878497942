package im.valmeno.pluto.protocol.serialized;

/**
 * 序列化接口
 */
public interface Serializable {

    /**
     * 序列化对象
     * @param object Object
     * @return json String
     */
    String toSerialized(Object object);

    /**
     * 反序列化对象
     * @param json String
     * @param <T>  T
     * @return Object
     */
    <T> T fromSerialized(String json,Class<T> type);
}
