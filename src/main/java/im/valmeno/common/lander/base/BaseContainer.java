/*
 * Abstract per-id container that owns a LanderContainerImpl and forwards bus, database,
 * preference, tag, service and lifecycle calls to it, while reporting itself as the
 * LanderContainer. Equality and hashing depend only on the id and the concrete class, so two
 * containers of the same class for the same id compare equal.
 */
package im.valmeno.common.lander.base;

import android.content.Context;
import android.content.SharedPreferences;

import app.db.DbManager;
import im.valmeno.common.AppEventBus;
import im.valmeno.common.lander.Lander;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.lander.impl.LanderContainerImpl;
import im.valmeno.common.manager.TokenSource;

/**
 * 基本的Container，将资源操作委托给LanderContainerImpl
 *
 */
public abstract class BaseContainer implements Lander {


    final LanderContainerImpl lander;
    protected String id;

    protected TokenSource manager;

    protected Context context;

    protected BaseContainer(Context context, String id) {
        // Keeps the application context rather than the one passed in, so an Activity is not
        // retained; a null context throws here.
        this.context =context.getApplicationContext();
        this.id = id;

        // The id must be assigned before this line, because LanderContainerImpl reads getId() from
        // this object in its constructor.
        lander = new LanderContainerImpl(this.context, this);

        lander.asLander();
    }

    /**
     * Synchronized on this container, on top of the impl's own lock around its service map.
     */
    public synchronized <T> T getService(Class<?> cls) throws ClassNotFoundException {
        return lander.getService(cls);
    }

    public void setTag(String tag){
        lander.setTag(tag);
    }

    @Override
    public AppEventBus getBus() {
        return lander.getBus();
    }

    @Override
    public DbManager getMessageStore() {
        return lander.getMessageStore();
    }

    @Override
    public void destroy() {
        // Drops the token manager reference before the impl releases its resources.
        if (manager != null) {
            manager = null;
        }
        lander.destroy();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseContainer that = (BaseContainer) o;
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public AppEventBus getStickyBus() {
        return lander.getStickyBus();
    }

    @Override
    public SharedPreferences getPreferences() {
        return lander.getPreferences();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public DbManager getAccountStore() {
        return lander.getAccountStore();
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String getTag() {
        return lander.getTag();
    }

    @Override
    public boolean isDestroyed() {
        return lander.isDestroyed();
    }

    @Override
    public <T> T register(T t) {
        lander.register(t);
        return t;
    }

    @Override
    public DbManager getTeamStore(String teamId) {
        return lander.getTeamStore(teamId);
    }

    @Override
    public LanderContainer getLander() {
        // Returns this container rather than the impl, the same object LanderContainerImpl calls
        // back into for getManager and getHttpManager.
        return this;
    }
}
