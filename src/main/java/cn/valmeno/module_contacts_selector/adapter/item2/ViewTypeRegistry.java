/*
 * Hands out integer view-type ids per item class, lazily, so each class keeps one id for the life
 * of the process.
 */
package cn.valmeno.module_contacts_selector.adapter.item2;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ViewTypeRegistry {

    public static Map<Class, Integer> typeIds = new LinkedHashMap<>();

    /**
     * The first call for a class stores max+1; for example, after ids 1 and 2 are taken, a new
     * class gets 3.
     */
    public static int idOf(Class clazz) {
        Integer id = typeIds.get(clazz);
        if (id != null) return id;
        id = nextId();
        typeIds.put(clazz, id);
        return id;
    }

    private static int nextId() {
        int max = 0;
        Collection<Integer> values = typeIds.values();
        for (Integer value : values) {
            if (value > max) {
                max = value;
            }
        }
        return max + 1;
    }
}
