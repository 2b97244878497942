/*
 * Loads one serviceno's details and manager accounts and carries out follow, unfollow and
 * notification changes for it. Every public action goes through runAction, which calls
 * requestByAction via executeCompute and reports ok or failure through executeSerial. The
 * serviceno field is shared state: the refresh action or loadFromDb fills it, and the notification
 * action, isFollowed, getConversation and isTeamAppManageable read it, so one of those loads
 * should run first. Manager accounts go to a separately set managersListener, not to the action
 * callback.
 */
package im.valmeno.ui.serviceno.facade;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.serviceno.ServicenoManager;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.ServicenoDetailSO;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.sdk.contact.service.ContactService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ServicenoInfoLoader {

    /**
     * Action codes passed to runAction; any code without its own case, such as 4, takes the
     * default refresh branch in requestByAction.
     */
    private static final int LOAD_INFO_ACTION_FOLLOW = 0;
    private static final int LOAD_INFO_ACTION_UNFOLLOW = 1;
    private static final int LOAD_INFO_ACTION_SYNC_FOLLOW = 2;
    private static final int LOAD_INFO_ACTION_NOTIFY = 3;
    private static final int LOAD_INFO_ACTION_REFRESH = 4;

    private LanderContainer lander;
    public String servicenoId;
    /**
     * May start empty; requestByAction fills it from the loaded serviceno before each request.
     */
    public String domainId;
    public String entryScope;

    public ServicenoDO serviceno;
    public ServicenoManager dbClient;
    /**
     * Receives manager lists from loadManagers; while null, results are dropped.
     */
    SimpleCallback<List<AccountModel>> managersListener;
    /**
     * Chat session cached by getConversation after its first lookup.
     */
    ChatSession conversation;

    public ServicenoInfoLoader(Context appContext, LanderContainer lander,
                               String servicenoId, String domainId, String entryScope) {
        this.lander = lander;
        this.dbClient = ServicenoManager.getInstance(lander);
        this.domainId = domainId;
        this.servicenoId = servicenoId;
        this.entryScope = entryScope;
    }

    /**
     * Runs locally: sets the conversation's notify flag to the opposite of isFollowed, which reads
     * that same flag, so the call toggles it. code is set to -1 when there is no conversation or
     * the setter returns false; otherwise the object is left as constructed.
     */
    @NonNull
    private BaseNewSO buildNotifyToggleResult() {
        ChatSession conv = getConversation();
        boolean done = false;
        if (conv != null) {
            done = conv.setNotifyEnabled(!isFollowed());
        }
        BaseNewSO so = new BaseNewSO();

        if (!done) {
            so.code = -1;
        }
        return so;
    }

    /**
     * Runs action 0, which sends a follow request for servicenoId.
     */
    public void loadInfo(SimpleCallback listener) {
        runAction(listener, LOAD_INFO_ACTION_FOLLOW);
    }

    /**
     * Runs on the caller: reads the cached serviceno, then starts loadManagers, which returns
     * early if nothing was cached.
     */
    public void loadFromDb() {
        LogUtils.logDebug("managers: getServiceNoInfoFromDb");
        serviceno = dbClient.getCachedServiceno(servicenoId, domainId);
        loadManagers();
    }

    /**
     * Action 3 flips the server-side notification setting based on serviceno's current flag, so
     * serviceno must be loaded first.
     */
    public void toggleNotification(SimpleCallback listener) {
        runAction(listener, LOAD_INFO_ACTION_NOTIFY);

    }

    /**
     * Action 2 makes no request; it toggles the local conversation's notify flag.
     */
    public void updateFollow(SimpleCallback listener) {
        runAction(listener, LOAD_INFO_ACTION_SYNC_FOLLOW);

    }

    /**
     * True only when no domainId is set and the loaded serviceno has scope team, type app, and the
     * enterprise-entrance feature flag is on.
     */
    public boolean isTeamAppManageable() {
        if (TextUtils.isEmpty(domainId)) {
            if (serviceno != null && serviceno.getScope().equals("team") &&
                    serviceno.getType().equals("app") && FeatureFlags.createEnterpriseEntranceEnabled) {
                return true;
            }
        }

        return false;
    }

    /**
     * Resolves manager ids to accounts through ContactService via executeCompute and hands the
     * list to managersListener through executeSerial; a null or empty id list delivers an empty
     * list, and an IOException delivers nothing.
     */
    public void loadManagers() {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                if (serviceno == null) {
                    return;
                }
                List<String> managers = serviceno.getManagers();
                if (managers != null && managers.size() > 0) {
                    try {
                        LogUtils.logDebug("managers: getmanagers");
                        final List accounts = QtRouter.getInstance().navigation(lander.getId(), ContactService.class)
                                .getAccountCompatibleByIds(serviceno.getManagers(), domainId);
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                if (managersListener != null) {
                                    managersListener.onSuccess(accounts);
                                }
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // on the main thread, as the managers found above are handed on
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            if (managersListener != null) {
                                managersListener.onSuccess(new ArrayList<AccountModel>());
                            }
                        }
                    });
                }
            }
        });
    }

    public boolean isAppSuite() {
        return ServicenoDO.isApp(serviceno);
    }

    /**
     * Reads the conversation's notify flag rather than serviceno's follow flag; with no followed
     * serviceno or no session it is false.
     */
    public boolean isFollowed() {
        ChatSession sess = getConversation();
        if (sess != null) {
            return sess.isNotifyEnabled();
        }
        return false;
    }

    public void unfollow(SimpleCallback listener) {
        runAction(listener, LOAD_INFO_ACTION_UNFOLLOW);

    }

    public void syncFollowState(SimpleCallback listener) {
        runAction(listener, LOAD_INFO_ACTION_REFRESH);

    }

    /**
     * Both notify helpers post through executeSerial, so callbacks run there rather than inside
     * the compute task.
     */
    private void notifySuccess(final SimpleCallback callback, final Object result) {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    private void notifyFailure(final SimpleCallback callback, final Exception error) {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(error);
            }
        });
    }

    /**
     * When dbClient is null nothing is reported. A non-ok result becomes an APIServerException,
     * and any exception thrown inside is printed and passed to onFailure.
     */
    private void runAction(final SimpleCallback callback, final int action) {

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (dbClient != null) {
                        final BaseNewSO so = requestByAction(action);
                        if (so.isOk()) {
                            notifySuccess(callback, so);
                        } else {
                            notifyFailure(callback, new APIServerException(so));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyFailure(callback, e);
                }
            }
        });
    }

    private BaseNewSO requestByAction(int action) {

        BaseNewSO result = null;
        // Fills an empty domainId from the loaded serviceno; the change persists for later calls
        // and for getConversation.
        if (TextUtils.isEmpty(domainId)) {
            if (serviceno != null) {
                domainId = serviceno.getDomainId();
            }
        }
        switch (action) {
            case LOAD_INFO_ACTION_FOLLOW:
                result = dbClient.followServiceno(servicenoId, domainId);
                break;

            case LOAD_INFO_ACTION_UNFOLLOW:
                result = dbClient.unfollowServiceno(servicenoId, domainId);
                break;
            case LOAD_INFO_ACTION_NOTIFY:
                // Sends the inverse of the current flag and flips the local copy only if the
                // server accepts, so both agree. Example: isNotification true sends false, then
                // sets false locally.
                result = dbClient.setNotification(servicenoId, domainId, !serviceno.isNotification());
                if (result.isOk()) {
                    serviceno.setNotification(!serviceno.isNotification());
                }
                break;
            case LOAD_INFO_ACTION_SYNC_FOLLOW:
                result = buildNotifyToggleResult();
                break;
            default:
                // fromScope is true only when the entry scope is team and no domainId is known.
                boolean fromScope = false;
                if ("team".equals(entryScope)) {
                    if (TextUtils.isEmpty(domainId)) {
                        fromScope = true;
                    }
                }
                ServicenoDetailSO so = dbClient.getServicenoDetail(servicenoId, domainId, fromScope);
                result = so;
                // On success the detail replaces serviceno, starts the manager load and is swapped
                // for a plain result with code 0; otherwise the raw detail response is returned.
                if (so != null && so.isOk()) {
                    serviceno = so.data.info;
                    loadManagers();
                    LogUtils.logDebug(serviceno.getFans() + "fans");
                    result = new BaseNewSO();
                    result.code = 0;
                }
                break;
        }
        return result;
    }

    /**
     * Only a followed serviceno has a conversation; it is fetched from MsgManager2 by id, the chat
     * type derived from the serviceno type, and domainId, then cached in conversation for later
     * calls.
     */
    public ChatSession getConversation() {
        if (serviceno != null && serviceno.isFollow()) {
            if (conversation == null) {
                conversation = MsgManager2.getInstance(lander).getChatSessionByTypeAndDomain(servicenoId,
                        MessageInfo.ChatType.getChatType(serviceno.getType()), domainId);
            }
            return conversation;
        }
        return null;
    }

    public void setManagersListener(SimpleCallback<List<AccountModel>> managersListener) {
        this.managersListener = managersListener;
    }

}
