/*
 * Application-wide Landable that holds the QtApplication and, once assigned, the current
 * LanderContainer, whose id it forwards.
 */
package im.valmeno.common.lander.app;

import im.valmeno.common.AppHelper;
import im.valmeno.common.QtApplication;
import im.valmeno.common.event.app.OnCreateContainerEvent;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.LanderContainer;

/**
 * 全局的Lander对象，持有Application
 *
 */
public class AppLander implements Landable {

    /**
     * Null until setLander is called; create only posts the event, so this may still be null after
     * create returns.
     */
    LanderContainer lander;
    QtApplication application;

    public AppLander(QtApplication application){
        this.application=application;
    }
    public AppLander create() {
        // Posts on the global bus; a listener assigns the signed-in account's container (setLander).
        AppHelper.eventBus.post(new OnCreateContainerEvent(this));
        return this;
    }

    public void setLander(LanderContainer lander) {
        this.lander = lander;
    }

    @Override
    public String getId() {
        // Returns null while no container is assigned.
        return lander != null ? lander.getId() : null;
    }

    @Override
    public LanderContainer getLander() {
        return lander;
    }

    @Override
    public QtApplication getContext() {
        return application;
    }
}
