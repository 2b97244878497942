/*
 * Queues service-number parameters by sid from sync records and passes them to the service-number
 * manager in one batched sync. Each sid is queued once. Its domainId is blanked when the cached
 * entry has type "media" or when the same sid is queued again. runSync calls syncServiceNos and
 * then clear.
 */
package app.sync.worker.module;

import im.valmeno.common.event.ServiceNoSyncOverEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.apps.model.ServiceNoParamsModel;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.datasync.model.DataSynSO;

import app.serviceno.ServicenoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务号消息数据同步
 */
public class ServiceNoSync {
    private List<ServiceNoParamsModel> pendingParams = new ArrayList<>();
    /**
     * Points at the same model objects held in pendingParams, so changing one through this map
     * changes what gets synced.
     */
    private Map<String, ServiceNoParamsModel> paramsBySid = new HashMap<>();
    private LanderContainer context;
    private ServicenoManager serviceNoManager;

    public ServiceNoSync(LanderContainer context) {
        this.context = context;
        serviceNoManager = ServicenoManager.getInstance(context);
    }

    public void addServiceNo(DataSynSO dataSynSO) {
        queueServiceNo(dataSynSO);
    }

    public void linkServiceNo(DataSynSO dataSynSO) {
        String tId = dataSynSO.getTid();
        String sid = dataSynSO.getSid();
        // Acts at once rather than queueing, removing the entry for this sid and tid through the
        // manager.
        serviceNoManager.removeServiceno(sid,tId);
    }

    public void queueServiceNo(DataSynSO dataSynSO) {
        String sid = dataSynSO.getSid();
        if (sid == null || sid.length()==0) return;
        if (!paramsBySid.containsKey(sid)){
            ServiceNoParamsModel serviceNoParamsModel = new ServiceNoParamsModel(sid, dataSynSO.getTid());
            ServicenoDO cachedServiceno = serviceNoManager.getCachedServiceno(serviceNoParamsModel.appId);
            if(cachedServiceno != null && "media".equals(cachedServiceno.getType())){
                serviceNoParamsModel.domainId = "";
            }
            pendingParams.add(serviceNoParamsModel);
            paramsBySid.put(sid,serviceNoParamsModel);
        }else {
            paramsBySid.get(sid).domainId = "";
        }
    }

    public void clear() {
        paramsBySid.clear();
        pendingParams.clear();
    }

    public boolean syncServiceNos() throws DbException {
        boolean success = true;
        // With an empty queue nothing is sent and success stays true.
        if (pendingParams.size()!=0) {
            success = serviceNoManager.syncInBatches(pendingParams);
        }
        // Posted after a 150 ms delay on every call, even when nothing was queued or the result is
        // false.
        new ServiceNoSyncOverEvent().postDelayed(context.getBus(),150L);
        if (success) return true;
        return false;
    }
}
