/*
 * Loads the cloud-drive charge records of the user's enterprises and resolves their domain ids to
 * EnterpriseDO entries through the enterprise service. loadEnterpriseCharges fills chargeList and
 * then enterprises. isCloudDriveEnabled answers from chargeList, so it returns false until a load
 * has succeeded.
 */
package app.clouddrive.presenter;

import cn.valmeno.ui.cloud_drive.model.EnterpriseChargeVO;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.QtList;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.model.clouddrive.CloudDriveEnterpriseChargeSO;
import im.valmeno.sdk.contact.model.EnterpriseDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EnterpriseChargePresenter extends BaseCloudPresenter {


    /**
     * Charge records from the last successful load, one per enterprise domain.
     */
    public List<EnterpriseChargeVO> chargeList = new ArrayList<>();//激活云盘企业列表

    public QtList<EnterpriseDO> enterprises;


    public EnterpriseChargePresenter(LanderContainer host) {
        super(host);
        enterprises = new QtList<>();
        // Returns 0 when either joinTime is 0. Otherwise it returns 1 when o1 joined no later than
        // o2, and 0 otherwise, never a negative value. For example, 5 vs 9 gives 1, 9 vs 5 gives
        // 0, and 0 vs 9 gives 0.
        enterprises.setComparator(new Comparator<EnterpriseDO>() {
            @Override
            public int compare(EnterpriseDO o1, EnterpriseDO o2) {
                if (o1.joinTime == 0 || o2.joinTime == 0) {
                    return 0;
                } else {
                    return o1.joinTime <= o2.joinTime ? 1 : 0;
                }
            }
        });
    }

    /**
     * chargeList is replaced but enterprises is only appended to, so repeated loads add the same
     * enterprises again. Enterprise details are fetched only when at least one record came back.
     * notifySuccess runs after both lists are updated.
     */
    public void loadEnterpriseCharges(final SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    CloudDriveEnterpriseChargeSO so = fileManager.getEnterpriseCharge();
                    if (so != null && so.isOk()) {
                        List<EnterpriseChargeVO> temp = JsonUtils.convertList(so.data, EnterpriseChargeVO.class);
                        chargeList.clear();
                        if (temp != null) {
                            chargeList.addAll(temp);
                        }
                        List<String> domainIds = new ArrayList<>();
                        for(EnterpriseChargeVO vo : chargeList){
                            domainIds.add(vo.domainId);
                        }

                        if(domainIds.size() >0){
                          List<EnterpriseDO> enterprisesList = fetchEnterprises(domainIds);
                          if(enterprisesList !=null){
                              enterprises.addAll(enterprisesList);
                          }
                        }
                        notifySuccess(callback, so);
                    } else {
                        notifyServerFailure(callback, so);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    notifyError(callback, e);
                }
            }
        });
    }

    /**
     * Uses driveEnable from the first record whose domainId matches. It returns false when no
     * record matches or chargeList is empty.
     */
    public boolean isCloudDriveEnabled(String domainId){
        boolean enabled = false;
        for(EnterpriseChargeVO vo : chargeList){
            if(vo.domainId.equals(domainId)){
                enabled = vo.driveEnable;
                    break;
            }
        }
        return enabled;
    }


    /**
     * Returns null when the database lookup throws DbException; the caller then adds nothing.
     */
    public List<EnterpriseDO> fetchEnterprises(List<String> domainIds) {
        List<EnterpriseDO> enterpriseDOS = null;
        try {
            enterpriseDOS = enterpriseService.getAccountEnterpriseHelper().getEnterpriseListByIds(domainIds);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return enterpriseDOS;
    }

}
