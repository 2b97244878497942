/*
 * Operations a caller uses on one user's messaging client: login and logout, state queries,
 * sending, listener registration and access to its token store.
 */
package im.valmeno.pluto.core.client;

import im.valmeno.common.manager.TokenSource;
import im.valmeno.pluto.core.callback2.PlutoListener;

import java.io.IOException;

public interface ClientApi {

    TokenSource getTokenSource();

    boolean removeListener(PlutoListener ExceptionListener);

    boolean isLoggedIn();

    boolean addListener(PlutoListener listener);

    boolean syncOnlineUsers();

    void logout(String userId);

    void login(String userId);

    void sendMessage(String msg) throws IOException;
}
