/*
 * Pages through discoverable services for a scope and domain, keeps the results in discoverList,
 * and follows a chosen service. Each load runs on the compute executor and reports on the serial
 * executor. nextIndex carries the server's paging cursor from one call to the next, and reset
 * starts the paging over. The event handlers update the follow state of entries already in
 * discoverList. Subclasses use the same api, scopeType, domainId, nextIndex and discoverList.
 */
package im.valmeno.ui.serviceno.facade;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.serviceno.ServicenoManager;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.CollectionUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.apps.event.ServicenoDeleteEvent;
import im.valmeno.manager.apps.event.ServicenoUpdateEvent;
import im.valmeno.manager.apps.model.ServiceNoParamsModel;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.ServicenoDetailSO;
import im.valmeno.manager.apps.model.ServicenoDiscoverSO;
import im.valmeno.manager.apps.model.ServicenoDiscoverVO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;

import java.util.ArrayList;
import java.util.List;

public class ServicenoListFacade {
    protected String scopeType;
    protected ServicenoManager api;
    /**
     * Cursor sent with the next discover request; it moves only when the server reports that more
     * results exist.
     */
    protected int nextIndex = 0;
    public String domainId;
    public EnterpriseDO enterprise;
    protected LanderContainer pageContext;
    private EnterpriseService enterpriseService;
    public List<ServicenoDiscoverVO> discoverList = new ArrayList<>();

    public ServicenoListFacade(LanderContainer pCtx, String domainId, String scopeType) {
        this.scopeType = scopeType;
        pageContext = pCtx;
        this.domainId = domainId;
        api = ServicenoManager.getInstance(pCtx);
        enterpriseService = QtRouter.getInstance().navigation(pageContext.getId(), EnterpriseService.class);
    }

    /**
     * A database error is treated the same as an empty list.
     */
    private boolean isEnterpriseListEmpty() {
        try {
            return CollectionUtils.isListEmpty(enterpriseService.getAccountEnterpriseHelper().getEnterpriseList());
        } catch (DbException e) {
            e.printStackTrace();
        }
        return true;
    }

    public void reset() {
        nextIndex = 0;
        discoverList.clear();
    }

    public void loadDiscoverList(final SimpleCallback callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {

                // The enterprise lookup is best-effort: a database error is logged, the request
                // still goes ahead, and enterprise keeps its earlier value.
                try {
                    if (!TextUtils.isEmpty(domainId)) {
                        enterprise = enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(domainId);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }

                final ServicenoDiscoverSO so = api.fetchDiscoverList(scopeType, domainId, nextIndex);
                if (so != null && so.code == 0) {
                    // A missing result list is replaced with an empty one, so the append, the loop
                    // and the callback all get a non-null list.
                    if (so.result == null) {
                        so.result = new ArrayList<>();
                    }
                    discoverList.addAll(so.result);
                    // When hasMore is false, nextIndex keeps its value.
                    if (so.hasMore) {
                        nextIndex = so.nextIndex;
                    }
                    // The loop runs over the response list rather than discoverList, so removing
                    // entries from discoverList below does not disturb it.
                    for (ServicenoDiscoverVO vo : so.result) {
                        if (vo.follow) {//如果用户已经订阅了该服务号
                            if (scopeType.equals("app")) {
                                // Team-scoped services are looked up under this domain and all
                                // others under an empty domain. The lookup copies the locally
                                // cached entrance onto the entry.
                                ServicenoDO sdo = api.findServiceno(vo.appId, vo.openScope.equals("team") ? domainId : "");
                                if (sdo != null) {
                                    vo.appEntrance = sdo.getAppEntrance();
                                }
                            }
                        } else if (!FeatureFlags.promoteAppEnabled && vo.openScope.equals("team")) {
                            if (isEnterpriseListEmpty()) {
                                discoverList.remove(vo);
                            }
                        }
                    }

                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(so);
                        }
                    });
                } else {
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            if (so != null) {
                                callback.onFailure(new APIServerException(so));
                            } else {
                                callback.onFailure(new APIServerException("500"));
                            }
                        }
                    });
                }
            }
        });
    }

    public void loadDetail(final ServicenoDiscoverVO discoverVO, final SimpleCallback callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // resolveDomainId decides whether the follow request is scoped to this domain.
                final ServicenoDetailSO so = api.followServiceno(discoverVO.appId, resolveDomainId(discoverVO));
                if (so != null && so.code == 0) {
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(so);
                        }
                    });
                } else {
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(new APIServerException(so));
                        }
                    });
                }
            }
        });
    }

    /**
     * Team-scoped services use domainId unless the scope is media, which gets an empty domain. For
     * example, openScope team gives domainId with scopeType app and "" with scopeType media.
     */
    public String resolveDomainId(ServicenoDiscoverVO vo) {
        return vo.openScope.equals("team") && !scopeType.equals("media") ? domainId : "";
    }

    /**
     * Returns true only when an entry with the event's app id changes from unfollowed to followed;
     * the domain and entrance are then copied from the event. An unfollow event returns false, and
     * so does a first matching entry that is already followed.
     */
    public boolean onServicenoUpdate(ServicenoUpdateEvent event) {
        if (event.serviceno == null || TextUtils.isEmpty(event.serviceno.getAppId())) {
            return false;
        }
        for (final ServicenoDiscoverVO vo : discoverList) {
            if (vo.appId.equals(event.serviceno.getAppId()) && event.serviceno.isFollow()) {
                if (vo.follow) {
                    return false;
                } else {
                    vo.follow = true;
                    vo.domainId = event.serviceno.getDomainId();
                    LogUtils.logDebug("follow4:" + event.serviceno.getAppId());
                    vo.appEntrance = event.serviceno.getAppEntrance();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Marks every entry whose app id appears in the event as unfollowed, comparing each entry with
     * every item in the event.
     */
    public void onServicenoDelete(ServicenoDeleteEvent event) {
        if (event.items == null || event.items.size() == 0) {
            return;
        }
        for (ServicenoDiscoverVO vo : discoverList) {
            for (ServiceNoParamsModel model : event.items) {
                if (vo.appId.equals(model.appId)) {
                    vo.follow = false;
                }
            }
        }
    }
}
