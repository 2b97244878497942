/*
 * Provides a token manager that also exposes an EventBus. The constructor and setter are private,
 * so the static create factory is the only way to build one: it runs the base constructor with the
 * context and user id, then stores the given bus, which getEventBus returns.
 */
package im.valmeno.pluto.core;

import android.content.Context;

import im.valmeno.common.manager.BaseTokenManager;
import im.valmeno.pluto.sdk.api.auth.TokenManager;

import org.greenrobot.eventbus.EventBus;

public class EventBusTokenManager extends BaseTokenManager implements TokenManager {
    /**
     * Package-private and null until create stores the bus passed to it. getEventBus returns
     * whatever was passed, including null.
     */
    EventBus eventBus;

    private EventBusTokenManager(Context context, String userId) {
        super(context, userId);
    }

    private EventBusTokenManager setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
        return this;
    }

    @Override
    public EventBus getEventBus() {
        return this.eventBus;
    }

    public static EventBusTokenManager create(Context context, String userId, EventBus eventBus) {

        EventBusTokenManager eventBusTokenManager = new EventBusTokenManager(context,userId);
        eventBusTokenManager.setEventBus(eventBus);

        return eventBusTokenManager;
    }
}
