/*
 * Lists drive spaces for a selected enterprise and keeps the charge records and enterprise entries
 * used to choose it. currentDomainId starts from host preferences. loadEnterpriseCharges fills
 * chargeList and enterprises, and picks the first enterprise when no id was stored. In
 * non-enterprise mode loadSpaces queries currentDomainId, so it should follow a charge load when
 * nothing was stored. getCurrentEnterprise and openSpaceFiles both read the same currentDomainId.
 */
package app.clouddrive.presenter;

import android.app.Activity;
import android.text.TextUtils;

import cn.valmeno.ui.cloud_drive.model.CloudDriveSpaceVO;
import cn.valmeno.ui.cloud_drive.model.EnterpriseChargeVO;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.QtList;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.model.clouddrive.CloudDriveEnterpriseChargeSO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveSpaceSO;
import im.valmeno.sdk.contact.model.EnterpriseDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EnterpriseSpacePresenter extends BaseCloudPresenter {

    /**
     * Chooses the summary request over the per-domain request, and cloudDriveType "2" over "1".
     */
    public boolean enterpriseMode;


    /**
     * Selected enterprise domain: the stored preference, "" when none is stored, or the first
     * loaded enterprise.
     */
    public String currentDomainId;

    public List<EnterpriseChargeVO> chargeList = new ArrayList<>();//激活云盘企业列表
    /**
     * Enterprises resolved from charge records; only appended to, never cleared here.
     */
    public QtList<EnterpriseDO> enterprises = new QtList<>();
    /**
     * Spaces from the last successful loadSpaces, replaced on each success.
     */
    public List<CloudDriveSpaceVO> spaces = new ArrayList<>();


    public EnterpriseSpacePresenter(LanderContainer host) {
        super(host);

        currentDomainId = host.getPreferences().getString("currentDomainId", "");
        // Same ordering as in EnterpriseChargePresenter: 0 when either joinTime is 0, else 1 when
        // o1.joinTime <= o2.joinTime, otherwise 0. For example, 3 vs 7 gives 1.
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
     * Cursor is gmtModified of the last space, or 0. In non-enterprise mode an unset
     * currentDomainId is sent as "".
     */
    public void loadSpaces(final SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {

                long timestamp;
                if (spaces.isEmpty()) {
                    timestamp = 0;
                } else {
                    timestamp = spaces.get(spaces.size() - 1).gmtModified;
                }

                CloudDriveSpaceSO so = null;
                try {
                    if (enterpriseMode) {
                        so = fileManager.getSpaceSummary(timestamp);
                    } else {
                        so = fileManager.getSpaceInfo(currentDomainId, timestamp);
                    }
                    handleSpaceResult(so, callback);

                } catch (IOException e) {
                    e.printStackTrace();
                    notifyError(callback, e);
                }
            }
        });
    }

    /**
     * chargeList is replaced while enterprises grows. After the fetch, a missing currentDomainId
     * is filled in before notifySuccess, so the callback already sees the chosen domain.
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

                        // A stored or earlier chosen id is never overridden; only an empty one
                        // takes the first element of enterprises.
                        if(TextUtils.isEmpty(currentDomainId) && enterprises.size() >0){
                            currentDomainId = enterprises.get(0).id;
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
     * Returns null when the lookup throws DbException, and the caller then skips adding.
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


    /**
     * Linear search by id. Returns null when enterprises is not loaded yet or holds no entry with
     * currentDomainId.
     */
    public EnterpriseDO getCurrentEnterprise() {
        for (EnterpriseDO enterprise : enterprises) {
            if (enterprise.id != null && enterprise.id.equals(currentDomainId)) {
                return enterprise;
            }
        }
        return null;
    }

    /**
     * Runs on the worker thread. On success spaces is cleared even if conversion yields null; a
     * null or non-ok response goes to notifyServerFailure.
     */
    private void handleSpaceResult(CloudDriveSpaceSO so, SimpleCallback<BaseNewSO> callback) {
        if (so != null && so.isOk()) {
            List<CloudDriveSpaceVO> spaceVOList = JsonUtils.convertList(so.data, CloudDriveSpaceVO.class);
            spaces.clear();

            if (spaceVOList != null) {
                spaces.addAll(spaceVOList);
            }
            notifySuccess(callback, so);

        } else {
            notifyServerFailure(callback, so);
        }
    }

    /**
     * In enterprise mode the domain comes from the space; otherwise it is currentDomainId. The
     * space supplies folder id, permission and name.
     */
    public void openSpaceFiles(Activity activity, CloudDriveSpaceVO vo) {

        String domainId = "";
        if (enterpriseMode) {
            domainId = vo.domainId;

        } else {
            domainId = currentDomainId;
        }
        RouteBuilder route = RouteBuilder.of(activity, "/cloud/drive/file");
        route.putValue("domainId", domainId);
        route.putValue("folderId", vo.folderId);
        route.putValue("permission",vo.permission);
        route.putValue("folderName",vo.folderName);
        route.putValue("cloudDriveType",enterpriseMode? "2":"1");
        route.navigate();
    }
}
