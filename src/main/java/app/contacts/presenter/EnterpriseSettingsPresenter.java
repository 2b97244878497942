/*
 * Backs a settings screen for one enterprise id. It loads the enterprise and its invite-function
 * settings in the background, opens web invite pages, lists clusters, and runs the exit, sync and
 * team-state actions. Two fields are filled asynchronously and read synchronously later:
 * enterpriseVO by loadEnterprise, and functionItem by checkQrCodeInvite or setFunctionItem.
 * getInviteScope, openInviteEntry and isEnterpriseManager dereference these fields, so each must
 * be called only after the matching load has delivered. The RxJava work runs on IO threads, and
 * its results are observed on the main thread except in removeEnterpriseRecord, which reports
 * nothing.
 */
package app.contacts.presenter;

import android.util.Base64;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.impl.AccountHelper;
import app.contact.impl.EnterpriseHelperImpl;
import app.contact.impl.EnterpriseManager;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.H5Urls;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.team.TeamManager;
import im.valmeno.sdk.contact.model.ClusterDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.EnterpriseFunctionItemDO;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.ui.contacts.model.ClusterVO;
import im.valmeno.ui.contacts.model.EnterpriseVO;
import im.valmeno.views.util.AppLauncher;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EnterpriseSettingsPresenter {
    private LanderContainer context;
    private String enterpriseId;
    private EnterpriseVO enterpriseVO;
    private EnterpriseFunctionItemDO functionItem;
    /**
     * Enterprise-scoped manager created once in the constructor; cluster listing and exiting the
     * enterprise both go through it.
     */
    private EnterpriseManager clusterSource;
    private TeamManager teamManager;

    public EnterpriseSettingsPresenter(LanderContainer context, String enterpriseId) {
        this.context = context;
        this.enterpriseId = enterpriseId;
        clusterSource = EnterpriseManager.createInstance(context, enterpriseId);
        AccountHelper accountHelper = AccountHelper.getInstance(context);
        teamManager = TeamManager.getInstance(context);
    }

    /**
     * Maps the two invite flags to a scope string: both set gives "all", only members gives
     * "user", only guests gives "guest", and neither gives an empty string.
     */
    public String getInviteScope() {
        if (functionItem.memberInvite && functionItem.guestInvite) {
            return "all";
        } else if (functionItem.memberInvite) {
            return "user";
        } else if (functionItem.guestInvite) {
            return "guest";
        }
        return "";
    }

    /**
     * Non-managers go straight to the user invite page, while managers are sent to the auth-info
     * page.
     */
    public void openInviteEntry() {
        if (!enterpriseVO.isEnterpriseManager) {
            openUserInvitePage();
        } else {
            // The enterprise id is passed twice: Base64-encoded in the domainId query parameter of
            // the page URL, and raw as a "domainId" launch extra.
            AppLauncher.launch(ActivityStack.currentActivity(), H5Urls.instance.authInfoPath + "?domainId=" + Base64.encodeToString(enterpriseId.getBytes(), Base64.DEFAULT), "domainId", enterpriseId);
        }
    }

    public void openGuestInvitePage() {
        AppLauncher.launch(ActivityStack.currentActivity(), H5Urls.instance.eventListPath + "?domainId=" + Base64.encodeToString(enterpriseId.getBytes(), Base64.DEFAULT), "domainId", enterpriseId);
    }

    public void openUserInvitePage() {
        AppLauncher.launch(ActivityStack.currentActivity(), H5Urls.instance.eventInfoPath + "?domainId=" + Base64.encodeToString(enterpriseId.getBytes(), Base64.DEFAULT), "domainId", enterpriseId);
    }

    public boolean isEnterpriseManager() {
        return enterpriseVO.isEnterpriseManager;
    }

    /**
     * Runs syncEnterpriseFunction for this enterprise on an IO thread with an empty observer, so
     * neither the result nor any error reaches a caller.
     */
    public void removeEnterpriseRecord() {
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                EnterpriseHelperImpl.getInstance(context).syncEnterpriseFunction(enterpriseId);
                emitter.onSuccess(true);
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new BaseSingleObserver<Object>() {

                });
    }

    public void loadEnterprise(final Invoker callback) {
        Single.create(new SingleOnSubscribe<EnterpriseVO>() {
            @Override
            public void subscribe(SingleEmitter<EnterpriseVO> emitter) throws Exception {
                EnterpriseDO enterpriseDO = EnterpriseHelperImpl.getInstance(context).getEnterpriseById(enterpriseId);
                // The value is also stored in enterpriseVO, which the synchronous getters and
                // removeEnterpriseMember read later.
                enterpriseVO = new EnterpriseVO(enterpriseDO);
                emitter.onSuccess(enterpriseVO);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<EnterpriseVO>() {
                    @Override
                    public void onSuccess(EnterpriseVO value) {
                        callback.invoke(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.invoke(null, e);
                    }
                });
    }

    /**
     * 检测二维码邀请是否开启
     */
    public void checkQrCodeInvite(final Invoker callback) {
        Single.create(new SingleOnSubscribe<EnterpriseFunctionItemDO>() {
            @Override
            public void subscribe(SingleEmitter<EnterpriseFunctionItemDO> emitter) throws Exception {
                EnterpriseFunctionItemDO function = EnterpriseHelperImpl.getInstance(context).
                        getEnterpriseFunctionById(enterpriseId);
                // A missing function record is replaced by a default-constructed one, so the
                // callback still gets a value and functionItem is not set to null here.
                if (function == null) {
                    function = new EnterpriseFunctionItemDO();
                }
                // Cached for getInviteScope. It is written on the IO thread before the result is
                // passed on to the main thread.
                functionItem = function;
                emitter.onSuccess(function);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<EnterpriseFunctionItemDO>() {
                    @Override
                    public void onSuccess(EnterpriseFunctionItemDO value) {
                        // The expression reduces to qrCodeInvite && (memberInvite || guestInvite).
                        // For example, member true, guest false and QR true give true, while QR
                        // false gives false whatever the invite flags are.
                        callback.invoke(!(!(value.memberInvite || value.guestInvite) || !value.qrCodeInvite));
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.invoke(false, e);
                    }
                });
    }

    public void removeEnterpriseMember(Invoker callback) {
        // Returns without invoking the callback until loadEnterprise has delivered, and also when
        // the user is a guest of this enterprise.
        if (enterpriseVO == null || enterpriseVO.isGuest) {
            return;
        }
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                List<String> ids = new ArrayList<>();
                ids.add(enterpriseId);
                TeamManager teamManager = TeamManager.getInstance(context);
                // Calls fetchTeamAuthStates with a one-element list holding this enterprise id and
                // the argument 1.
                teamManager.fetchTeamAuthStates(ids, 1);
                emitter.onSuccess(true);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object value) {
                        callback.invoke();
                    }

                    // Errors are swallowed, so the callback runs only on success.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Runs synchronously on the calling thread. A DbException from the cluster source yields an
     * empty list, and other exceptions propagate.
     */
    public List<ClusterVO> getClusterList() {
        try {
            List<ClusterVO> clusterVOS = new ArrayList<>();
            List<ClusterDO> clusterList = clusterSource.getClusterList();
            for (ClusterDO clusterDO : clusterList) {
                ClusterVO clusterVO = new ClusterVO(clusterDO);
                clusterVOS.add(clusterVO);
            }
            return clusterVOS;
        } catch (DbException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Returns the int that the team manager's getTeamAuthStatus reports for this enterprise, read
     * synchronously.
     */
    public int getTeamMemberCount() {
        return teamManager.getTeamAuthStatus(enterpriseId);
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public EnterpriseVO getEnterpriseVO() {
        return enterpriseVO;
    }

    /**
     * Calls exitEnterprise through the enterprise manager on an IO thread, then reports true, or
     * false together with the error.
     */
    public void clearClusters(Invoker callback) {
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                clusterSource.exitEnterprise();
                emitter.onSuccess(true);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        callback.invoke(false, e);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        callback.invoke(true);
                    }
                });
    }

    /**
     * Lets a caller supply the function settings directly instead of calling checkQrCodeInvite,
     * which makes getInviteScope usable.
     */
    public void setFunctionItem(EnterpriseFunctionItemDO functionItem) {
        this.functionItem = functionItem;
    }

    /**
     * Fetches department groups from the GroupService routed for this session's id, on a named
     * background thread, and reports through the callback wrapped in MainThreadCallback.
     */
    public void loadDepartmentGroups(final SimpleCallback<String> callback) {
        final MainThreadCallback<String> mainThreadCallback = new MainThreadCallback<>(callback);
        ThreadUtils.runOnNamedThread("get_join_enterprise_group", new Runnable() {
            @Override
            public void run() {
                try {
                    BaseNewSO soApiResult = QtRouter.getInstance().navigation(context.getId(), GroupService.class).getDepartMentGroups(enterpriseId);
                    // An OK result passes its message field to onSuccess, and any other result is
                    // wrapped in an APIServerException for onFailure.
                    if (soApiResult.isOk()) {
                        mainThreadCallback.onSuccess(soApiResult.message);
                    } else {
                        mainThreadCallback.onFailure(new APIServerException(soApiResult));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
