/*
 * Builds the list rows for the user's enterprises on a new thread and delivers them to the
 * callback on the main thread. Enterprises flagged as cluster domains get their cluster list
 * fetched and attached as ClusterVOs, and all others become plain rows. The elapsed times for the
 * database read, for each cluster fetch and for the whole build go to the debug log.
 */
package app.contacts.presenter;

import app.contact.impl.AccountHelper;
import app.contact.impl.EnterpriseHelperImpl;
import app.contact.impl.EnterpriseManager;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.sdk.contact.model.ClusterDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.ui.contacts.adapter.item.EnterpriseItem;
import im.valmeno.ui.contacts.model.ClusterVO;
import im.valmeno.ui.contacts.model.EnterpriseVO;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseListLoader {
    private LanderContainer context;

    public EnterpriseListLoader(LanderContainer context) {
        this.context = context;
        AccountHelper accountHelper = AccountHelper.getInstance(this.context);
    }

    public void loadEnterpriseList(final Invoker callback) {
        Single.create(new SingleOnSubscribe<List<EnterpriseItem>>() {
            @Override
            public void subscribe(SingleEmitter<List<EnterpriseItem>> e) throws Exception {
                long startTime = System.currentTimeMillis();
                // startTime is not reset later, so the final log line reports the total for the
                // read plus every cluster fetch.
                List<EnterpriseDO> enterpriseDOS = EnterpriseHelperImpl.getInstance(context).getEnterpriseList();
                long endTime = System.currentTimeMillis();
                LogUtils.logDebug("读取企业数据库消耗时间："+(endTime-startTime));
                List<EnterpriseItem> items = new ArrayList<>();
                for (EnterpriseDO enterpriseDO : enterpriseDOS) {
                    // Only cluster-domain enterprises need the extra fetch through an
                    // enterprise-scoped EnterpriseManager, and that fetch is what the
                    // per-enterprise timing measures.
                    if (enterpriseDO.isClusterDomain) {
                        long clusterStartTime = System.currentTimeMillis();
                        List<ClusterDO> clusterDOS = EnterpriseManager.createInstance(context, enterpriseDO.id)
                                .getClusterList();
                        endTime = System.currentTimeMillis();
                        LogUtils.logDebug("读取单个企业协作空间信息消耗时间："+(endTime-clusterStartTime));
                        EnterpriseVO enterpriseVO = new EnterpriseVO(enterpriseDO);
                        // A fresh list is assigned before filling, so a cluster domain with no
                        // clusters still ends with an empty, non-null clusterVOList.
                        enterpriseVO.clusterVOList = new ArrayList<>();
                        for (ClusterDO clusterDO : clusterDOS) {
                            ClusterVO clusterVO = new ClusterVO(clusterDO);
                            enterpriseVO.clusterVOList.add(clusterVO);
                        }
                        items.add(new EnterpriseItem(enterpriseVO));
                    } else {
                        // Non-cluster rows keep whatever clusterVOList the EnterpriseVO
                        // constructor leaves.
                        items.add(new EnterpriseItem(new EnterpriseVO(enterpriseDO)));
                    }
                }
                endTime = System.currentTimeMillis();
                LogUtils.logDebug("读取企业列表消耗时间："+(endTime-startTime));
                e.onSuccess(items);
            }

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<EnterpriseItem>>() {
                    @Override
                    public void onSuccess(List<EnterpriseItem> value) {
                        callback.invoke(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error yields an empty list, so callers get the same result for a
                        // failure as for a user with no enterprises.
                        callback.invoke(new ArrayList<>());
                    }

                });
    }
}
