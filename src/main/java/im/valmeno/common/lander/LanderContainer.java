package im.valmeno.common.lander;

import android.content.SharedPreferences;

import app.db.DbManager;
import im.valmeno.common.AppEventBus;
import im.valmeno.common.manager.TokenSource;
import im.valmeno.httpmanager.HttpClient;

/**
 * 账号信息收口类
 *
 * 以账号为维度，将维护的状态-对象收口，方便销毁：
 * 1. HttpClient
 * 2. 每个帐号相关的数据库
 * 3. 每个帐号的SP存储
 * 4. 帐号的EventBus收口
 *
 */
public interface LanderContainer extends Landable {

    @Deprecated
    TokenSource getManager();

    AppEventBus getBus();
    DbManager getMessageStore();

    /**
     * Releases the per-account HTTP client, databases, preferences and sticky bus; isDestroyed
     * then returns true.
     */
    void destroy();
    HttpClient getHttpManager();
    AppEventBus getStickyBus();
    SharedPreferences getPreferences();
    DbManager getAccountStore();

    String getTag();

    <T> T getService(Class<?> cls) throws ClassNotFoundException;

    <T> T register(T t);

    /**
     * Check this before using stores taken from a container that may already be destroyed.
     */
    boolean isDestroyed();

    /** Queries the database of a team space to allow reading and writing */
    DbManager getTeamStore(String teamId);

    /**
     * getBus, under the name the chat code calls it by.
     */
    default AppEventBus getEventBus() {
        return getBus();
    }
}
