/*
 * A router-registered executive permission service. init(String) resolves the lander by tag and
 * gets its PermissionManager, and each other method forwards to a manager method whose name often
 * differs from its own. init(Context) does nothing, so init(String) must come first.
 */
package im.valmeno.manager.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.impl.PermissionManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.ConversationApplyModel;
import im.valmeno.sdk.contact.model.ExecutivePermissionDO;
import im.valmeno.sdk.contact.service.ExecutivesService;
import im.valmeno.sdk.lander.LanderService;

import java.io.IOException;
import java.util.List;

@Route(path = "/contact/executives/service")
public class ExecutivesServiceImpl implements ExecutivesService {
    LanderContainer lander;
    PermissionManager executivesHelper;

    @Override
    public void init(Context context) {

    }

    @Override
    public void init(String tag) {
        LanderService ls = QtRouter.getInstance().navigation(LanderService.class);
        lander = ls.getLander(tag);
        executivesHelper = PermissionManager.getInstance(lander);
    }

    /**
     * Maps to getSessionPermission and declares no checked exception, unlike getPermissionById,
     * which maps to getExecutivePermission and can throw IOException.
     */
    @Override
    public ExecutivePermissionDO getPermissionFromService(String userId) {
        return executivesHelper.getSessionPermission(userId);
    }

    @Override
    public List<ExecutivePermissionDO> getPermissionsByIds(List<String> userIds) throws IOException {
        return executivesHelper.getExecutivePermissions(userIds);
    }

    /**
     * The two updatePermission overloads differ. This one passes userId and an int approvalType to
     * updatePermissionState, while the other saves a whole ExecutivePermissionDO through
     * savePermission and can throw DbException.
     */
    @Override
    public void updatePermission(String userId, int approvalType) {
        executivesHelper.updatePermissionState(userId, approvalType);
    }

    @Override
    public ExecutivePermissionDO getPermissionById(String userId) throws IOException {
        return executivesHelper.getExecutivePermission(userId);
    }

    /**
     * applyPermission maps to clearPermission with the same userId and returns its result.
     */
    @Override
    public BaseNewSO applyPermission(String userId) throws IOException {
        return executivesHelper.clearPermission(userId);
    }

    @Override
    public void updatePermission(ExecutivePermissionDO epdo) throws DbException {
        executivesHelper.savePermission(epdo);
    }

    @Override
    public void syncConversationApply(List<ConversationApplyModel> cams) {
        executivesHelper.syncConversationApplies(cams);
    }

    /**
     * fromId goes unchanged to authorizeDirectly, and nothing is returned.
     */
    @Override
    public void directAuthorize(String fromId) {
        executivesHelper.authorizeDirectly(fromId);
    }
}
