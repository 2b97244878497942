/*
 * Loads the enterprise invitation list twenty at a time and acts on single invites. page and
 * hasMore persist across loadInvites calls: each successful fetch stores the server's hasMore flag
 * and advances page. resetPaging puts both back to the start before a fresh load. allowInvite and
 * removeInvite run on an io thread and report on the main thread through an Invoker, while
 * clearInvites sends its request without any callback.
 */
package app.team.enterprise;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.manager.team.EnterpriseApi;
import im.valmeno.manager.team.model.server.AllowEnterpriseInviteSO;
import im.valmeno.manager.team.model.server.EnterpriseInviteListSO;
import im.valmeno.ui.team.model.NewEnterpriseInviteVO;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * description:邀请列表页面
 */
public class EnterpriseInvitePresenter {
    /**
     * Next page to request, starting at 1. It advances only after both the fetch and the
     * conversion have succeeded.
     */
    private int page = 1;
    private boolean hasMore = true;
    private EnterpriseApi teamManager;

    public EnterpriseInvitePresenter(LanderContainer lander) {
        teamManager = EnterpriseApi.getInstance(lander);
    }

    /**
     * Call this before reloading from the top; otherwise a finished list keeps answering without a
     * request.
     */
    public void resetPaging(){
        page = 1;
        hasMore = true;
    }

    public void loadInvites(Invoker invoker){
        // Once the server has reported no more pages, it calls back at once with (false, null,
        // exception) and makes no request.
        if (!hasMore){
            invoker.invoke(false,null,new Exception());
            return;
        }
        Single.create(new SingleOnSubscribe<List<NewEnterpriseInviteVO>>() {
            @Override
            public void subscribe(SingleEmitter<List<NewEnterpriseInviteVO>> emitter) throws Exception {
                // Fetches the current page with a size of 20. hasMore is stored before conversion,
                // so a conversion failure still records the new flag but leaves page unchanged.
                EnterpriseInviteListSO so = teamManager.listEnterpriseInvites(page,20);
                hasMore = so.getData().isHasMore();
                List<NewEnterpriseInviteVO> list = convertToVOs(so);
                page++;
                emitter.onSuccess(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<NewEnterpriseInviteVO>>() {
                    @Override
                    public void onSuccess(List<NewEnterpriseInviteVO> list) {
                        // The Invoker receives (hasMore, list) on success and (hasMore, null,
                        // error) on failure, and hasMore already reflects this fetch.
                        invoker.invoke(hasMore,list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        invoker.invoke(hasMore,null,e);
                    }
                });
    }

    private List<NewEnterpriseInviteVO> convertToVOs(EnterpriseInviteListSO so) {
        List<NewEnterpriseInviteVO> list = new ArrayList<>();
        for (EnterpriseInviteListSO.DataBean.ResultListBean bean : so.getData().getResultList()){
            list.add(new NewEnterpriseInviteVO(bean));
        }
        return list;
    }

    public void allowInvite(String inviteId,String enterpriseId,String memberId,int type,Invoker invoker){
        Single.create(new SingleOnSubscribe<AllowEnterpriseInviteSO>() {
            @Override
            public void subscribe(SingleEmitter<AllowEnterpriseInviteSO> emitter) throws Exception {
                String inviteType = "";
                // Type 1 maps to user and 2 to guest. Any other value sends an empty type string.
                switch (type){
                    case 1:
                        inviteType = "user";
                        break;
                    case 2:
                        inviteType = "guest";
                        break;
                }
                emitter.onSuccess(teamManager.agreeInvite(inviteId,enterpriseId,memberId,inviteType));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<AllowEnterpriseInviteSO>() {
                    @Override
                    public void onSuccess(AllowEnterpriseInviteSO so) {
                        // Success gives (true, the review flag from the response). Failure gives
                        // (false, false, error), so the exception is in args[2] here, not args[1].
                        invoker.invoke(true,so.getData().isReview());
                    }

                    @Override
                    public void onError(Throwable e) {
                        invoker.invoke(false,false,e);
                    }
                });

    }

    public void removeInvite(String inviteId,Invoker invoker){
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                // The invite is removed through ignoreInvite. The Invoker gets (true) or (false,
                // error).
                teamManager.ignoreInvite(inviteId);
                emitter.onSuccess(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                       invoker.invoke(false,e);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        invoker.invoke(true);
                    }
                });
    }

    public void clearInvites(){
        // The request runs on an io thread, and the caller receives no callback or result.
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                teamManager.markInviteRead();
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSingleObserver<Object>() {
        });
    }

}
