/*
 * Builds and configures per-account landers: a Builder collects context, id, token and a
 * phone/code pair, and build() hands the builder to LanderService, whose create or configure
 * callbacks produce the AccountLander. create registers the new lander, posts the creation events
 * and records an analytics event; applyTo only tags the lander and seeds its token source. The
 * lander lazily creates and caches its token source and its HTTP client, and the client is built
 * on top of that token source.
 */
package app.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import e.a.f.j.http.ApiRequestClient;
import im.valmeno.common.AppHelper;
import im.valmeno.common.event.app.OnCreateAccountLanderEvent;
import im.valmeno.common.event.app.OnCreateLanderEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.lander.base.BaseContainer;
import im.valmeno.common.manager.TokenSource;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.pluto.core.QtPlutoManager;
import im.valmeno.sdk.lander.LanderService;

public class AccountLander extends BaseContainer {

    /**
     * Both create and applyTo tag the lander with token, and they store the phone-to-code pair in
     * its token source only when both are non-empty.
     */
    public static class Builder implements LanderService.LanderBuilder<AccountLander> {
        Context context;
        String token;
        String landerId;
        String phone;
        String code;

        public Builder setPhone(String phone){
            this.phone = phone;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        @Override
        public String getId() {
            // Returns the id given to newBuilder or setLanderId; create receives its id as a
            // parameter instead.
            return landerId;
        }

        public Builder setLanderId(String landerId) {
            this.landerId = landerId;
            return this;
        }

        public Builder setCode(String code){
            this.code = code;
            return this;
        }

        @Override
        public AccountLander configure(AccountLander lander) {
            AccountLander accountLander = (AccountLander) lander;
            applyTo(accountLander);
            return accountLander;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public AccountLander build() {
            return QtRouter.getInstance().navigation(LanderService.class).buildLander(this);
        }

        @Override
        public AccountLander create(String id) {
            AccountLander lander = new AccountLander(context, id);
            lander.setTag(token);
            if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)){
                lander.getManager().put(phone, code);
            }
            // Registration errors are logged and swallowed, so the lander is still initialised,
            // announced and returned.
            try {
                QtRouter.getInstance().navigation(LanderService.class).addLander(lander);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logDebug(e.getMessage());

            }
            lander.getLander();
            // The events go out after registration; OnCreateAccountLanderEvent is what attaches a
            // LogoutHandler in LanderEventHandler.
            AppHelper.eventBus.post(new OnCreateLanderEvent(lander));
            AppHelper.eventBus.post(new OnCreateAccountLanderEvent(lander));
            RouteNavigator.navigate(MobileAnalysisService.class).trackEvent(id);
            return lander;
        }

        public AccountLander applyTo(AccountLander lander){
            lander.setTag(token);
            if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)){
                lander.getManager().put(phone, code);
            }
            return lander;
        }
    }

    public static Builder newBuilder(Context context, String landerId) {
        Builder builder = new Builder();
        builder.setContext(context);
        builder.setLanderId(landerId);
        return builder;
    }

    private AccountLander(Context context, String id) {
        super(context, id);
    }

    ApiRequestClient httpClient;

    @Override
    public HttpClient getHttpManager() {
        if (httpClient == null) {
            // Built once from the token source and this lander's id, then reused on later calls.
            httpClient = new ApiRequestClient(getManager(), this.id);
        }
        return this.httpClient;
    }

    @Override
    public TokenSource getManager() {
        if (manager == null) {
            // Fetched from QtPlutoManager for this lander on first use and cached in the inherited
            // manager field.
            manager = QtPlutoManager.getInstance(AppHelper.asQtApplication(getContext())).getManager(this);
        }
        return manager;
    }


    @Override
    public void destroy() {
        super.destroy();
    }
}
