/*
 * Loads the enterprises the user can pick for the cloud drive and tracks the current one by domain
 * id. loadEnterprises fetches charge records through the file manager and keeps them in
 * chargeList. It then resolves their domain ids to EnterpriseDO rows in enterpriseList and settles
 * currentDomainId before calling back. getCurrentStorageType, getCurrentEnterprise and
 * canCreateSpace only read those lists, so before a successful load they return their defaults: 2,
 * null and false.
 */
package im.valmeno.ui.drive.facade;

import android.text.TextUtils;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.JsonUtils;
import im.valmeno.common.utils.QtList;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.model.clouddrive.CloudDriveEnterpriseChargeSO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.ui.drive.model.EnterpriseChargeVO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class DriveChooseFacade extends BaseDriveFacade {

    public List<EnterpriseChargeVO> chargeList = new ArrayList<>();

    public QtList<EnterpriseDO> enterpriseList = new QtList<>();

    public String currentDomainId;


    public DriveChooseFacade(LanderContainer container) {
        super(container);
        // Starts from the id saved in the container's preferences, or an empty string when none is
        // stored; loadEnterprises may replace it.
        this.currentDomainId = container.getPreferences().getString("currentDomainId", "");
        enterpriseList.setComparator(new Comparator<EnterpriseDO>() {
            @Override
            public int compare(EnterpriseDO o1, EnterpriseDO o2) {
                // 两者加入时间均有效且 o1 不晚于 o2 时返回 1，否则返回 0
                return o1.joinTime != 0 && o2.joinTime != 0 && o1.joinTime <= o2.joinTime ? 1 : 0;
            }
        });

    }

    public void loadEnterprises(SimpleCallback<BaseNewSO> callback) {
        // The work is posted through ThreadUtils.postAsyncIfMain. Every outcome reaches the
        // callback through the base class helpers on the main thread: success, server failure for
        // a null or non-ok response, or the IOException.
        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                try {
                    CloudDriveEnterpriseChargeSO so = fileManager.getEnterpriseCharge();
                    if (so != null && so.isOk()) {
                        List<EnterpriseChargeVO> list = JsonUtils.convertList(so.data,
                                EnterpriseChargeVO.class);
                        // Cleared before refilling so records from an earlier load don't linger. A
                        // null conversion result leaves the list empty.
                        chargeList.clear();
                        if (list != null) {
                            chargeList.addAll(list);
                        }
                        List<String> domainIds = new ArrayList<>();
                        for (EnterpriseChargeVO item : chargeList) {
                            domainIds.add(item.domainId);
                        }
                        // The database lookup is skipped when no charge records came back. A
                        // DbException inside it yields null, so nothing is added.
                        if (domainIds.size() > 0) {
                            List<EnterpriseDO> enterprises = queryEnterprisesByIds(domainIds);
                            if (enterprises != null) {
                                enterpriseList.addAll(enterprises);
                            }
                        }

                        // The current id is kept only if a loaded enterprise has it; otherwise the
                        // first entry of enterpriseList takes over. Example: a saved "b" with
                        // loaded ids a and c becomes "a". With no enterprises loaded, the id stays
                        // as it was.
                        if (!TextUtils.isEmpty(currentDomainId)) {
                            boolean contain = false;
                            for (EnterpriseDO item : enterpriseList) {
                                if (item.id.equals(currentDomainId)) {
                                    contain = true;
                                    break;
                                }
                            }
                            if (!contain) {
                                if (enterpriseList.size() > 0) {
                                    currentDomainId = enterpriseList.get(0).id;
                                }
                            }
                        } else {
                            if (enterpriseList.size() > 0) {
                                currentDomainId = enterpriseList.get(0).id;
                            }
                        }
                        notifySuccess(callback, so);
                    } else {
                        notifyServerFailure(callback, so);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    notifyException(callback, e);
                }
            }
        });
    }

    /**
     * Returns the storage type of the charge record matching currentDomainId, or 2 when no record
     * matches.
     */
    public int getCurrentStorageType() {
        for (EnterpriseChargeVO chargeVO : chargeList) {
            if (chargeVO.domainId.equals(currentDomainId)) {
                return chargeVO.storageType;
            }
        }
        return 2;
    }

    /**
     * Returns null instead of throwing when the database read fails, so callers must null-check
     * the result.
     */
    public List<EnterpriseDO> queryEnterprisesByIds(List<String> ids) {
        List<EnterpriseDO> enterprises = null;
        try {
            enterprises = enterpriseService.getAccountEnterpriseHelper()
                    .getEnterpriseListByIds(ids);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return enterprises;
    }

    /**
     * Entries with a null id are skipped, and null is returned when nothing matches
     * currentDomainId.
     */
    public EnterpriseDO getCurrentEnterprise() {
        Iterator<EnterpriseDO> iterator = enterpriseList.iterator();
        while (iterator.hasNext()) {
            EnterpriseDO enterprise = iterator.next();
            if (enterprise.id != null && enterprise.id.equals(currentDomainId)) {
                return enterprise;
            }
        }
        return null;
    }

    /**
     * The first charge record for domainId decides; unknown domains give false.
     */
    public boolean canCreateSpace(String domainId) {
        for (EnterpriseChargeVO item : chargeList) {
            if (item.domainId.equals(domainId)) {
                return item.createSpaceEnable;
            }
        }
        return false;
    }
}
