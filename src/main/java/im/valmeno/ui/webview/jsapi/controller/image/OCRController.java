/*
 * Exposes two bridge actions, under the aliases "chooseCropOCRImage" and "ocrImage". The first
 * builds a ChooseCropOCRImage and starts it. The second uploads a local resource through
 * ResourcesController and passes the returned serverId to OCRRequest, which queries the OCR
 * service. Both actions accept only type 1 or 2 and report any other type as a failure on the
 * ParamsModel.
 */
package im.valmeno.ui.webview.jsapi.controller.image;

import androidx.annotation.Nullable;

import cn.valmeno.sdk.webview.callback.ActionCallback;

import im.valmeno.common.exception.DataException;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.ui.webview.jsapi.JsBridgeManager;
import im.valmeno.ui.webview.jsapi.ParamsModel;
import im.valmeno.ui.webview.jsapi.controller.BaseController;
import im.valmeno.ui.webview.jsapi.controller.LocalResourceManager;
import im.valmeno.ui.webview.jsapi.controller.ResourcesController;
import im.valmeno.ui.webview.model.JsonResult;

public class OCRController extends BaseController {
    /**
     * Request code that ChooseCropOCRImage both starts the crop screen with and matches in its
     * result listener.
     */
    static final int CROP_IMAGE = 104156334;
    /**
     * Maps local ids to file paths; ChooseCropOCRImage reads it directly for lookup and for
     * registering cropped files.
     */
    LocalResourceManager localResourceManager;

    public OCRController(JsBridgeManager jsBridgeManager) {
        super(jsBridgeManager);
        this.localResourceManager = LocalResourceManager.getInstance(this.getContext());
    }

    @Subscribe2(alias = "chooseCropOCRImage")
    public void chooseCropOCRImage(ParamsModel paramsModel) {
        ChooseCropOCRImage ChooseCropOCRImage;
        try {
            // A DataException here means an unsupported type and is reported before any screen
            // opens.
            ChooseCropOCRImage = new ChooseCropOCRImage(paramsModel, this, this.jsBridgeManager);
        } catch (DataException e) {
            paramsModel.onFail(e.getMessage(), null);
            return;
        }
        ChooseCropOCRImage.start();
    }

    @Subscribe2(alias = "ocrImage")
    public void ocrImage(final ParamsModel paramsModel) {
        String localId = paramsModel.getString("localId");
        final int type = paramsModel.getInt("type");
        // The type is checked before uploading, so a bad request never uploads the file.
        try {
            ChooseCropOCRImage.checkType(type);
        } catch (DataException e) {
            paramsModel.onFail(e.getMessage(), null);
            return;
        }
        ResourcesController resourcesController = new ResourcesController(this.jsBridgeManager);
        resourcesController.uploadFile(localId, false,
                new ActionCallback() {
                    @Override
                    public void cancel(Object object) {
                        paramsModel.cancel(object);
                    }

                    @Override
                    public void onFail(String err, @Nullable Object object) {
                        paramsModel.onFail(err, object);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        // The upload's serverId becomes the fileKey of the OCR query, and the
                        // ParamsModel receives the OCR outcome.
                        String serverId = ((JsonResult) obj).getProperty("serverId");
                        OCRRequest ocrController = new OCRRequest(
                                paramsModel, jsBridgeManager.getLander().getHttpManager(), serverId, type);
                        ocrController.ocrImage();
                    }
                });
    }
}
