/*
 * A router-registered enterprise service that stores the lander chosen by init(String) and hands
 * out enterprise helper objects built for it, rather than forwarding calls itself. Each getter
 * passes that lander along, so init(String) must run first.
 */
package im.valmeno.manager.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.impl.EnterpriseHelperImpl;
import app.contact.impl.EnterpriseHelperImpl2;
import app.contact.impl.EnterpriseManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.sdk.contact.service.enterprise.AccountEnterpriseHelper;
import im.valmeno.sdk.contact.service.enterprise.EnterpriseHelper;
import im.valmeno.sdk.contact.service.enterprise.MyEnterpriseHelper;
import im.valmeno.sdk.lander.LanderService;

@Route(path = "/contact/enterprise/service")
public class EnterpriseServiceImpl implements EnterpriseService {
    LanderContainer lander;

    @Override
    public void init(Context context) {

    }

    @Override
    public void init(String tag) {
        LanderService ls = QtRouter.getInstance().navigation(LanderService.class);
        lander = ls.getLander(tag);
    }

    /**
     * Passes sessionId to EnterpriseManager.createInstance together with the lander.
     */
    @Override
    public EnterpriseHelper getEnterpriseHelper(String sessionId) {
        return EnterpriseManager.createInstance(lander, sessionId);
    }

    @Override
    public AccountEnterpriseHelper getAccountEnterpriseHelper() {
        // Obtained through getInstance, which takes only the lander.
        return EnterpriseHelperImpl.getInstance(lander);
    }

    /**
     * This tag is a separate argument from the one given to init(String); both the lander and this
     * tag go to EnterpriseHelperImpl2.create.
     */
    @Override
    public MyEnterpriseHelper getMyEnterpriseHelper(String tag) {
        return EnterpriseHelperImpl2.create(lander, tag);
    }
}
