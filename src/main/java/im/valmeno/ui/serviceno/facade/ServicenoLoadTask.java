/*
 * Runs one ServicenoAdapterFacade search on the compute executor and queues the matching result
 * task on the serial executor. In suite mode it queries the server with the keyword and cursor and
 * appends the results to discoverList. It then queues LoadSuccessTask or LoadFailureTask.
 * Otherwise it replaces localServiceNos with the cached search results and queues
 * LoadLocalSuccessTask.
 */
package im.valmeno.ui.serviceno.facade;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.ServicenoDiscoverSO;

import java.util.List;

class ServicenoLoadTask implements Runnable {
    final ServicenoAdapterFacade facade;
    final SimpleCallback callback;

    ServicenoLoadTask(ServicenoAdapterFacade facade, SimpleCallback callback) {
        this.facade = facade;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (facade.suiteMode) {
            final ServicenoDiscoverSO so = facade.api.searchDiscover(facade.scopeType, facade.domainId, facade.keyword, facade.nextIndex);
            if (so != null && so.code == 0) {
                facade.discoverList.addAll(so.result);

                AppHelper.executeSerial(new LoadSuccessTask(this, so));
            } else {
                AppHelper.executeSerial(new LoadFailureTask(this, so));
            }
        } else {
            List<ServicenoDO> servicenos = facade.api.searchCachedServicenos(facade.domainId, facade.scopeType, facade.keyword);
            // Cleared before refilling, so each local search replaces the earlier results rather
            // than adding to them.
            facade.localServiceNos.clear();
            facade.localServiceNos.addAll(servicenos);

            AppHelper.executeSerial(new LoadLocalSuccessTask(this));
        }
    }
}
