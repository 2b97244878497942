/*
 * Base for contact sources: keeps the container passed in and takes the selector's shared listener
 * hub from SelectorDataManager for building items.
 */
package app.contacts.source;

import app.selector.data.SelectorDataManager;
import listeners.ListenerHub;

import im.valmeno.common.lander.LanderContainer;

public abstract class BaseContactSource implements ContactSource {
    
    protected LanderContainer context;
    protected ListenerHub repository;
    
    public BaseContactSource(LanderContainer context){
        this.context = context;
        this.repository = SelectorDataManager.getInstance(context).getListener();
    }
}
