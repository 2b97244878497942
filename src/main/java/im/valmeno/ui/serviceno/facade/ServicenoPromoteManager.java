/*
 * Builds the app list and the optional add-suite promote entry for one enterprise's domain, and
 * tracks whether that promote was closed. refreshServicenos, run directly or through refreshAsync,
 * keeps web-enabled apps, recomputes the promote entry via checkDomainAndPromote, shows a suite
 * pop and signals the stored callback. setCallback must be called before refreshServicenos or
 * dismissPromote, since both invoke the callback. Closed state is kept in PromoteCloseStore under
 * domainId.
 */
package im.valmeno.ui.serviceno.facade;

import android.content.Context;
import android.text.TextUtils;

import app.serviceno.PromoteCloseStore;
import app.serviceno.ServicenoManager;
import app.emoji.ios11.DrawableIds;
import app.serviceno.nav.SuitePopHelper;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.ui.serviceno.model.AppsPromoteEntity;

import java.util.ArrayList;
import java.util.List;

public class ServicenoPromoteManager {

    /**
     * Holds at most one entry, the add-suite image; addPromoteEntity replaces the list object
     * rather than clearing it.
     */
    public List<AppsPromoteEntity> promoteEntities = new ArrayList<>();
    public List<ServicenoDO> servicenos = new ArrayList<>();
    SimpleCallback callback;
    ServicenoManager dbClient;
    PromoteCloseStore domainService;
    String domainId;
    Context context;
    /**
     * Set by startSync and not reset in this class, so a second startSync on the same instance
     * does nothing.
     */
    boolean isLoading = false;
    EnterpriseDO enterprise;
    private LanderContainer lander;

    public ServicenoPromoteManager(LanderContainer lander,
                                   Context context, EnterpriseDO enterprise) {
        this.context = context;
        this.lander = lander;
        dbClient = ServicenoManager.getInstance(lander);
        lander.getPreferences();
        domainService = PromoteCloseStore.getInstance(lander);
        // enterprise must be non-null; its id becomes the domain key for every store and client
        // call.
        domainId = enterprise.id;
        this.enterprise = enterprise;
    }

    private void notifySuccessEmpty() {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                // The success value delivered here is always an empty string.
                callback.onSuccess("");
            }
        });
    }

    private void addPromoteEntity() {
        promoteEntities = new ArrayList<>();
        int itemId = DrawableIds.ui_serviceno_add_suite;
        AppsPromoteEntity suiteSubModuleEntity = new AppsPromoteEntity();
        suiteSubModuleEntity.res = itemId;
        suiteSubModuleEntity.isRes = true;
        promoteEntities.add(suiteSubModuleEntity);
    }

    public void dismissPromote() {

        // Records the domain as closed so later checkDomainAndPromote calls skip the entry, then
        // calls the callback directly rather than via executeSerial.
        domainService.saveClosed(domainId);
        promoteEntities.clear();
        callback.onSuccess("");

    }

    public void setCallback(SimpleCallback callback) {
        this.callback = callback;
    }

    /**
     * Synchronized on this instance so overlapping refreshAsync runs do not interleave their
     * updates to servicenos and promoteEntities.
     */
    public synchronized void refreshServicenos() {

        List<ServicenoDO> appList = dbClient.getAppServicenoList(domainId);
        final List<ServicenoDO> toRemove = new ArrayList<>();
        // Null entries and apps without web enabled are dropped; the kept ones, gathered in
        // toRemove, replace servicenos.
        for (ServicenoDO so : appList) {
            if (so == null) {
                continue;
            }
            if (!so.isWebEnabled()) {
                continue;
            }
            toRemove.add(so);
        }
        servicenos.clear();
        servicenos.addAll(toRemove);
        checkDomainAndPromote();
        // The pop receives the count of kept apps and the enterprise name.
        SuitePopHelper.showSuitePop(context, "app", toRemove.size(), enterprise.name);
        notifySuccessEmpty();

    }

    public void checkDomainAndPromote() {
        if (!TextUtils.isEmpty(domainId)) {
            LogUtils.logDebug("checkDomain 不为空");
            PromoteCloseStore.getInstance(lander).setPromoteShown();
        }
        // Any team-scoped app marks the domain closed and clears the entries; the check below then
        // finds the domain closed, so no promote is added.
        for (int i = 0; i < servicenos.size(); i++) {
            if ("team".equals(servicenos.get(i).getScope())) {
                domainService.saveClosed(domainId);
                promoteEntities.clear();
                break;
            }

        }

        // The promote is added only for a non-empty domain, a non-guest enterprise, a domain not
        // yet closed and the feature flag on. Example: no team apps, a member enterprise and the
        // flag on give one add-suite entry.
        if (!TextUtils.isEmpty(domainId)) {
            if (!enterprise.isGuest) {
                if (!domainService.isClosed(domainId)) {
                    if (FeatureFlags.promoteAppEnabled) {
                        addPromoteEntity();
                    }
                }
            }

        }
    }

    /**
     * Returns the client's sync state, not a flag from the promote store.
     */
    public boolean isPromoteShown() {
        return dbClient.isSynced();
    }

    /**
     * Runs a full sync via executeCompute; no callback is signalled when it ends.
     */
    public void startSync() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                dbClient.fullSync();
            }
        });
    }

    public void refreshAsync() {

        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                refreshServicenos();
            }
        });
    }

    /**
     * Asks the client for the new-point flag of "app" in this domain and delivers it through
     * executeSerial to the given callback, not the stored one.
     */
    public void queryPromoteShown(final SimpleCallback<Boolean> callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                final boolean isNew = dbClient.fetchNewPoint("app", domainId);
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(isNew);

                    }
                });
            }
        });
    }

}
