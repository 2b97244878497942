/*
 * Backs the list of new-member applications. It pages through applications twenty at a time,
 * attaches each one's enterprise name from the local store, and approves single applications.
 * Requests run on io threads, and results arrive on the main thread through an Invoker. The load
 * and approve subscriptions are collected so that clearDisposables can drop them. A progress
 * dialog built in the constructor is shown and dismissed by the caller, and each step checks the
 * activity first.
 */
package app.team.enterprise;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.team.EnterpriseApi;
import im.valmeno.manager.team.model.server.EnterpriseApplicationListSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.team.model.NewMemberApplicationVO;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewMemberApplicationPresenter {
    private Activity activity;
    private LanderContainer lander;
    /**
     * Holds the subscriptions from loadApplications and processApplication. clear disposes them,
     * so their callbacks no longer fire.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private int page = 1;
    /**
     * Updated from each response. Once it is false, loadApplications answers without making a
     * request.
     */
    private boolean hasMore = true;
    private EnterpriseApi teamManager;
    Dialog dialog;

    public NewMemberApplicationPresenter(LanderContainer lander,Activity activity) {
        this.lander = lander;
        this.activity = activity;
        teamManager = EnterpriseApi.getInstance(lander);
        // Built once for this activity; showDialog and dismissDialog reuse it.
        dialog = DialogFactory.createCancelableProgress(activity, false);

    }

    public void exitTeam(){
        // Sends markReviewRead on an io thread. Nothing is reported back, and the subscription is
        // not tracked in disposables.
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                teamManager.markReviewRead();
            }
        }).subscribeOn(Schedulers.io()).subscribe(new BaseSingleObserver<Object>() {
        });
    }



    public void clearDisposables() {
        disposables.clear();
    }

    public void showDialog(){
        // Skips showing when the activity is null or finishing, because showing a dialog for a
        // finishing activity can fail on Android.
        if (activity != null && !activity.isFinishing()){
            dialog.show();
        }
    }



    public void loadApplications(Invoker invoker){
        // Once a prior response has said there is nothing more, the Invoker gets (false, null,
        // exception) at once and no request is made.
        if (!hasMore){
            invoker.invoke(false,null,new Exception());
            return;
        }
        Single.create(new SingleOnSubscribe<List<NewMemberApplicationVO>>() {
            @Override
            public void subscribe(SingleEmitter<List<NewMemberApplicationVO>> emitter) throws Exception {
                EnterpriseApplicationListSO so = teamManager.listEnterpriseApplies(page,20);
                // hasMore is stored before conversion, so it reflects this response even if a
                // lookup below throws.
                hasMore = so.getData().isHasMore();
                emitter.onSuccess(convertToVOs(so));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<NewMemberApplicationVO>>() {
                    @Override
                    public void onSuccess(List<NewMemberApplicationVO> list) {
                        invoker.invoke(hasMore,list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        invoker.invoke(hasMore,null,e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    private List<NewMemberApplicationVO> convertToVOs(EnterpriseApplicationListSO so) throws DbException {
        List<NewMemberApplicationVO> list = new ArrayList<>();
        for (EnterpriseApplicationListSO.DataBean.ResultListBean bean : so.getData().getResultList()){
            NewMemberApplicationVO vo = new NewMemberApplicationVO(bean);
            // Makes one local lookup per application by its domain id. A missing enterprise gives
            // an empty name, while a DbException fails the whole page through onError.
            EnterpriseDO enterpriseById = QtRouter.getInstance().navigation(lander.getId(), EnterpriseService.class).getAccountEnterpriseHelper().getEnterpriseById(bean.getDomainId());
            vo.enterpriseName = enterpriseById==null?"":enterpriseById.name;
            list.add(vo);
        }
        return list;
    }

    public void processApplication(String applicationId,String ownerId, Invoker invoker){
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                // Approves using the application and owner ids. The Invoker gets (true) or (false,
                // error).
                teamManager.agreeApply(applicationId,ownerId);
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
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        invoker.invoke(true);
                    }
                });

    }



    public void dismissDialog() {
        if (activity!=null){
            // Dismisses only while the dialog is showing, so a second call, or a call before
            // showDialog, does nothing.
            if (dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
        }
    }
}
