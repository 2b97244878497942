/*
 * Serializable strategy that uses one Gson instance per object to convert objects to JSON and JSON
 * back into a given class.
 */
package im.valmeno.pluto.protocol.serialized;

import com.google.gson.Gson;

/**
 * Gson 序列化策略实现
 */
public class GsonSerializableImpl implements Serializable {
    private Gson gson = new Gson();

    @Override
    public <T> T fromSerialized(String json,Class<T> type) {
        return gson.fromJson(json, type);
    }

    @Override
    public String toSerialized(Object object) {
        return gson.toJson(object);
    }
}
