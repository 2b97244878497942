/*
 * Loads pages of bundle entries for a domain in the background and opens the suite screen for a
 * chosen bundle. loadBundlePages fetches the page at pageNo on the compute executor. It appends
 * the results to bundlePages and reports back on the serial executor. nextPage has to be called
 * before the next load to move pageNo on; otherwise the same page is fetched again and appended
 * again. openBundleSuite reads bundlePages by index, so it depends on an earlier successful load.
 */
package im.valmeno.ui.serviceno.facade;

import android.text.TextUtils;

import app.serviceno.ServicenoManager;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.apps.model.BundlePageSO;
import im.valmeno.manager.apps.model.BundlePageVO;

import java.util.ArrayList;
import java.util.List;

public class BundlePageFacade {
    /**
     * Grows across loads and is never cleared here, so each successful page is added after the
     * entries from earlier pages.
     */
    public List<BundlePageVO> bundlePages = new ArrayList<>();
    protected ServicenoManager api;
    /**
     * Page number passed to getBundlePage; it starts at 0 and only nextPage changes it.
     */
    protected int pageNo = 0;
    public String domainId;

    public BundlePageFacade(LanderContainer pageContext, String domainId) {
        api = ServicenoManager.getInstance(pageContext);
        this.domainId = domainId;
    }

    public void nextPage() {
        pageNo++;
    }

    public void loadBundlePages(final SimpleCallback callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                final BundlePageSO so = api.getBundlePage(pageNo, domainId);
                // A null response or a non-zero code counts as failure, and in that case
                // bundlePages is left unchanged.
                if (so != null && so.code == 0) {
                    bundlePages.addAll(so.data.result);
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
                                // When there is no response at all, the failure is reported with
                                // the code string "500".
                                callback.onFailure(new APIServerException("500"));
                            }
                        }
                    });
                }
            }
        });
    }

    public void openBundleSuite(int idx) {
        BundlePageVO vo = bundlePages.get(idx);
        // Team selection is requested only when no domain was given and the bundle needs one. For
        // example, domainId "" with domainNeed true gives needTeam true.
        boolean needTeam = TextUtils.isEmpty(domainId) && vo.domainNeed;
        RouteBuilder route = RouteBuilder.of("/serviceno/suite/info");
        route.putValue("bundleId", vo.bundleId);
        route.putValue("bundleName", vo.bundleName);
        route.putValue("domainId", domainId);
        route.putValue("needTeam", needTeam);
        route.navigate();
    }
}
