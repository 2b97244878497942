package app.core.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reflection helpers for generic types.
 */
public class TypeUtils {

    /**
     * The class given as the first type argument of the nearest generic superclass of clazz, or
     * Object when there is none.
     */
    public static Class resolveGenericClass(Class clazz) {
        for (Class type = clazz; type != null && type != Object.class; type = type.getSuperclass()) {
            Type superclass = type.getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class) argument;
                }
                if (argument instanceof ParameterizedType) {
                    return (Class) ((ParameterizedType) argument).getRawType();
                }
            }
        }
        return Object.class;
    }
}
