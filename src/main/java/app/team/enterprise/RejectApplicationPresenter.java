/*
 * Refuses one membership application with an optional reason and, once the server accepts,
 * announces it on the lander's bus. Call setRejectReason before reject, or the reason is sent as
 * null.
 */
package app.team.enterprise;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.manager.team.EnterpriseApi;
import im.valmeno.ui.team.event.RejectApplicationEvent;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * description:拒绝申请的presenter
 */
public class RejectApplicationPresenter {

    private LanderContainer lander;
    private String applicationId;
    private String rejectReason;

    public RejectApplicationPresenter(LanderContainer lander,String applicationId) {
        this.lander = lander;
        this.applicationId = applicationId;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

   public void reject(Invoker invoker){
       Single.create(new SingleOnSubscribe<Object>() {
           @Override
           public void subscribe(SingleEmitter<Object> emitter) throws Exception {
               // Runs on an io thread. Any exception becomes invoke(false, e) on the main thread,
               // and then no event is posted.
               EnterpriseApi.getInstance(lander).refuseApply(applicationId,rejectReason);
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
                       // The event is posted before the Invoker runs, so bus subscribers receive
                       // it before the caller's callback.
                       lander.getBus().post(new RejectApplicationEvent(applicationId));
                       invoker.invoke(true);
                   }
               });
   }
}
