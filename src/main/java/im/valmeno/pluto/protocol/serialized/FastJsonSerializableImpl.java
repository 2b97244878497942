/*
 * Serializable strategy backed by fastjson's static JSON methods, turning objects into JSON
 * strings and parsing them back into a given class.
 */
package im.valmeno.pluto.protocol.serialized;

import com.alibaba.fastjson.JSON;

/**
 * FastJson 序列化策略实现
 */
public class FastJsonSerializableImpl implements Serializable {

    @Override
    public <T> T fromSerialized(String json,Class<T> type) {
        return JSON.parseObject(json, type);
    }

    @Override
    public String toSerialized(Object object) {
        return JSON.toJSONString(object);
    }

}
