/*
 * Loads the service-number record for an app id and domain, then derives the home URL, home title,
 * enterprise middleware and a flat list of menu buttons from it. initData runs initServiceNo on a
 * compute thread and passes the facade to a callback that is wrapped in MainThreadCallback. A
 * cached, followed record is used at once and refreshed in the background; otherwise the record is
 * fetched synchronously. The getters are filled only after initData succeeds. isNeedVpn and
 * connectVpn work with the shared EnterpriseVpnManager and VpnCacheStatus singletons.
 */
package im.valmeno.ui.webview.facade;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.gson.Gson;

import app.serviceno.ServicenoManager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.apps.model.MenuDO;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.team.vpn.EnterpriseVpnManager;
import im.valmeno.manager.team.vpn.VpnCacheStatus;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.webview.model.MenuVO;
import im.valmeno.ui.webview.model.ServiceNoMenuVO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WebAppFacade {

    /**
     * Set to true by connectVpn; nothing in this class sets it back to false.
     */
    public boolean isWaitingConnected = false;
    /**
     * Flat menu list, rebuilt under a lock on itself in processServiceInfo; getMenuDOs returns the
     * same list without the lock.
     */
    final List<MenuDO> button = new ArrayList<>();
    private LanderContainer lander;
    private EnterpriseVpnManager vpnManager;
    private String midWare;
    private String id;
    private String domainId;
    private String homeUrl;
    private String homeTitle;
    private ServicenoManager serviceNoManager;
    private ServicenoDO serviceNoDO;

    public WebAppFacade(LanderContainer lander, String id, String domainId) {
        this.lander = lander;
        this.serviceNoManager = ServicenoManager.getInstance(lander);
        this.vpnManager = EnterpriseVpnManager.getInstance(lander);
        this.id = id;
        this.domainId = domainId;
    }

    /**
     * Starts connecting for this domain and marks the wait at once; it does not wait for the
     * connection result.
     */
    public void connectVpn() {
        vpnManager.connectVpn(domainId);
        isWaitingConnected = true;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getHomeTitle() {
        return homeTitle;
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    public String getId() {
        return id;
    }

    public LanderContainer getLander() {
        return lander;
    }

    public List<MenuDO> getMenuDOs() {
        return button;
    }

    public String getMidWare() {
        return midWare;
    }

    public ServicenoDO getServiceNoDO() {
        return serviceNoDO;
    }

    /**
     * The callback is wrapped in MainThreadCallback before the compute task runs. DataException is
     * passed on without logging, while IOException is logged first. Unchecked exceptions, such as
     * a Gson parse error from processServiceInfo, are not caught, so the callback is not called
     * for them.
     */
    public void initData(Context context, SimpleCallback<WebAppFacade> uiCallback) {
        uiCallback = new MainThreadCallback<>(uiCallback);
        SimpleCallback<WebAppFacade> finalUiCallback = uiCallback;
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    /**
                     * 同步 serviceNoDO
                     */
                    initServiceNo();
                    trackAppInfo(context);
                    finalUiCallback.onSuccess(WebAppFacade.this);
                } catch (DataException e) {
                    finalUiCallback.onFailure(e);
                } catch (IOException e) {
                    LogUtils.logException(e);
                    finalUiCallback.onFailure(e);
                }
            }
        });
    }

    @NonNull
    public void initServiceNo() throws DataException, IOException {
        serviceNoDO = serviceNoManager.getCachedServiceno(id, domainId);
        //如果缓存数据存在且已经关注，则先使用缓存数据
        if (serviceNoDO != null && serviceNoDO.isFollow()) {
            // The background refresh result is not assigned to serviceNoDO, so this instance keeps
            // using the cached values.
            ThreadUtils.postAsync(new Runnable() {
                @Override
                public void run() {
                    try {
                        serviceNoManager.fetchServiceno(id, domainId);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Without a followed cache entry, it fetches synchronously, and an IOException here
            // propagates to initData.
            serviceNoDO = serviceNoManager.fetchServiceno(id, domainId);
        }
        // A fetch that returns nothing becomes a DataException, so initData reports failure.
        if (serviceNoDO == null) {
            throw new DataException("serviceNoDO is null");
        }
        processServiceInfo(serviceNoDO);
    }

    /**
     * Returns false if the light app does not need a VPN, or if the VPN is already connected to
     * this domain. It also returns false if another domain is connecting for a non-super user, or
     * if a disconnect of this domain is still running. For example, with the VPN connected to
     * domain B, nothing connecting and nothing running, a request for domain A returns true.
     */
    public boolean isNeedVpn() {
        if (!vpnManager.isLightAppNeedVpn(id)) {
            return false;
        }
        boolean isConnected = vpnManager.isVpnConnected();
        // 已经连接的企业是该企业,
        if (isConnected && VpnCacheStatus.INSTANCE.getConnectedDomainId().equals(domainId)) {
            return false;
        }
        //处于连接中，连接中的企业不是该企业，且不是超级用户时
        if (VpnCacheStatus.INSTANCE.isConnecting() && !VpnCacheStatus.INSTANCE.getConnectedDomainId().equals(domainId) && !VpnCacheStatus.INSTANCE.isSuperUser()) {
            return false;
        }
        //处于断开中，并且断开中用户为该企业
        if (vpnManager.isVpnRunning() && VpnCacheStatus.INSTANCE.getDisconnectingDomainId().equals(domainId)) {
            return false;
        }

        return true;
    }

    /**
     * The enterprise lookup runs only for a non-blank domainId. A DbException there is printed,
     * and midWare keeps its previous value.
     */
    public void processServiceInfo(ServicenoDO serviceNoDO) {
        this.serviceNoDO = serviceNoDO;
        if (!StringUtils.isBlank(domainId)) {
            serviceNoManager.isFollowed(id);

            try {

                EnterpriseDO enterpriseDO = QtRouter.getInstance().navigation(getLander().getId(), EnterpriseService.class).getAccountEnterpriseHelper().getEnterpriseById(domainId);
                if (enterpriseDO != null) {
                    midWare = enterpriseDO.middleware;
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        homeUrl = serviceNoDO.getAppEntrance();
        homeTitle = serviceNoDO.getName();
        String menuJson = serviceNoDO.getMenu();

        // The button list is cleared and rebuilt only when menu JSON with a button array is
        // present; otherwise the earlier contents stay.
        if (!TextUtils.isEmpty(menuJson)) {
            Gson gson = new Gson();
            ServiceNoMenuVO serviceNoMenu = gson.fromJson(menuJson, ServiceNoMenuVO.class);
            List<MenuVO> originButton = serviceNoMenu.button;
            if (originButton != null) {
                int size = originButton.size();
                // Rebuilds under the lock so that clear and refill happen as one step for other
                // code that also locks on button.
                synchronized (button) {
                    button.clear();
                    for (int i = 0; i < size; i++) {
                        // A top-level entry with sub-buttons is replaced by those sub-buttons. For
                        // example, [A(A1, A2), B] becomes [A1, A2, B].
                        if (serviceNoMenu.button.get(i).getSubButton() != null) {
                            button.addAll(serviceNoMenu.button.get(i).getSubButton());
                        } else {
                            button.add(serviceNoMenu.button.get(i));
                        }
                    }
                }
            }
        }
    }

    public void trackAppInfo(Context context) {
        if (serviceNoDO == null) return;
    }
}
