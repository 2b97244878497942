/*
 * Keeps one shared registry mapping the class named in each Subscribe2 annotation to the object
 * whose public method carries it; register fills it by scanning every public method of the object,
 * inherited ones included.
 */
package im.valmeno.common.event2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class EventBus2 {
    static final EventBus2 INSTANCE = new EventBus2();
    public static EventBus2 getInstance() {
        return INSTANCE;
    }

    class Subscriber {
        Object target;
        public Subscriber(Method method,Object target) {
            this.target = target;
        }
    }

    Map<Class,Subscriber> subscribers = new HashMap<>();


    public <T> void register(T obj) {
        Method[] declaredMethod = obj.getClass().getMethods();
        for (Method method:declaredMethod) {
            Subscribe2 subscribe2 = method.getAnnotation(Subscribe2.class);
            if (subscribe2 != null) {
                Class instanceClass = subscribe2.instanceClass();
                // Duplicates are checked across all registered objects, so registering an object
                // twice throws, and entries already added earlier in that same call stay in the
                // map.
                if (subscribers.containsKey(instanceClass)) {
                    throw new RuntimeException("Subscribe can not be repeated.");
                }
                subscribers.put(instanceClass,new Subscriber(method,obj));
            }
        }
    }
}
