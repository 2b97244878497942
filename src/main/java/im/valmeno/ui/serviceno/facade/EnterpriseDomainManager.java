/*
 * Keeps the account's enterprises in memory, tracks which one is current, and derives page URLs
 * and page configs from it. syncEnterpriseList reloads the list from EnterpriseService on the
 * compute executor. It replaces the stored list only when ids or qbee fields differ, then reports
 * on the serial executor whether anything changed. The selection is saved under the preference key
 * apps_select_domainid. getSelectedIndex uses that key to find the current entry and falls back to
 * the first one. The URL and config getters read currentEnterprise directly, so an enterprise must
 * be selected first.
 */
package im.valmeno.ui.serviceno.facade;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.serviceno.ServicenoManager;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.CollectionUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.model.PageConfig;
import im.valmeno.sdk.contact.model.QbeeUrlDetails;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.serviceno.event.BannerSyncOverEvent;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseDomainManager extends ActivityStackManager {
    /**
     * getEnterprises returns this list itself, and syncEnterprises clears and refills it in place,
     * so callers holding the list see later syncs.
     */
    final List<EnterpriseDO> enterprises = new ArrayList<>();
    EnterpriseDO currentEnterprise;
    ServicenoManager api;
    LanderContainer context;
    SharedPreferences preferences;
    /**
     * Clones of each synced enterprise, rebuilt at the same time as enterprises.
     */
    List<EnterpriseDO> enterpriseCopies = new ArrayList<>();
    /**
     * Makes syncEnterpriseList run one sync at a time; a call made while this is true returns
     * without ever invoking its callback.
     */
    boolean syncing = false;

    public EnterpriseDomainManager(LanderContainer ctx, Context androidCtx) {
        api = ServicenoManager.getInstance(ctx);
        preferences = ctx.getPreferences();
        context = ctx;
    }

    /**
     * Returns the URL of the last qbee page of type 1, or an empty string when there is none. For
     * example, page types [1, 2, 1] give the URL of the third entry.
     */
    private String findQbeePageUrl() {
        String qbeeUrl = "";
        List<QbeeUrlDetails> qbeeUrlDetail = currentEnterprise.getQbeePageList();
        if (qbeeUrlDetail != null) {
            for (QbeeUrlDetails qbset : qbeeUrlDetail) {
                if (qbset.getQbeePageType() == 1) {
                    qbeeUrl = qbset.getQbeePageUrl();
                }
            }
        }
        return qbeeUrl;
    }

    /**
     * Returns true only when the stored lists were replaced; matching lists and database errors
     * both return false and leave the lists as they were. An empty result empties both lists when
     * the stored list had entries, because the sizes then differ.
     */
    private boolean syncEnterprises() {
        try {
            EnterpriseService service = QtRouter.getInstance().navigation(context.getId(), EnterpriseService.class);
            List<EnterpriseDO> syncd = service.getAccountEnterpriseHelper().getEnterpriseList();
            if (!isSameEnterprises(syncd, enterprises)) {
                enterprises.clear();
                enterpriseCopies.clear();
                if (!CollectionUtils.isListEmpty(syncd)) {
                    enterprises.addAll(syncd);
                    for (EnterpriseDO ent : syncd) {
                        enterpriseCopies.add(ent.clone());
                    }
                }
            } else {
                return false;
            }
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Syncs banners on the calling thread and posts BannerSyncOverEvent on the page bus only when
     * the code is 0; a failure produces no event.
     */
    public void syncBanner() {
        if (api != null) {
            BaseNewSO so = api.syncBanners();
            if (so != null && so.code == 0) {
                context.getBus().post(new BannerSyncOverEvent());
            }
        }
    }

    public List<EnterpriseDO> getEnterprises() {
        return enterprises;
    }

    /**
     * Prefers the qbee page URL and falls back to the workbench URL, so the result is empty only
     * when neither source has a type-1 page.
     */
    public String getBannerUrl() {
      String url = findQbeePageUrl();
      if (!TextUtils.isEmpty(url)){
        return  url;
      }
      return getWorkbenchPageUrl();
    }

    /**
     * Returns the qbee page list when it has entries and the workbench config list otherwise; a
     * current enterprise must be set.
     */
    public List<? extends PageConfig> getPageConfigs() {
        List<QbeeUrlDetails> qbeeUrlDetails = currentEnterprise.getQbeePageList();
        if (qbeeUrlDetails != null && qbeeUrlDetails.size() > 0) {
            return qbeeUrlDetails;
        }
        return currentEnterprise.getWorkbench().configList;
    }

    public EnterpriseDO getCurrentEnterprise() {
        return currentEnterprise;
    }

    /**
     * 获取selectedDomain index
     */
    public int getSelectedIndex() {
        // Looks up the id of the current enterprise, or the saved id when none is current. When no
        // entry matches, it selects index 0 as a side effect, which also overwrites the saved id.
        // It returns 0 in that case even when the list is empty.
        String domainId = "";
        if (currentEnterprise == null) {
            domainId = preferences.getString("apps_select_domainid", "");
        } else {
            domainId = currentEnterprise.id;
        }
        for (int i = 0; i < enterprises.size(); i++) {
            if (enterprises.get(i).id.equals(domainId)) {
                return i;
            }
        }
        selectEnterprise(0);
        return 0;
    }

    public void refreshCache() {
        api.markSynced();
    }

    /**
     * Saves the id only and leaves currentEnterprise unchanged; getSelectedIndex reads this value
     * only while no enterprise is current.
     */
    public void selectDomain(String domainId) {
        preferences.edit().putString("apps_select_domainid", domainId).commit();
    }

    /**
     * Returns an empty string unless the workbench exists, is open and has type 3. In that case
     * the last config with pageType 1 supplies the URL.
     */
    private String getWorkbenchPageUrl() {
        String workbenchUrl = "";
        EnterpriseDO.Workbench workbench = currentEnterprise.getWorkbench();
        if (workbench != null && workbench.open) {
            if (workbench.type == 3) {
                if (workbench.configList.size() > 0) {
                    for (EnterpriseDO.WorkbenchConfig workbenchConfig : workbench.configList) {
                        if (workbenchConfig.pageType == 1) {
                            workbenchUrl = workbenchConfig.pageUrl;
                        }
                    }
                }
            }
        }
        return workbenchUrl;
    }

    /**
     * synchronized makes checking and setting syncing one step for concurrent callers. The flag is
     * cleared on the compute thread before the callback is queued.
     */
    public synchronized void syncEnterpriseList(final SimpleCallback<Boolean> callback) {
        if (syncing) {
            return;
        }
        syncing = true;
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                if (!syncEnterprises()) {
                    syncing = false;
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(false);
                        }
                    });
                    return;
                }
                syncing = false;
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(true);
                    }
                });
            }
        });
    }

    /**
     * Compares entry by entry, so the same enterprises in a different order count as different.
     * Ids must be equal. qbeePages and qbeeUrl are compared only when the synced value is
     * non-null, so a null in the new data never counts as a change.
     */
    private boolean isSameEnterprises(List<EnterpriseDO> syncd, List<EnterpriseDO> curr) {
        if (syncd.size() == curr.size()) {
            for (int i = 0; i < syncd.size(); i++) {
                if (!syncd.get(i).id.equals(curr.get(i).id)) {
                    return false;
                }
                if (syncd.get(i).qbeePages != null && !syncd.get(i).qbeePages.equals(curr.get(i).qbeePages)) {
                    return false;
                }

                if (syncd.get(i).qbeeUrl != null && !syncd.get(i).qbeeUrl.equals(curr.get(i).qbeeUrl)) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    public void setCurrentEnterprise(EnterpriseDO enterprise) {
        currentEnterprise = enterprise;
        // Saved so that getSelectedIndex can find this enterprise again when none is current.
        preferences.edit()
                .putString("apps_select_domainid", enterprise.id)
                .commit();
    }

    public void selectEnterprise(int pos){
        // A position past the end is ignored and the current selection stays as it was.
        if (enterprises.size() > 0 && enterprises.size() > pos) {
            EnterpriseDO enterpriseEntity = enterprises.get(pos);
            setCurrentEnterprise(enterpriseEntity);
        }
    }
}
