/*
 * Pages through an enterprise's guest accounts on an IO thread and hands each page to the caller
 * on the main thread as AccountVO objects. The loader keeps state between calls: each successful
 * fetch advances pageIndex and stores the server's hasMore flag, so repeated loadGuests calls walk
 * forward 20 records at a time. The keyword given at construction decides whether every call is a
 * keyword search or a plain listing. Server records are mapped to view objects, including an
 * online-state code taken from each guest's device list.
 */
package app.contacts.presenter;

import android.text.TextUtils;

import app.contact.impl.EnterpriseManager;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.manager.model.server.EnterpriseGuestSO;
import im.valmeno.ui.contacts.model.AccountVO;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseGuestLoader {
    private LanderContainer context;
    /**
     * Next page to request. It starts at 1 and is incremented only after a fetch has returned, so
     * a request that throws retries the same page on the next call.
     */
    private int pageIndex = 1;
    /**
     * Last hasMore value the server reported; it is passed to the callback with each page.
     */
    private boolean hasMore = true;
    private String enterpriseId;
    private String keyword;

    public EnterpriseGuestLoader(LanderContainer context, String enterpriseId, String keyword) {
        this.context = context;
        this.enterpriseId = enterpriseId;
        this.keyword = keyword;
    }

    /**
     * An empty or null keyword selects the plain guest listing instead of the search.
     */
    public boolean hasSearchKeyword() {
        return !TextUtils.isEmpty(keyword);
    }

    public void loadGuests(final Invoker callback) {
        Single.create(new SingleOnSubscribe<List<AccountVO>>() {
            @Override
            public void subscribe(SingleEmitter<List<AccountVO>> e) throws Exception {
                EnterpriseGuestSO enterpriseGuestSO = null;
                // Both branches request 20 records of the current page; the search variant also
                // filters by the keyword.
                if (hasSearchKeyword()) {
                    enterpriseGuestSO = EnterpriseManager.createInstance(context, enterpriseId).getEnterpriseGuestsByKeyWord(keyword, pageIndex, 20);
                } else {
                    enterpriseGuestSO = EnterpriseManager.createInstance(context, enterpriseId).getEnterpriseGuests(pageIndex, 20);
                }
                hasMore = enterpriseGuestSO.getData().isHasMore();
                pageIndex++;
                e.onSuccess(toAccountVOs(enterpriseGuestSO));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<AccountVO>>() {
                    @Override
                    public void onSuccess(List<AccountVO> value) {
                        // The callback receives the page list and the hasMore value stored when
                        // that page arrived.
                        callback.invoke(value, hasMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any failure the callback gets a null list, hasMore false and the
                        // error, while the loader's own hasMore field keeps its last value.
                        callback.invoke(null, false, e);
                    }
                });
    }

    private List<AccountVO> toAccountVOs(EnterpriseGuestSO enterpriseGuestSO) {
        List<AccountVO> list = new ArrayList<>();
        List<EnterpriseGuestSO.DataBean.ResultBean> result = enterpriseGuestSO.getData().getResultList();
        AccountVO account;
        for (int i=0; i<result.size();i++) {
            EnterpriseGuestSO.DataBean.ResultBean resultBean = result.get(i);
            account = new AccountVO();
            account.id = resultBean.getAccountId();
            account.name = resultBean.getUserName();
            account.mobile = resultBean.getMobilePhone();
            account.countryCode = resultBean.getCountryCode();
            account.avatar = resultBean.getAvatar();
            // Online state is set only when a device list is present. Each device overwrites the
            // previous value, so the last device decides: devices [android, web] end at 2, and
            // [ios, tv] end at 0.
            if(resultBean.deviceList!=null && resultBean.deviceList.size()>0){
                for(EnterpriseGuestSO.DataBean.ResultBean.DeviceType deviceType : resultBean.deviceList){
                    if(deviceType.deviceType.equals("android") ||deviceType.deviceType.equals("ios")
                            ||deviceType.deviceType.equals("ipad") || deviceType.deviceType.equals("apad")){
                        // Phone and tablet device types give 1, web and desktop types give 2, and
                        // any other type gives 0.
                        account.userOnlineState = 1;
                        continue;
                    }
                    if(deviceType.deviceType.equals("web") ||deviceType.deviceType.equals("mac") || deviceType.deviceType.equals("windows")){
                        account.userOnlineState = 2;
                        continue;
                    }
                    account.userOnlineState = 0;
                }
            }
            list.add(account);
        }
        return list;
    }
}
