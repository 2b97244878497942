package im.valmeno.common;

import im.valmeno.common.broadbus.BroadBusManager;
import im.valmeno.common.event2.EventBus2;

import org.greenrobot.eventbus.EventBus;

public abstract class BusHost {
    /**
     * Wraps one value and hands it to one of three buses. Each method returns this, so calls can
     * chain.
     */
    public class Sender<T> {
        T value;

        public Sender(T value) {
            this.value = value;
        }

        public Sender<T> post() {
            getBroadBus().post(value);
            return this;
        }

        /**
         * register5 and dispatch register the value as a subscriber rather than posting it as an
         * event.
         */
        public Sender<T> register5() {
            getEventBus().register(value);
            return this;
        }

        public Sender<T> dispatch() {
            getNotifier().register(value);
            return this;
        }
    }

    public <T> Sender<T> wrap(T t) {
        return new Sender<>(t);
    }

    protected abstract BroadBusManager getBroadBus();

    protected abstract EventBus getEventBus();

    protected abstract EventBus2 getNotifier();
}
