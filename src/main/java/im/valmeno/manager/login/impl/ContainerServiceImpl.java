/*
 * Supplies Landable objects for the container service. getLandable builds a fresh AppLander from
 * the stored context, while requireLandable restores the lander for the last auto-login account.
 * init must run before either method, since both read the context field it sets. requireLandable
 * also depends on the LoginService and LanderService it reaches through RouteNavigator.
 */
package im.valmeno.manager.login.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.ContainerService;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.app.AppLander;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.sdk.lander.LanderService;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;

import app.login.AccountLander;

@Route(path = "/lander/container/service")
public class ContainerServiceImpl implements ContainerService {
    /**
     * Null until init runs; both landable methods pass it on without a check.
     */
    Context context;

    @Override
    public Landable getLandable() {
        // A new AppLander is built and its create step run on every call; nothing here keeps or
        // registers it.
        AppLander lander = new AppLander(AppHelper.asQtApplication(context));
        lander.create();
        return lander;
    }

    @Override
    public Landable requireLandable() throws Exception {
        LoginRecordDTO lastLoginRecord = RouteNavigator.navigate(LoginService.class).getLastLoginRecord();
        if (lastLoginRecord == null) {
            throw new DataException("Not found auto login record.");
        }
        // A lander already registered under the record's aid is reused as it stands; only a newly
        // built one gets the record's account as its token.
        AccountLander lander = (AccountLander) RouteNavigator.navigate(LanderService.class).getLander(lastLoginRecord.aid);
        if (lander == null) {
            // create new lander
            AccountLander.Builder builder = AccountLander.newBuilder(context, lastLoginRecord.aid);
            builder.setToken(lastLoginRecord.account);
            lander = builder.build();
        }
        return lander;
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
