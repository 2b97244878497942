/*
 * Holds the paged list of create applies that the agree and refuse tasks read and edit by
 * position. loadMore and refresh fetch a page via executeCompute, then apply it in an
 * executeSerial runnable: loadMore appends and refresh replaces. syncTime is the cursor sent on
 * each fetch. agreeApply and refuseApply run task objects that share this facade's list, client
 * and context.
 */
package im.valmeno.ui.serviceno.facade;

import android.content.Context;
import android.text.TextUtils;

import app.serviceno.ServicenoManager;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.apps.model.AppCreateApplyListSO;
import im.valmeno.manager.apps.model.AppCreateApplySO;
import im.valmeno.sdk.contact.service.EnterpriseService;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请工作窗
 */

public class AppCreateApplyFacade {

    /**
     * Chooses the list state sent to the server: true sends 0, false sends 1.
     */
    public boolean isPending;
    public String servicenoId;
    /**
     * Tasks address entries by index, so any removal shifts the positions of later entries.
     */
    public List<AppCreateApplySO> applies = new ArrayList<>();
    public int pageSize;
    ServicenoManager accountClient;
    Context appContext;
    /**
     * Paging cursor; starts at 0 and is replaced by nextSyncTime only when hasMore is true, so the
     * last page leaves it at its previous value.
     */
    private long syncTime = 0;
    private EnterpriseService enterpriseService;

    public AppCreateApplyFacade(Context appContext, LanderContainer ui) {
        this.appContext = appContext;
        this.accountClient = ServicenoManager.getInstance(ui);
        enterpriseService = QtRouter.getInstance().navigation(ui.getId(), EnterpriseService.class);
    }

    public void loadMore(final SimpleCallback<BaseNewSO> callback) {
        final int state = isPending ? 0 : 1;
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                final AppCreateApplyListSO so = accountClient.getCreateApplyList(syncTime, state);
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        // A null response, a non-ok one, or a missing list all go to onFailure
                        // without touching applies.
                        if (so == null || !so.isOk()
                                || so.data.list == null) {
                            callback.onFailure(new APIServerException(so));
                            return;
                        }

                        List<AppCreateApplySO> list = so.data.list;
                        applies.addAll(list);
                        // Example: a call with syncTime 0 that returns hasMore true and
                        // nextSyncTime T makes the next fetch send T; if hasMore is false the
                        // cursor stays where it was.
                        if (so.data.hasMore) {
                            syncTime = so.data.nextSyncTime;
                        }
                        callback.onSuccess(so);
                    }
                });
            }
        });
    }

    /**
     * Same fetch as loadMore with the current syncTime, but clears applies before adding the page
     * so earlier positions are replaced.
     */
    public void refresh(final SimpleCallback<BaseNewSO> callback) {

        final int state = isPending ? 0 : 1;
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                final AppCreateApplyListSO so = accountClient.getCreateApplyList(syncTime, state);
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        if (so == null || !so.isOk() || so.data.list == null) {
                            callback.onFailure(new APIServerException(so));
                            return;
                        }
                        applies.clear();
                        applies.addAll(so.data.list);
                        if (so.data.hasMore) {
                            syncTime = so.data.nextSyncTime;
                        }
                        callback.onSuccess(so);
                    }
                });
            }
        });
    }

    /**
     * Positions given to refuseApply and agreeApply index applies at the time the task runs, not
     * when these methods are called.
     */
    public void refuseApply(final int position, final SimpleCallback<BaseNewSO> callback) {
        AppHelper.executeCompute(new RefuseApplyTask(this, position, callback));
    }

    public void agreeApply(final int position, final SimpleCallback<BaseNewSO> callback) {
        AppHelper.executeCompute(new AgreeApplyTask(this, position, callback));
    }

    /**
     * Asks the enterprise helper for the apply's domain by id when one is set; a null apply or
     * empty domain id does nothing, and a DbException is only printed. Called after a refusal.
     */
    public void queryEnterpriseOf2(final AppCreateApplySO applySO) {

        if (applySO == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(applySO.domainId)) {
                enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(applySO.domainId);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }



    /**
     * Same lookup as queryEnterpriseOf2, called by AgreeApplyResultTask after an approval.
     */
    public void queryEnterpriseOf(final AppCreateApplySO applySO) {

        if (applySO == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(applySO.domainId)) {
                enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(applySO.domainId);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
