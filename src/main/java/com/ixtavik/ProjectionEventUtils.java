/*
 * Thin static wrappers over the shared AppHelper.eventBus; unRegister checks registration first,
 * so unregistering an object that is not registered does nothing.
 */
package com.ixtavik;

import im.valmeno.common.AppHelper;

public class ProjectionEventUtils {

    public static void postEvent(Object event){
        AppHelper.eventBus.post(event);
    }

    public static void register(Object obj){
        AppHelper.eventBus.register(obj);
    }

    public static void unRegister(Object obj){
        if (AppHelper.eventBus.isRegistered(obj)){
            AppHelper.eventBus.unregister(obj);
        }
    }

}
