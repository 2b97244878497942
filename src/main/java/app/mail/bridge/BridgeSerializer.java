/*
 * Converts Java values into React Native bridge maps and arrays by dispatching on type: strings,
 * integers, booleans, doubles and longs become primitives, lists and maps recurse, ready-made
 * WritableMap and WritableArray values pass through, and any other object becomes a map of its
 * public fields. toWritableArray and toWritableMap are the entry points, and putValue and
 * pushValue call each other and toWritableMap for nested values. Subclasses decide through
 * resolveKey which public fields appear and under what key.
 */
package app.mail.bridge;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * The type Bridge serializer.
 *
 */
public abstract class BridgeSerializer {
    /**
     * To writable array writable array.
     *
     * @param list list
     * @return the writable array
     */
    public WritableArray toWritableArray(List list) {
        WritableArray array = Arguments.createArray();

        for(Object item:list) {
            this.pushValue(array, item);
        }

        return array;
    }

    /**
     * To writable map writable map.
     *
     * @param data data
     * @return the writable map
     */
    public WritableMap toWritableMap(Object data) {
        WritableMap map = Arguments.createMap();

        //支持直接将MAP映射到writableMap
        if (data instanceof Map) {
            // Keys must be strings, because the entry is typed Map.Entry<String, Object> and a
            // non-string key fails with a ClassCastException when it is passed on as the key.
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) data).entrySet()) {
                this.putValue(map, entry.getKey(), entry.getValue());
            }
        } else {
            // Checked only after the Map test, so a null argument returns null rather than an
            // empty map; a null nested value also reaches here through the last branch of putValue
            // or pushValue.
            if (data == null) {
                return null;
            }

            Class<?> c = data.getClass();
            // getFields returns only public fields, inherited ones included, so private and
            // protected fields are never serialized.
            Field[] fields = c.getFields();

            for (Field f : fields) {
                String key = this.resolveKey(f);
                // A null key from resolveKey is how a subclass leaves a field out.
                if (key == null) {
                    continue;
                }

                try {
                    this.putValue(map, key, f.get(data));
                } catch (IllegalAccessException e) {
                    // A field that cannot be read is logged and left out, and the remaining fields
                    // are still written.
                    e.printStackTrace();
                }
            }
        }

        return map;
    }

    /**
     * Put value.
     *
     * @param map     the map
     * @param key     the key
     * @param fieldVal the field val
     */
    protected void putValue(WritableMap map, String key, Object fieldVal) {
        //基本类型
        if (fieldVal instanceof String) {
            map.putString(key, (String) fieldVal);
        } else if (fieldVal instanceof Integer) {
            map.putInt(key, (Integer) fieldVal);
        } else if (fieldVal instanceof Boolean) {
            map.putBoolean(key, (Boolean) fieldVal);
        } else if (fieldVal instanceof Double) {
            map.putDouble(key, (Double) fieldVal);
        } else if (fieldVal instanceof Long) {
            // The map has no long type, so longs are written as doubles and values beyond 2^53
            // lose precision; for example, 9007199254740993 becomes 9007199254740992.
            map.putDouble(key, (Long) fieldVal);
        } else if (fieldVal instanceof List) {
            List fieldValList = (List) fieldVal;
            //容器类型
            WritableArray fieldArray = Arguments.createArray();

            for (Object o : fieldValList) {
                pushValue(fieldArray, o);
            }

            map.putArray(key, fieldArray);
        } else if (fieldVal instanceof Map) {
            //map类型
            map.putMap(key, this.toWritableMap(fieldVal));
        } else if (fieldVal instanceof WritableMap) {
            //直接支持WritableMap
            map.putMap(key, (WritableMap) fieldVal);
        } else if (fieldVal instanceof WritableArray) {
            //直接支持WritableArray
            map.putArray(key, (WritableArray) fieldVal);
        } else {
            //复合类型
            map.putMap(key, this.toWritableMap(fieldVal));
        }
    }

    /**
     * Array counterpart of putValue with the same order of type checks; Float, Short and any other
     * type not listed fall to the last branch and are serialized as objects by reflection.
     */
    protected void pushValue(WritableArray array, Object field) {
        if (field instanceof String) {
            array.pushString((String) field);
        } else if (field instanceof Integer) {
            array.pushInt((Integer) field);
        } else if (field instanceof Boolean) {
            array.pushBoolean((Boolean) field);
        } else if (field instanceof Double) {
            array.pushDouble((Double) field);
        } else if (field instanceof Long) {
            array.pushDouble((Long) field);
        } else if (field instanceof List) {
            List fieldValList = (List) field;
            //更多级别的容器类型
            WritableArray fieldArray = Arguments.createArray();

            for (Object o : fieldValList) {
                pushValue(fieldArray, o);
            }

            array.pushArray(fieldArray);
        } else if (field instanceof Map) {
            array.pushMap(this.toWritableMap(field));
        } else if (field instanceof WritableMap) {
            //直接支持WritableMap
            array.pushMap((WritableMap) field);
        } else if (field instanceof WritableArray) {
            //直接支持WritableArray
            array.pushArray((WritableArray) field);
        } else {
            // A null element also ends up here, and the null returned by toWritableMap is what
            // gets pushed.
            array.pushMap(this.toWritableMap(field));
        }
    }


    /**
     * Returns the map key for a public field, or null to omit it; toWritableMap calls it once per
     * field.
     */
    protected abstract String resolveKey(Field field);
}
