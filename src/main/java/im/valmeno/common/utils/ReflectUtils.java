/*
 * Reads values from objects by reflection. getAnnotatedValue looks up public fields and then
 * public methods tagged with a matching @Named name. getFieldValue reads a field by name through
 * findField, which searches declared fields up the class hierarchy.
 */
package im.valmeno.common.utils;

import androidx.annotation.NonNull;

import im.valmeno.common.annotation.Named;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ReflectUtils {
    public static String getString(Object object, String name) {
        return getAnnotatedValue(object, name, String.class);
    }

    public static List<String> getList(Object object, String name) {
        return getAnnotatedValue(object, name, List.class);
    }

    /**
     * Returns null when no suitable field exists or access fails. The cast is unchecked, so a
     * mismatch appears as a ClassCastException at the caller.
     */
    public static <T> T getFieldValue(Object object, String fieldName, Class<T> fieldType) {
        Field field = findField(object.getClass(), fieldName, fieldType);
        if (field != null) {
            field.setAccessible(true);
            try {
                return (T) field.get(object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static <T> T getAnnotatedValue(@NonNull Object target, String name, Class<T> returnType) {
        if (target == null) {
            new Exception("invoke object is null.").printStackTrace();
            return null;
        }
        try {
            // Public fields, including inherited ones, are checked first. The first field with a
            // matching name is returned without checking its type.
            Field[] fields = target.getClass().getFields();
            for (Field field : fields) {
                Named named = field.getAnnotation(Named.class);
                if (named != null && named.name().equals(name)) {
                    return (T) field.get(target);
                }
            }
            Method[] methods = target.getClass().getMethods();
            for (Method method : methods) {
                Named named2 = method.getAnnotation(Named.class);
                // A method must match the name and declare exactly returnType. getList needs a
                // method declared to return List, not ArrayList. The method is invoked with no
                // arguments, and its own exception is rethrown wrapped in a RuntimeException.
                if (named2 != null && named2.name().equals(name) && method.getReturnType() == returnType) {
                    return (T) method.invoke(target);
                }
            }
            return null;
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getTargetException());
        } catch (IllegalAccessException e2) {
            throw new RuntimeException(e2);
        }
    }

    public static Field findField(Class clazz, String str, Class fieldType) {
        // Reached the top of the hierarchy without a match
        if (clazz == null) {
            return null;
        }
        Field field = null;
        try {
            field = clazz.getDeclaredField(str);
        } catch (NoSuchFieldException e) {
            LogUtils.logDebug(String.format("No %s found in this %s.", str, clazz));
        }
        // A field counts only if its declared type can hold fieldType. A field declared as Object
        // matches a request for String, but not the other way round. Otherwise the search goes on
        // in the superclass.
        if (field == null || !field.getType().isAssignableFrom(fieldType)) {
            return findField(clazz.getSuperclass(), str, fieldType);
        }
        return field;
    }
}
