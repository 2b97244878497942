/*
 * Manages per-account messaging permissions. Reads, remote requests and saves all go through one
 * PermissionStore, and getInstance keeps one instance per container. authorizeDirectly and
 * syncConversationApplies run their work on named background threads and print or log IOExceptions
 * instead of passing them to the caller. The other public methods run on the caller's thread and
 * pass their exceptions up.
 */
package app.contact.impl;

import android.text.TextUtils;

import contacts.account.PermissionStore;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.model.server.ApplyPermissionListSO;
import im.valmeno.sdk.contact.event.IdentityChangeEvent;
import im.valmeno.sdk.contact.model.ConversationApplyModel;
import im.valmeno.sdk.contact.model.ExecutivePermissionDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    private LanderContainer container;
    private final PermissionStore permissionDb;

    private PermissionManager(LanderContainer container) {
        this.container = container;
        this.permissionDb = new PermissionStore(container);
    }

    /**
     * 直接授权（请求接收权限）
     */
    private void handleDirectAuthorize(String permissionId) {
        try {
            ExecutivePermissionDO permission = permissionDb.getPermission(permissionId);
            // A stored permission whose canSend is anything other than 2 only triggers an
            // IdentityChangeEvent, and no request is sent.
            if (permission != null && permission.canSend != 2) {
                container.getBus().post(new IdentityChangeEvent(permission));
                return;
            }

            // This point is reached when there is no stored permission or canSend is 2. The
            // request is sent only when a permission exists and receiving is still off, so a
            // missing permission, or one that can already receive, does nothing.
            if (permission != null && !permission.canReceive) {
                BaseNewSO so = permissionDb.requestPermission(permissionId, 4);
                if (so.isOk()) {
                    LogUtils.logDebug("直接授权成功");
                    // The local copy is changed only after the server accepts the request, so a
                    // refused request leaves the stored canReceive false.
                    permission.canReceive = true;
                    savePermission(permission);
                    return;
                }
                throw new APIServerException(so);
            }
        } catch (IOException e) {
            // An IOException from the store or the request is printed and logged, and the
            // background thread ends without passing it on.
            e.printStackTrace();
            LogUtils.logDebug("直接授权错误：" + e.getMessage());
        }
    }

    public List<ExecutivePermissionDO> getExecutivePermissions(List<String> ids) throws IOException {
        return permissionDb.getPermissions(ids);
    }

    public ApplyPermissionListSO getApplyPermissionList(String accountId) throws IOException {
        return permissionDb.fetchApplyList(accountId);
    }

    public ExecutivePermissionDO getExecutivePermission(String permissionId) throws IOException {
        return permissionDb.getPermission(permissionId);
    }

    public ExecutivePermissionDO getSessionPermission(String sessionId) {
        LogUtils.logDebug("通过接口获取会话权限，Id = " + sessionId);
        return permissionDb.fetchPermission(sessionId);
    }

    public BaseNewSO applyPermission(String permissionId, int status) throws IOException {
        return permissionDb.requestPermission(permissionId, status);
    }

    /**
     * Works through the applies in list order on one background thread. An IOException for one
     * entry is printed and the loop goes on, so one failure does not stop the remaining entries.
     */
    public void syncConversationApplies(final List<ConversationApplyModel> applies) {
        ThreadUtils.runOnNamedThread("syncConversationApply", new Runnable() {
            @Override
            public void run() {
                for (ConversationApplyModel model : applies) {
                    try {
                        syncPermissionOnIdentity(model.aid, model.eid);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns the instance registered in the container; when getService throws
     * ClassNotFoundException, it creates and registers a new instance and returns that.
     */
    public static PermissionManager getInstance(LanderContainer container) {
        PermissionManager instance;
        try {
            instance = (PermissionManager) container.getService(PermissionManager.class);
        } catch (ClassNotFoundException e) {
            instance = container.register(new PermissionManager(container));
        }
        return instance;
    }

    /**
     * Returns at once; the work, and any logged failure, happen on the "directAuthorize" thread.
     */
    public void authorizeDirectly(final String permissionId) {
        ThreadUtils.runOnNamedThread("directAuthorize", new Runnable() {
            @Override
            public void run() {
                handleDirectAuthorize(permissionId);
            }
        });
    }

    public void savePermission(ExecutivePermissionDO permission) throws DbException {
        permissionDb.savePermission(permission);
    }

    public void updatePermissionState(String permissionId, int state) {
        permissionDb.updatePermission(permissionId, state);
    }

    /**
     * Keeps the accountId of each permission whose canSend is 2. For example, permissions for a
     * (canSend 2) and b (canSend 1) give [a]. A null or empty lookup gives a new empty list.
     */
    public List<String> getSendableAccountIds(List<String> accountIds) throws IOException {
        List<ExecutivePermissionDO> permissions = getExecutivePermissions(accountIds);
        if (permissions == null || permissions.isEmpty()) {
            return new ArrayList<>();
        }

        List<String> sendables = new ArrayList<>();
        for (ExecutivePermissionDO permission : permissions) {
            if (permission.canSend == 2) {
                sendables.add(permission.accountId);
            }
        }
        return sendables;
    }

    public BaseNewSO clearPermission(String accountId) throws IOException {
        return permissionDb.fetchRemoteByIds(accountId, "");
    }

    /**
     * 会话申请通过后同步本地权限：
     * 如果当前用户是申请对象（接受者），则开启对应权限的接收；
     * 否则开启对方权限的发送与接收。
     */
    private void syncPermissionOnIdentity(String operaStatePermissionId, String operaObjectPermissionId) throws IOException {
        // Compares the object ID with the current user's ID to decide which side of the apply this
        // user is on.
        if (TextUtils.equals(operaObjectPermissionId, container.getId())) {
            // 当前用户作为接受者
            ExecutivePermissionDO selfPermission = permissionDb.getPermission(operaStatePermissionId);
            if (selfPermission != null) {
                selfPermission.canReceive = true;
                permissionDb.savePermission(selfPermission);
            }
        } else {
            // 当前用户作为发送者
            ExecutivePermissionDO targetPermission = permissionDb.getPermission(operaObjectPermissionId);
            if (targetPermission != null) {
                // Both flags are set on the same object and saved in one write; if no permission
                // is stored, nothing changes.
                targetPermission.canSend = 2;
                targetPermission.canReceive = true;
                permissionDb.savePermission(targetPermission);
            }
        }
    }
}
