/*
 * Keeps one implementation per supported interface in static maps shared across the process.
 * register finds the first listed interface that the object's class implements and rejects objects
 * that match none. get looks the object up by the exact interface class and returns null when
 * nothing is registered.
 */
package platform;

import platform.api.DefaultValueProvider;
import platform.api.ValueProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlatformRegistry {
    private static final Map<Class,Object> registry=new LinkedHashMap<>();
    private static final List<Class> interfaces=new ArrayList<>();

    public static void register(Object impl) {
        Class platformInterface = findInterface(impl.getClass());
        if (platformInterface==null){
            throw new IllegalArgumentException("QtPlatform interfaces not contains this interface.\n" +

                    "please make your class implement QtPlatform interface.\nQtPlatform interfaces package 'cn.valmeno.platform'");
        }
        // A second registration for the same interface is ignored, so the first object stays.
        if (registry.containsKey(platformInterface)){
            return;
        }

        registry.put(platformInterface,impl);
    }
    static {
        // List order decides the match: a class implementing both interfaces is filed under
        // ValueProvider only.
        interfaces.add(ValueProvider.class);
        interfaces.add(DefaultValueProvider.class);
    }

    private static Class findInterface(Class<?> implClass) {//查找实现类对应的平台接口
         for (Class interfaceImpl:interfaces
             ) {
            if (interfaceImpl.isAssignableFrom(implClass))
                return interfaceImpl;
        }
        return null;
    }

    public static <T> T get(Class<T> interFace) {
        if(registry.containsKey(interFace)) {
            return (T) registry.get(interFace);
        }
        return null;
    }
}
