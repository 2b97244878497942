/*
 * Small helpers for the HTTP layer: hashing a URL into a name, Gson parsing that reports errors as
 * IOException, and reading a generic type argument.
 */
package im.valmeno.httpmanager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.UUID;

public class HttpUtils {
    /**
     * 获取名字字符变换为UUID
     *
     * @param name 名字
     * @return UUID
     */
    public static String toUuid(String name) {
        try {
            // Name-based UUIDs are deterministic, so the same string always gives the same result;
            // if this throws, for example on a null name, a random UUID is returned instead.
            return UUID.nameUUIDFromBytes(name.getBytes()).toString();
        } catch (Exception e) {
        }
        return UUID.randomUUID().toString();
    }

    public static <T> T fromJson(Reader reader, Class<T> type) throws IOException {
        T data = null;
        try {
            Gson gson = new Gson();
            data = gson.fromJson(reader, type);
        } catch (JsonSyntaxException | JsonIOException e) {
            // Gson errors become IOException so parseBody handles them together with its other
            // read failures.
            throw new IOException(e);
        }
        return data;
    }

    /**
     * 获取泛型参数(第一个类型参数)
     *
     * @param type 要解析的类型
     */
    @NonNull
    public static Class getTypeArgument(Type type) {
        // For example, List<String> gives String.class, while List<List<String>> or a
        // non-parameterized type gives Object.class.
        if (!(type instanceof ParameterizedType)) {
            return Object.class;
        }
        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        if (types.length > 0) {
            Type type2 = types[0];
            return !(type2 instanceof Class) ? Object.class : (Class) type2;
        }
        throw new RuntimeException("Index outof bounds");
    }
}
