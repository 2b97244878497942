/*
 * Base class for drive facades. It holds the page container, the CloudDriveManager for that
 * container, and an EnterpriseService looked up through the router by the container's id. The
 * notify helpers post the callback call to the main thread through ThreadUtils.runOnMain, so
 * subclasses can report results from worker threads. The two failure helpers also show a toast
 * whose text is chosen by ErrorMessages.
 */
package im.valmeno.ui.drive.facade;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.file.api.CloudDriveManager;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.views.ErrorMessages;

public class BaseDriveFacade {

    public LanderContainer pageContext;

    public CloudDriveManager fileManager;
    public EnterpriseService enterpriseService;


    public BaseDriveFacade(LanderContainer container) {
        this.pageContext = container;
        this.fileManager = CloudDriveManager.getInstance(container);
        this.enterpriseService = QtRouter.getInstance().navigation(container.getId(), EnterpriseService.class);
    }

    /**
     * The failed response reaches the callback wrapped in an APIServerException. A 2000 ms toast
     * then shows the message looked up for so.code.
     */
    protected void notifyServerFailure(SimpleCallback<BaseNewSO> callback, BaseNewSO so) {
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new APIServerException(so));
                QtToast.showToastTime(pageContext.getContext(), ErrorMessages.getErrorStringRes(so.code), 2000);
            }
        });
    }

    protected void notifySuccess(SimpleCallback<BaseNewSO> callback, BaseNewSO so) {
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(so);
            }
        });
    }

    /**
     * Here the toast uses the default duration, and its message is picked from the exception
     * instead of a response code.
     */
    protected void notifyException(SimpleCallback<BaseNewSO> callback, Exception ex) {
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(ex);
                QtToast.showToast(pageContext.getContext(), ErrorMessages.getErrorStringRes(ex));
            }
        });
    }
}
