package im.valmeno.common;

import im.valmeno.common.broadbus.BroadBusManager;
import im.valmeno.common.event2.EventBus2;

import org.greenrobot.eventbus.EventBus;

public abstract class BusHost {
    /**
     * Wraps one subscriber and registers it on one of three buses: post on the broadcast bus,
     * register on the event bus, dispatch on the notifier. Each method returns this, so calls can
     * chain.
     */
    public class Subscription<T> {
        T value;

        public Subscription(T value) {
            this.value = value;
        }

        public Subscription<T> post() {
            getBroadBus().register(value);
            return this;
        }

        public Subscription<T> register() {
            getEventBus().register(value);
            return this;
        }

        public Subscription<T> dispatch() {
            getNotifier().register(value);
            return this;
        }
    }

    public <T> Subscription<T> subscribe(T t) {
        return new Subscription<>(t);
    }

    protected abstract BroadBusManager getBroadBus();

    protected abstract EventBus getEventBus();

    protected abstract EventBus2 getNotifier();
}
