/*
 * Walks an object's class chain to gather the declared fields of each class up to Object, then
 * reads every field's Autowired annotation.
 */
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.annotation.Autowired;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InjectService {

    /**
     * Stops when getSuperclass returns null, so private fields and the fields of every ancestor,
     * Object included, end up in the list.
     */
    private static List<Field> getFieldList(Class clz) {
        List<Field> fields = new ArrayList<>();
        Class tmp = clz;
        while (tmp != null) {
            fields.addAll(Arrays.asList(tmp.getDeclaredFields()));
            tmp = tmp.getSuperclass();
        }
        return fields;
    }

    public static void inject(Object object){
        Class clz = object.getClass();
        List<Field> fields = getFieldList(clz);
        for (Field field : fields){
            // Only looks the annotation up; no field value is assigned here.
            field.getAnnotation(Autowired.class);
        }
    }
}
