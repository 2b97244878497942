/*
 * Per-account resource holder behind a BaseContainer, keyed by that container's id. The event bus
 * is created eagerly; the message, account and per-team databases, the preferences and the sticky
 * bus are opened on first request and cached, while the token manager and HTTP client come from
 * the owning container. Registered objects are stored by runtime class. destroy marks the holder
 * destroyed, announces it on the bus, then closes or drops each cached resource and unregisters
 * the services from the global bus.
 */
package im.valmeno.common.lander.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.db.DbManager;
import im.valmeno.common.AppEventBus;
import im.valmeno.common.AppHelper;
import im.valmeno.common.event.app.OnDestroyLanderEvent;
import im.valmeno.common.event.app.OnSharePreferencesUpdateEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.lander.base.BaseContainer;
import im.valmeno.common.manager.TokenSource;
import im.valmeno.common.utils.DbUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.httpmanager.HttpClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 容器实现类
 *
 */
public class LanderContainerImpl implements LanderContainer {

    protected String id;
    protected AppEventBus bus;
    protected SharedPreferences preferences;
    DbManager messageStore;
    BaseContainer lander;
    /**
     * Read only by isDestroyed; the lazy getters do not consult it.
     */
    AtomicBoolean destroyed=new AtomicBoolean(false);
    HttpClient httpManager;
    Context context;
    DbManager accountStore;

    protected String tag;
    /**
     * Keyed by each object's runtime class, so a later registration of the same class replaces the
     * earlier one and lookups need that exact class, not a supertype.
     */
    protected Map<Class,Object> services=new HashMap<>();
    HashMap<String,DbManager> teamStores=new HashMap<>();

    AppEventBus stickyBus;

    public LanderContainerImpl(Context context, BaseContainer lander) {
        this.context=context;
        // The id is read from the owning container here, so it must be set there first and be
        // non-null for hashCode, equals and every storage name.
        this.id=lander.getId();
        this.lander=lander;
        this.bus=AppEventBus.create();
    }

    @Override
    public TokenSource getManager() {
        return lander.getManager();
    }

    public void setTag(String tag) {
        this.tag=tag;
    }

    @Override
    public AppEventBus getBus() {
        return bus;
    }

    @Override
    public DbManager getMessageStore() {
        if(messageStore == null){
            // The name comes from the id's hash widened to long, e.g. id "abc" has hash 96354,
            // giving "v2_message_" + toCompactString(96354L); unlike getAccountStore this check is
            // not synchronized.
            messageStore = DbUtils.openDatabase(getContext(),"v2_message_" + StringUtils.toCompactString((long) id.hashCode()));
        }
        return messageStore;
    }

    @Override
    public void destroy() {
        destroyed.set(true);
        // Posted on this holder's own bus before any resource below is released.
        getBus().post(new OnDestroyLanderEvent(this));

        QtRouter.getInstance().clearServiceTokenRouteCache(id);
        if (httpManager !=null) {
            httpManager = null;
        }
        if (accountStore != null) {
            try {
                accountStore.close();
                // Cleared only after a successful close; if close throws, the field keeps the old
                // store.
                accountStore = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if(preferences != null){
            preferences = null;
        }
        if(stickyBus != null){
            stickyBus.removeAllStickyEvents();
            stickyBus = null;
        }
        if(messageStore != null){
            try {
                messageStore.close();
                messageStore = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if(teamStores != null && !teamStores.isEmpty()){
            for (Map.Entry<String, DbManager> dbManagerEntry : teamStores.entrySet()) {
                DbManager dbManager = dbManagerEntry.getValue();
                if(dbManager != null){
                    try {
                        dbManager.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The map is emptied even if some closes threw.
            teamStores.clear();
        }

        // The services map keeps its entries; they are only unregistered from the global bus.
        for (Object value : services.values()) {
            AppHelper.eventBus.unregister(value);
        }
    }

    @Override
    public HttpClient getHttpManager() {
        if (httpManager == null) {
            // Cached after the first call; destroy clears it, so a later call fetches the
            // container's client again.
            httpManager = lander.getHttpManager();
        }
        return httpManager;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Requires the exact class and equal ids, matching hashCode below.
        if (o == null || LanderContainerImpl.class != o.getClass()) return false;
        LanderContainerImpl that = (LanderContainerImpl) o;
        return id.equals(that.id);
    }

    @Override
    public AppEventBus getStickyBus() {
        if (stickyBus == null) {
            stickyBus = AppEventBus.create();
        }
        return stickyBus;
    }

    @Override
    public SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = getContext().getSharedPreferences("account_" + id, Context.MODE_PRIVATE);
            // A new file has no stored version and reads 0 here.
            int oldVersion = preferences.getInt("app_version", 0);
            // E.g. stored 0 and versionCode 120: the event carries 0 and 120, then 120 is written,
            // and the next fresh load finds 120 and posts nothing; this runs only when this
            // instance first loads the file.
            if(oldVersion < AppHelper.getAppConfig(getContext()).versionCode){
                AppHelper.eventBus.post(new OnSharePreferencesUpdateEvent(preferences, oldVersion, AppHelper.getAppConfig(getContext()).versionCode));
                // apply updates the in-memory value at once and writes to disk asynchronously.
                preferences.edit().putInt("app_version", AppHelper.getAppConfig(getContext()).versionCode).apply();
            }

        }
        return preferences;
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
    public LanderContainer getLander() {
        return lander;
    }

    public LanderContainer asLander(){
        return this;
    }

    @Override
    public synchronized DbManager getAccountStore() {
        if (accountStore == null)
            accountStore = DbUtils.openDatabase(getContext(),"v2_account_" + StringUtils.toCompactString((long) hashCode()));
        return accountStore;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed.get();
    }

    @Override
    public synchronized  <T> T getService(Class<?> cls) throws ClassNotFoundException {
        // A missing class raises ClassNotFoundException; the unchecked cast means a wrong T
        // surfaces as a ClassCastException at the caller.
        if (!services.containsKey(cls))
            throw new ClassNotFoundException("not have manager.");
        T manager = (T) services.get(cls);
        return manager;
    }

    @Override
    public <T> T register(T t) {

        services.put(t.getClass(),t);
        return t;
    }

    @Override
    public DbManager getTeamStore(String teamId) {
        DbManager store = teamStores.get(teamId);
        if (store == null) {
            // E.g. team "t1" under id "abc" opens "v2_team_t1_" + toCompactString(96354L); the map
            // is not synchronized, and each team store stays open until destroy.
            store = DbUtils.openDatabase(getContext(),"v2_team_" + teamId + "_" + StringUtils.toCompactString((long) id.hashCode()));
            teamStores.put(teamId, store);
        }
        return store;
    }
}
