/*
 * Lists and follows the services of one bundle under a domain, using the list facade's paging and
 * discoverList with the scope fixed to app. loadSuiteDiscover pages the bundle's services into
 * discoverList. loadSuiteServiceNos fetches the bundle's service list in a single call.
 * postAllFollowEvent announces on the page bus that every service in the bundle is followed.
 * isAllFollowed checks only the entries loaded so far.
 */
package im.valmeno.ui.serviceno.facade;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.SuiteAllFollowEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.apps.model.GetBundleFollowedSO;
import im.valmeno.manager.apps.model.SearchDiscoverServicenoSO;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.ServicenoDiscoverVO;
import im.valmeno.manager.apps.model.ServicenoListSO;

import java.util.ArrayList;
import java.util.List;

public class SuiteFacade extends ServicenoListFacade {
    public String bundleId;
    public String bundleName;

    public SuiteFacade(LanderContainer pageContext, String domainId, String bundleId, String bundleName) {
        super(pageContext, domainId, "app");
        this.bundleId = bundleId;
        this.bundleName = bundleName;
    }

    public void postAllFollowEvent(boolean local) {
        // With local false the event is posted at once. With local true the server is asked first,
        // and the event is posted from the compute thread only when the server reports followAll.
        if (!local) {
            pageContext.getBus().post(new SuiteAllFollowEvent(bundleId, domainId));
        } else {
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    final GetBundleFollowedSO so = api.getBundleFollowed(bundleId, domainId);
                    if (so != null && so.code == 0 && so.data.followAll) {
                        pageContext.getBus().post(new SuiteAllFollowEvent(bundleId, domainId));
                    }
                }
            });
        }
    }

    public void loadSuiteServiceNos(final SimpleCallback callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // The API takes a list of bundle ids, so the single id is wrapped in one.
                List<String> ids = new ArrayList<>();
                ids.add(bundleId);
                final ServicenoListSO so = api.fetchBundleServicenos(ids, domainId);
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        // Here success is decided on the serial executor, whereas the other
                        // loaders decide it on the compute thread.
                        if (so != null && so.code == 0) {
                            callback.onSuccess(so);
                        } else {
                            if (so != null) {
                                callback.onFailure(new APIServerException(so));
                            } else {
                                callback.onFailure(new APIServerException("500"));
                            }
                        }
                    }
                });
            }
        });
    }

    public void loadSuiteDiscover(final SimpleCallback callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                final SearchDiscoverServicenoSO so = api.getBundleServicenoPage(bundleId, nextIndex, domainId);
                if (so != null && so.code == 0) {
                    if (so.data != null && so.data.result != null) {
                        discoverList.addAll(so.data.result);
                        // The cursor moves only when the server reports more results, as in
                        // loadDiscoverList.
                        if (so.data.hasMore) {
                            nextIndex = so.data.nextIndex;
                        }
                    }
                    // Loops over the whole discoverList, not just the new page, so earlier entries
                    // get their entrance refreshed too; each followed entry costs one
                    // findServiceno lookup.
                    for (ServicenoDiscoverVO vo : discoverList) {
                        if (vo.follow) {//如果用户已经订阅了该服务号
                            ServicenoDO sdo = api.findServiceno(vo.appId, vo.openScope.equals("team") ? domainId : "");
                            if (sdo != null) {
                                vo.appEntrance = sdo.getAppEntrance();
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

    public boolean isAllFollowed() {
        // Returns true when discoverList is empty, for example before the first load.
        for (ServicenoDiscoverVO vo : discoverList) {
            if (!vo.follow) {
                return false;
            }
        }
        return true;
    }
}
