/*
 * Abstract base that holds a container of type T for subclasses, given directly or, through the
 * deprecated constructor, cast from what a Landable returns.
 */
package im.valmeno.common.manager;

import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.LanderContainer;

public abstract class BaseManager<T extends LanderContainer> {

    protected T lander;

    @Deprecated
    public BaseManager(Landable landable) {
        this.lander = (T) landable.getLander();
    }

    public T getLander() {
        return lander;
    }

    public BaseManager(T lander){
        this.lander = lander;
    }
}
