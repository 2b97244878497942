/*
 * Keeps one process-wide manager that maps each subscriber object to a ReceiverRegistrar, which
 * turns the subscriber's annotated methods into broadcast receivers. register builds and registers
 * a registrar for a new subscriber, and unregister removes that registrar and unregisters its
 * receivers.
 */
package im.valmeno.common.broadbus;

import android.content.Context;

import im.valmeno.common.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class BroadBusManager {
    static BroadBusManager instance;
    Context context;

    /**
     * Keyed by the subscriber's equals and hashCode, so registering the same object again is
     * ignored until unregister removes it.
     */
    Map<Object, ReceiverRegistrar> subscribers = new HashMap<>();

    private BroadBusManager(Context context) {
        //保证持有单例的时候不会持有activity 或者 service
        this.context = context.getApplicationContext();
    }

    public void register(Object subscriber) {
        if (subscribers.containsKey(subscriber)) {
            LogUtils.logVerbose("This subscriber is registered.");
            return;
        }
        ReceiverRegistrar receiver = new ReceiverRegistrar(context, subscriber);
        subscribers.put(subscriber, receiver);
        receiver.register();
    }

    public void unregister(Object subscriber) {
        if (subscribers.containsKey(subscriber)) {
            ReceiverRegistrar receiver = subscribers.remove(subscriber);
            receiver.unregister();
        } else {
            LogUtils.logVerbose("This subscriber not registered.");
        }
    }

    /**
     * Only the first call's context is used; once the instance exists, later context arguments are
     * ignored.
     */
    public synchronized static BroadBusManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadBusManager(context);
        }
        return instance;
    }
}
