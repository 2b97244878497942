/*
 * Pages through incoming friend requests, marks them read and sends accept or reject answers, all
 * through FriendService on IO threads. loadFriendRequests fetches page pageIndex with 20 entries,
 * converts them to FriendRequestVO and reports the list along with whether more pages remain. Once
 * the server reports no more pages, later calls return an empty list at once without a request.
 * pageIndex advances only in onSuccess, so a failed load retries the same page.
 */
package app.contacts.presenter;

import app.contact.impl.FriendService;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.common.utils.rx.DisposableHolder;
import im.valmeno.manager.model.server.FriendsRequestListSO;
import im.valmeno.ui.contacts.model.FriendRequestVO;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FriendRequestPresenter extends DisposableHolder {
    private int pageIndex = 1;
    /**
     * Starts true so the first call always reaches the server. After that it is set from each
     * response on the IO thread.
     */
    private boolean hasMore = true;
    private FriendService friendRepository;

    public FriendRequestPresenter(LanderContainer context) {

        friendRepository = FriendService.getInstance(context);
    }

    public void markAllRead() {
        // Runs on an IO thread with no observeOn and reports nothing back to the caller.
        Single.create(new SingleOnSubscribe<Object>() {

            @Override
            public void subscribe(io.reactivex.SingleEmitter<Object> s) throws Exception {
                friendRepository.markRequestsRead();
            }
        }).subscribeOn(Schedulers.io()).subscribe(new BaseSingleObserver<Object>() {
        });
    }

    public void loadFriendRequests(final Invoker callback) {
        if (!hasMore) {
            // Invoked synchronously on the caller's thread with an empty list and false, unlike
            // the main-thread callbacks below.
            callback.invoke(new ArrayList<>(), false);
            return;
        }

        Single.create(new SingleOnSubscribe<List<FriendRequestVO>>() {
            @Override
            public void subscribe(io.reactivex.SingleEmitter<List<FriendRequestVO>> s) throws Exception {

                FriendsRequestListSO so = friendRepository.getFriendRequests(pageIndex, 20);
                List<FriendRequestVO> result = toViewModels(so);
                // Set before the result is emitted, so the hasMore passed to the callback
                // describes this page.
                hasMore = so.getData().isHasMore();

                s.onSuccess(result);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<FriendRequestVO>>() {
                    @Override
                    public void onSuccess(List<FriendRequestVO> result) {

                        // Advanced on the main thread and only after success.
                        pageIndex++;
                        callback.invoke(result, hasMore);

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.invoke(null, false, e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        add(d);
                    }
                });

    }

    /**
     * Copies each DTO in server order. The server's applyTimeStamp, userName and validateMsg
     * become applyTime, relationName and verifyMessage.
     */
    private List<FriendRequestVO> toViewModels(FriendsRequestListSO so) {
        List<FriendRequestVO> result = new ArrayList<>();

        List<FriendsRequestListSO.DataBean.FriendRequestDtoListBean> requestListBeans = so.getData().getFriendRequestDtoList();

        for (FriendsRequestListSO.DataBean.FriendRequestDtoListBean item : requestListBeans) {
            FriendRequestVO vo = new FriendRequestVO();

            vo.expire = item.isExpire();
            vo.status = item.getStatus();
            vo.applyWay = item.getApplyWay();
            vo.relation = item.getRelation();
            vo.accountId = item.getAccountId();
            vo.accountName = item.getAccountName();
            vo.applyTime = item.getApplyTimeStamp();
            vo.avatar = item.getAvatar();
            vo.relationName = item.getUserName();
            vo.verifyMessage = item.getValidateMsg();

            result.add(vo);
        }

        return result;
    }

    /**
     * Reports true on success, or false with the throwable; any exception thrown by
     * respondFriendRequest reaches onError.
     */
    public void processFriendRequest(final String accountId, final boolean accept, final Invoker callback) {

        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(io.reactivex.SingleEmitter<Object> s) throws Exception {

                friendRepository.respondFriendRequest(accountId, accept);

                s.onSuccess(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSingleObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                callback.invoke(false, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                add(d);
            }

            @Override
            public void onSuccess(Object o) {
                callback.invoke(true);
            }
        });
    }
}
