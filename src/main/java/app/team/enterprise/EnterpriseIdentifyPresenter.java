/*
 * Drives the confirmation step for deleting an enterprise. One action asks the service to send a
 * verification code, and the other submits that code to delete the enterprise. Both run the
 * service call on an io thread and deliver the outcome on the main thread to an Invoker, as (true)
 * or (false, error). The two bus-subscribed handlers turn that outcome into Callback results. The
 * enterprise id given at construction selects the helper for every call.
 */
package app.team.enterprise;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios13.StringResources;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.ui.team.model.EnterpriseVO;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EnterpriseIdentifyPresenter {


    private String enterpriseId;
    private EnterpriseService enterpriseService;
    private EnterpriseVO enterprise;

    public EnterpriseIdentifyPresenter(LanderContainer lander, String enterpriseId) {
        this.enterpriseId = enterpriseId;
        enterpriseService = QtRouter.getInstance().navigation(lander.getId(),EnterpriseService.class);
        // A DbException here is only printed, which leaves enterprise null. isEnterpriseManager
        // depends on this lookup having succeeded.
        try {
            enterprise = new EnterpriseVO(QtRouter.getInstance().navigation(lander.getId(),EnterpriseService.class).getAccountEnterpriseHelper().getEnterpriseById(enterpriseId));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached through its alias. On success the callback receives 1 and a toast is shown on the
     * given activity. On failure args[1] is cast to Exception and passed to the callback.
     */
    @Subscribe2(alias = "identify_submit_fun")
    public void onIdentifyCodeSubmit(Activity activity,String code,String exId, Callback<Object> callback){
        deleteEnterprise2(code, new Invoker() {
            @Override
            public void invoke(Object... args) {
                boolean success = (boolean) args[0];
                if (success){
                    callback.onSuccess(1);
                    QtToast.showToast(activity, StringResources.enterprise_delete_enterprise_success);
                }else {
                    callback.onFailure((Exception) args[1]);
                }
            }
        });
    }

    /**
     * Reached through its alias. It passes 60 to the callback on success, and the exception from
     * args[1] on failure.
     */
    @Subscribe2(alias = "identify_refresh_fun")
    public void onResendIdentifyCode(Activity activity,Callback<Integer> callback){
        sendIdentifyCode(new Invoker() {
            @Override
            public void invoke(Object... args) {
                boolean success = (boolean) args[0];
                if (success){
                    callback.onSuccess(60);
                }else {
                    callback.onFailure((Exception) args[1]);
                }
            }
        });
    }

    public void sendIdentifyCode(Invoker invoker){
            // The Single emits true only if the helper call returns without throwing. Any
            // exception becomes onError.
            Single.create(new SingleOnSubscribe<Object>() {
                @Override
                public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                    enterpriseService.getEnterpriseHelper(enterpriseId).sendIdentifyCodeDeleteEnterprise();
                    emitter.onSuccess(true);

                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSingleObserver<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            // The error sits in args[1], which matches the casts in both handlers
                            // above.
                            invoker.invoke(false,e);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            invoker.invoke(true);
                        }
                    });
    }

    public boolean isEnterpriseManager() {
        // Requires the constructor's lookup to have succeeded, because enterprise stays null after
        // a DbException.
        return enterprise.isEnterpriseManager;
    }

    public void deleteEnterprise2(String code, Invoker invoker){
            Single.create(new SingleOnSubscribe<Object>() {
                @Override
                public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                    // The code is passed as given. Any exception thrown here becomes invoke(false,
                    // e) on the main thread.
                    enterpriseService.getEnterpriseHelper(enterpriseId).deleteEnterprise(code);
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

    public String getEnterpriseId() {
        return enterpriseId;
    }
}
