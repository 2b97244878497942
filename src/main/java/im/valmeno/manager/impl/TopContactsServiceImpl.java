/*
 * A router-registered top-contacts service: init(String) resolves the lander by tag and gets its
 * TopContactManager, and the two methods forward to that manager.
 */
package im.valmeno.manager.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.impl.TopContactManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.service.TopContactsService;
import im.valmeno.sdk.lander.LanderService;

import java.io.IOException;

@Route(path = "/contact/top/contact")
public class TopContactsServiceImpl implements TopContactsService {
    LanderContainer lander;
    TopContactManager topContactsHelper;

    @Override
    public void init(Context context) {

    }

    /**
     * init(Context) is empty, so this method must run before either of the methods that use
     * topContactsHelper.
     */
    @Override
    public void init(String tag) {
        LanderService ls = QtRouter.getInstance().navigation(LanderService.class);
        lander = ls.getLander(tag);
        topContactsHelper = TopContactManager.getInstance(lander);
    }

    /**
     * Adding a top contact returns the manager's server result and declares IOException, while the
     * isTopContact check declares DbException.
     */
    @Override
    public BaseNewSO addTopContacts(String accountId) throws IOException {
        return topContactsHelper.addTopContact(accountId);
    }

    @Override
    public boolean isTopContact(String accountId) throws DbException {
        return topContactsHelper.isTopContact(accountId);
    }
}
