/*
 * Drives a contact detail screen for one account id: it shows what is known locally first, then
 * replaces it with the server's version and refreshes the on-disk cache. loadDetail runs on an
 * RxJava io thread and emits the cached or locally built detail. It then fetches online status and
 * the server detail, merges same-enterprise data, saves the cache and adds the reward count before
 * emitting again. The fields detail, onlineStatus and frequentContact are written on that io
 * thread and read by the getters and call routing, while the other actions report invoke(true) or
 * invoke(false, e).
 */
package app.contacts.presenter;

import android.app.Activity;

import com.google.gson.Gson;

import app.contact.impl.AccountHelper;
import app.contact.impl.FriendService;
import app.contact.impl.TopContactManager;
import app.device.status.OnlineStatusFetcher;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.rx.BaseObserver;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.event.TopContactsUpdateEvent;
import im.valmeno.manager.model.db.AccountDetailCacheDO;
import im.valmeno.manager.model.server.AccountDetailSOV2;
import im.valmeno.manager.model.server.EnterpriseAccountDetailSO;
import im.valmeno.manager.model.server.RewardCountSO;
import im.valmeno.manager.setting.model.UserOnlineStatusVO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.MutualDomainInfo;
import im.valmeno.ui.contacts.activity.AccountDetailActivity;
import im.valmeno.ui.contacts.model.AccountDetailVO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AccountDetailPresenter extends SameEnterpriseAccountPresenter {

    /**
     * Last detail built by emitLocalDetail or loadDetail; null until one succeeds, and reset to
     * null when neither a cache entry nor a local account record exists.
     */
    private AccountDetailVO detail;
    /**
     * Sent as the applyWay route value by sendFriendApply; stays "7" unless setApplyWay runs
     * first.
     */
    private String applyWay = "7";
    /**
     * Set by loadOnlineStatus or restored from the cache, and written into the next cache entry.
     */
    public int onlineStatus = 0;
    /**
     * Seeded from the cached or local detail in each loadDetail, so the TopContactsUpdateEvent is
     * posted at most once per load.
     */
    private boolean frequentContact;
    private boolean friend;


    private AccountHelper repository;

    public AccountDetailPresenter(Activity activity, LanderContainer session, String userId) {
        super(activity, session, userId);
        repository = AccountHelper.getInstance(session);
        finishOtherDetailActivities();
    }

    /**
     * Checks stack indexes 0 to size-2 only, finishing each AccountDetailActivity whose hashCode
     * differs from this presenter's activity; with size 3 it checks indexes 0 and 1, and with size
     * 0 or 1 nothing.
     */
    private void finishOtherDetailActivities() {
        ActivityStack stack = ActivityStack.getInstance();
        for (int i = 0; i < stack.size() - 1; i++) {
            Activity previousActivity = stack.peekActivity(i);
            if (previousActivity instanceof AccountDetailActivity && previousActivity.hashCode() != this.activity.hashCode()) {
                previousActivity.finish();
            }
        }
    }

    /**
     * Fallback when no detail cache exists; returns null when the account is absent or reading it
     * throws IOException.
     */
    private AccountDetailVO buildLocalDetail() {
        AccountDetailVO vo = null;
        try {
            AccountDO account = repository.getAccount(accountId);
            if (account != null) {
                vo = new AccountDetailVO();
                vo.isMine = isMine();
                vo.accountName = account.accountName;
                vo.relationName = account.relationName;
                vo.isColleague = account.isColleague;
                boolean isFriend = FriendService.getInstance(session).isFriend(accountId);
                vo.isFriend = isFriend;
                vo.mobile = account.mobile;
                vo.avatar = account.avatar;
                vo.countryCode = account.countryCode;
                vo.accountId = account.id;
                // Both flags false gives true; either one true gives false.
                vo.isStranger = !isFriend && !vo.isColleague;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return vo;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAvatar() {
        if (detail == null) return "";
        return detail.avatar;
    }

    /**
     * Has no null check, unlike getAvatar: call only after hasDetail() returns true, or a
     * NullPointerException is thrown.
     */
    public String getRelationName() {
        return detail.relationName;
    }

    /**
     * Blocking lookup for this one account: the first element's status is used, an empty list
     * gives 0, and an IOException keeps the previous value.
     */
    public void loadOnlineStatus() {
        try {
            List<UserOnlineStatusVO> list = OnlineStatusFetcher.getInstance(session).fetchOnlineStatuses(Arrays.asList(accountId));
            if (list.isEmpty()) onlineStatus = 0;
            else onlineStatus = list.get(0).status;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void sendFriendApply() {
        RouteBuilder builder;
        builder = RouteBuilder.of(activity, "/friends/apply");
        builder.putString("targetId", accountId);
        builder.putString("applyWay", applyWay);
        builder.navigate();
    }

    public boolean hasDetail() {
        return this.detail != null;
    }

    public boolean isMine() {
        return session.getId().equals(accountId);
    }

    public void setApplyWay(String applyWay) {
        this.applyWay = applyWay;
    }


    /**
     * Runs the FriendService call on an io thread and reports on the main thread: invoke(true) on
     * success, invoke(false, e) if it throws.
     */
    public void addToFriends(Invoker callback) {
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                FriendService.getInstance(session).deleteFriend(accountId);
                emitter.onSuccess(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSingleObserver<Object>() {

            @Override
            public void onError(Throwable e) {
                callback.invoke(false, e);
            }

            @Override
            public void onSuccess(Object isFriend) {
                callback.invoke(true);
            }
        });
    }

    /**
     * On success the callback may run twice, first with the cached or local detail and then with
     * the server detail; a server failure after the first value still gives invoke(null, e).
     * Local-phase errors are swallowed in emitLocalDetail, so only the server phase can fail the
     * stream.
     */
    public void loadDetail(Invoker callback) {
        Observable.create(new ObservableOnSubscribe<AccountDetailVO>() {
            @Override
            public void subscribe(ObservableEmitter<AccountDetailVO> emitter) throws Exception {
                emitLocalDetail(emitter);
                Thread.sleep(50);
                // Runs before cacheDetail so the saved entry carries the fresh status.
                loadOnlineStatus();
                AccountDetailSOV2 so = repository.fetchAccountDetail(accountId);

                // Posts only when the server reports a frequent group while the seeded flag was
                // still false; setting the flag stops a repeat within this load.
                if (so.getData().getFrequentGroupId() != null && !frequentContact) {
                    session.getBus().post(new TopContactsUpdateEvent());
                    frequentContact = true;
                }
                friend = so.getData().isFriend();

                // Must be assigned before cacheDetail, which merges the enterprise data into it;
                // the reward count is added only afterwards.
                detail = new AccountDetailVO(so);
                detail.isMine = isMine();
                cacheDetail(so);
                RewardCountSO rewardCount = repository.fetchRewardCount(accountId);
                detail.rewardCount = rewardCount.data;
                emitter.onNext(detail);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AccountDetailVO>() {
                    @Override
                    public void onNext(AccountDetailVO accountDetailVO) {
                        normalizeCountryCode(accountDetailVO);
                        callback.invoke(accountDetailVO);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.invoke(null, e);
                    }
                });
    }

    /**
     * Does nothing for one's own account. The call route gets a get_call_users function whose
     * params[0] must be a SimpleCallback, or a ClassCastException is thrown.
     */
    public void callAccount() {
        if (isMine()) return;
        RouteBuilder builder = RouteBuilder.of(activity, "/tel/call");
        builder.putString("needDialog", "true");
        builder.withFunction("get_call_users", new VarargsFunction() {
            @Override
            public void invoke(Object... params) {
                collectCallUsers((SimpleCallback) params[0]);
            }
        });
        builder.navigate();
    }

    /**
     * Emits at most one value and never fails the stream, so loadDetail always reaches the server
     * phase. The cache path rebuilds the detail from two stored JSON strings and restores reward
     * count, online status and the frequent flag. Without a cache entry, it emits nothing when
     * buildLocalDetail returns null.
     */
    private void emitLocalDetail(ObservableEmitter<AccountDetailVO> emitter) {
        try {
            AccountDetailCacheDO detailCache = repository.getDetailCache(accountId);
            if (detailCache != null) {
                AccountDetailSOV2 so = new Gson().fromJson(detailCache.detailJson, AccountDetailSOV2.class);
                MutualDomainInfo domainInfo = new Gson().fromJson(detailCache.firstDetailJson, MutualDomainInfo.class);
                detail = new AccountDetailVO(so);
                detail.isMine = isMine();
                detail.convertFirstSameEnterprise(domainInfo);
                detail.rewardCount = detailCache.rewardCount;
                onlineStatus = detailCache.onlineStatus;
                frequentContact = detail.isFrequentContact;
                emitter.onNext(detail);
            } else {
                detail = buildLocalDetail();
                if (detail != null) {
                    frequentContact = detail.isFrequentContact;
                    emitter.onNext(detail);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns repository.getMedalUrl(id) for the given id, or an empty string on DbException.
     */
    public String getAliasName(String id) {
        String aliasName = "";
        try {
            aliasName = repository.getMedalUrl(id);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return aliasName;
    }

    /**
     * Writes a cache entry only when the server detail has userInDomainDetails, after fetching
     * that domain's enterprise detail and merging it into detail. Otherwise any older entry stays.
     * Errors are printed and swallowed so loadDetail still emits.
     */
    private void cacheDetail(AccountDetailSOV2 so) {
        try {
            if (so.getData().getUserInDomainDetails() != null) {
                EnterpriseAccountDetailSO resultSO = repository.fetchEnterpriseAccountDetail(accountId, so.getData().getUserInDomainDetails().domainId);
                detail.convertFirstSameEnterprise(resultSO.getData());
                AccountDetailCacheDO cacheDO = new AccountDetailCacheDO(so.getData().getAccountId(), GsonUtils.toJson(so),
                        GsonUtils.toJson(resultSO.getData()));
                cacheDO.onlineStatus = onlineStatus;
                repository.saveDetailCache(cacheDO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: own code unset becomes "+86", so a detail with "+86" shows an empty code while "+1"
     * is kept. The default changes only the loaded object, and a DbException leaves the detail as
     * is.
     */
    private void normalizeCountryCode(AccountDetailVO accountDetailVO) {
        //与本人国家代码相同时不显示（本人未设置时按+86）
        try {
            AccountDO my = repository.loadMyAccount();
            if (my.countryCode == null) {
                my.countryCode = "+86";
            }
            if (my.countryCode.equals(accountDetailVO.countryCode)) {
                accountDetailVO.countryCode = "";
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * true calls addTopContact, false removeTopContact; the frequentContact field is not updated
     * here.
     */
    public void setFrequentContact(boolean add, Invoker callback) {
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                if (add) {
                    TopContactManager.getInstance(session)
                            .addTopContact(accountId);
                } else {
                    TopContactManager.getInstance(session)
                            .removeTopContact(accountId);
                }
                emitter.onSuccess(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSingleObserver<Object>() {

            @Override
            public void onError(Throwable e) {
                callback.invoke(false, e);
            }

            @Override
            public void onSuccess(Object isFriend) {
                callback.invoke(true);
            }
        });
    }

    /**
     * Always passes a one-element list; before any detail exists that element is a blank
     * AccountDO.
     */
    private void collectCallUsers(SimpleCallback callback) {
        List<AccountDO> accounts = new ArrayList<>();
        AccountDO account = new AccountDO();
        if (detail != null) {
            account.id = detail.accountId;
            account.accountName = detail.accountName;
            account.relationName = detail.relationName;
            account.mobile = detail.mobile;
            account.avatar = detail.avatar;
        }
        accounts.add(account);
        callback.onSuccess(accounts);
    }
}
