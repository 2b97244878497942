/*
 * Base for the cloud-drive presenters. It holds the host container, a CloudDriveManager taken from
 * that host, and an EnterpriseService looked up through the router by the host's id. Subclasses
 * run blocking manager calls on worker threads and report the outcome through the notify helpers.
 * Those helpers post to the main thread, so callbacks and toasts always run on the UI thread.
 * loadEnterprise does the same for an enterprise lookup using RxJava schedulers.
 */
package app.clouddrive.presenter;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.file.api.CloudDriveManager;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.views.ErrorMessages;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class BaseCloudPresenter {
    public LanderContainer host;

    public EnterpriseService enterpriseService;
    public CloudDriveManager fileManager;

    public BaseCloudPresenter(LanderContainer host) {
        this.host = host;
        fileManager = CloudDriveManager.getInstance(host);
        enterpriseService = QtRouter.getInstance().navigation(host.getId(), EnterpriseService.class);
    }

    /**
     * Called when the server answers without success: the callback gets an APIServerException that
     * wraps the response, then a toast shows the message mapped from response.code for 2000 ms.
     * Both steps read the response on the main thread.
     */
    protected void notifyServerFailure(final SimpleCallback<BaseNewSO> callback, final BaseNewSO response) {
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new APIServerException(response));
                QtToast.showToastTime(host.getContext(), ErrorMessages.getErrorStringRes(response.code), 2000);
            }
        });
    }

    /**
     * Hands the response to onSuccess on the main thread, so callers may touch views in the
     * callback.
     */
    protected void notifySuccess(final SimpleCallback<BaseNewSO> callback, final BaseNewSO response) {
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response);
            }
        });
    }

    /**
     * Used for transport failures such as IOException: the callback gets the raw exception first,
     * then a toast shows the message mapped from that exception.
     */
    protected void notifyError(final SimpleCallback<BaseNewSO> callback, final Exception exception) {
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(exception);
                QtToast.showToast(host.getContext(), ErrorMessages.getErrorStringRes(exception));
            }
        });
    }


    /**
     * Nothing runs until the result is subscribed. The lookup then runs on the io scheduler and
     * the result arrives on the main thread. domainId must be non-null because Observable.just
     * rejects null.
     */
    public Observable<EnterpriseDO> loadEnterprise(final String domainId) {
        return Observable.just(domainId).map(new Function<String, EnterpriseDO>() {
            @Override
            public EnterpriseDO apply(String domainId) throws Exception {
                return enterpriseService.getAccountEnterpriseHelper().getEnterpriseById(domainId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
