/*
 * Decides by URL prefix which requests carry a token and which need login. DEFAULT is the only
 * filter TokenInterceptor uses. isSsoUrl is checked first, and then requiresToken and
 * requiresLogin.
 */
package e.a.f.j.http;

import e.a.f.j.urls.AccountUrls;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.manager.BaseTokenManager;

public interface UrlFilter {
    UrlFilter DEFAULT = new UrlFilter() {
        @Override
        public boolean requiresToken(final String url) {
            // Refresh, ack and auto-login endpoints return false, because they are called while
            // getting tokens.
            return !url.startsWith(BaseTokenManager.refreshUrl)
                    && !url.startsWith(BaseTokenManager.ackUrl)
                    && !url.startsWith(AccountUrls.instance.autoLoginUrl);
        }

        @Override
        public boolean requiresLogin(String url) {
            return !url.startsWith(AccountUrls.instance.accessTokenPath)
                    && !url.startsWith(AccountUrls.instance.securityAckPath)
                    && !url.startsWith(AccountUrls.instance.autoLoginUrl);
        }

        @Override
        public boolean isSsoUrl(String url) {
            // An SSO URL is one on the API, OA or board socket server.
            return url.startsWith(AppConfig.apiServer)
                    || url.startsWith(AppConfig.oaServer) || url.startsWith(AppConfig.boardSocketIoAddress);
        }
    };

    boolean requiresToken(String url);

    boolean requiresLogin(String url);

    boolean isSsoUrl(String url);

    /**
     * Interface fields are static final, so initialize runs once when UrlFilter is first
     * initialized. It creates an instance that is discarded and always returns true.
     */
    boolean initialized = initialize();

    static boolean initialize() {

        new UrlFilter() {
            @Override
            public boolean requiresToken(String url) {
                return true;
            }

            @Override
            public boolean requiresLogin(String url) {
                return true;
            }

            @Override
            public boolean isSsoUrl(String url) {
                return true;
            }
        };
        return true;
    }
}
