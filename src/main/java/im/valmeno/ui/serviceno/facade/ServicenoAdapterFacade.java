/*
 * Adds keyword search to the list facade in one of two modes, fixed at construction. Suite mode
 * searches the server and appends to discoverList. The other mode searches cached services and
 * puts the results in localServiceNos. loadData hands the work to ServicenoLoadTask, and
 * createAdapter builds the adapter for the same mode.
 */
package im.valmeno.ui.serviceno.facade;

import android.content.Context;
import android.widget.BaseAdapter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.apps.model.ServicenoDiscoverVO;
import im.valmeno.ui.serviceno.adapter.ServicenoAdapter2;
import im.valmeno.ui.serviceno.adapter.ServicenoDiscoverAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServicenoAdapterFacade extends ServicenoListFacade {
    public List<ServicenoDO> localServiceNos = new ArrayList<>();
    boolean suiteMode;
    String keyword = "";

    public ServicenoAdapterFacade(LanderContainer pCtx, String domainId, String scopeType, boolean suiteMode) {
        super(pCtx, domainId, scopeType);
        this.suiteMode = suiteMode;
    }

    /**
     * A new keyword resets the cursor and clears discoverList, so the next search starts from the
     * first result.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        reset();
    }

    public void loadData(SimpleCallback callback) {
        AppHelper.executeCompute(new ServicenoLoadTask(this, callback));
    }

    public String getKeyword() {
        return keyword;
    }

    public BaseAdapter createAdapter(Context ctx, long curUserId,
                                     ServicenoDiscoverAdapter.ServicenoDiscoverListener itemListener,
                                     List<ServicenoDiscoverVO> discoverVOS, List<ServicenoDO> serviceNos
    ) {
        // Only the list for the current mode is used: discoverVOS with itemListener in suite mode,
        // and serviceNos otherwise.
        if (suiteMode) {
            ServicenoDiscoverAdapter discoverAdapter = new ServicenoDiscoverAdapter(pageContext, discoverVOS, ctx, scopeType, curUserId, true);
            discoverAdapter.setItemListener(itemListener);
            return discoverAdapter;
        } else {
            return new ServicenoAdapter2(serviceNos, ctx, true);
        }
    }
}
