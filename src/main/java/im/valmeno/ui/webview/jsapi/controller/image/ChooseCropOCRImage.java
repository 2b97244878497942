/*
 * Handles one "chooseCropOCRImage" request from the web page. The request's params give the source
 * types, title and type. The user first picks one image through ChooseImageController. That image
 * then goes to the crop screen routed at "/web/image/crop/auto", and the page gets back a new
 * local id for the cropped file. The ParamsModel is the callback for the final success, failure or
 * cancel. start must be called after construction, and the activity listener that cropImage adds
 * stays registered until a result with the OCRController.CROP_IMAGE request code arrives.
 */
package im.valmeno.ui.webview.jsapi.controller.image;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import cn.valmeno.sdk.webview.callback.ActionCallback;
import cn.valmeno.sdk.webview.model.ChoiceImageResult;

import im.valmeno.common.exception.DataException;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.webview.jsapi.JsBridgeManager;
import im.valmeno.ui.webview.jsapi.ParamsModel;
import im.valmeno.ui.webview.jsapi.controller.ChooseImageController;
import im.valmeno.views.ui.BaseActivity;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;
import im.valmeno.views.ui.chooseimage.Utils;

import java.util.ArrayList;
import java.util.Arrays;

public class ChooseCropOCRImage {
    /**
     * Picker callback: cancel and failure go straight to the page, while success crops only the
     * first entry of localIds and ignores any others.
     */
    public final ActionCallback chooseImageCallback = new ActionCallback() {
        @Override
        public void cancel(Object obj) {
            paramsModel.cancel(obj);
        }

        @Override
        public void onFail(String msg, @Nullable Object object) {
            paramsModel.onFail(msg, object);
        }

        @Override
        public void onSuccess(Object obj) {
            ChoiceImageResult choiceImageResult = (ChoiceImageResult) obj;
            cropImage(choiceImageResult.localIds.get(0), paramsModel);
        }
    };
    OCRController ocrController;
    ParamsModel paramsModel;
    ChooseImageController chooseImageController;

    ArrayList<String> sourceType;
    String title;
    int type;
    boolean isNeedScanQrCode;

    public ChooseCropOCRImage(ParamsModel paramsModel, OCRController ocrController, JsBridgeManager jsBridgeManager) throws DataException {
        sourceType = paramsModel.getArrayList("sourceType");
        title = paramsModel.getString("title");
        type = paramsModel.getInt("type");
        // Rejects any type other than 1 or 2 before anything is shown, so the constructor throws
        // and no picker opens.
        checkType(type);
        // Type 1 turns on QR scanning in the crop screen; type 2 leaves it off.
        if (type == 1) {
            isNeedScanQrCode = true;
        }
        this.paramsModel = paramsModel;
        this.ocrController = ocrController;
        this.chooseImageController = new ChooseImageController(jsBridgeManager);
    }

    public static void checkType(int type) throws DataException {
        if (type == 1 || type == 2) {
        } else {
            throw new DataException("The type nonsupport.Type need '1' or '2'.");
        }
    }

    private void chooseCropOCRImage(int i, ArrayList<String> sourceType, ArrayList<String> list, final ActionCallback callback) {
        this.chooseImageController.chooseImage(i, sourceType, list, callback, true);
    }

    /**
     * Resolves localId to a file path through the shared LocalResourceManager and fails with
     * "localId not found." when nothing maps. The crop screen writes its output to a fresh file
     * from Utils.newImageFile, and that path is registered as a new local id only after a
     * non-cancelled result.
     */
    public void cropImage(String localId, final ActionCallback jsAPICallback) {
        String localFile = this.ocrController.localResourceManager.getFileByQtLocalResource(localId);
        if (TextUtils.isEmpty(localFile)) {
            jsAPICallback.onFail("localId not found.", null);
            return;
        }
        final String newImagePath = Utils.newImageFile(getActivity()).getPath();
        // The listener is added before navigating so that the result of this crop is seen.
        getActivity().addActicityListener(new BaseActivityHelper.DefaultActivityListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Results with other request codes pass through untouched. The listener removes
                // itself on the first matching result, so it reports once.
                if (requestCode == ocrController.CROP_IMAGE) {
                    getActivity().removeActicityListener(this);
                    if (resultCode == getActivity().RESULT_CANCELED) {
                        // cancel.
                        jsAPICallback.cancel(new Object());
                        return;
                    }
                    String resourceId = ChooseCropOCRImage.this.ocrController
                            .localResourceManager.add(newImagePath);
                    // QRResult is filled only when the crop screen returns a "qrCodeResult" extra;
                    // otherwise it stays null.
                    String qrResult = data.getStringExtra("qrCodeResult");
                    Result result = new Result(resourceId);
                    if (qrResult != null) {
                        result.QRResult = qrResult;
                    }
                    jsAPICallback.onSuccess(result);
                }
            }
        });
        // inPath is the picked image, outPath the new file, and scanQrCode follows the type given
        // in the constructor.
        RouteBuilder routeBuilder = RouteBuilder.of(getActivity(), "/web/image/crop/auto");
        routeBuilder.putString("inPath", localFile);
        routeBuilder.putString("outPath", newImagePath);
        routeBuilder.putString("title", title);
        routeBuilder.putValue("scanQrCode", isNeedScanQrCode);
        routeBuilder.navigateForResult(ocrController.CROP_IMAGE);
    }

    public BaseActivity getActivity() {
        return this.ocrController.getActivity();
    }

    public void start() {
        // Asks for one image, passing a fixed list holding "original" as the second argument and
        // the page's sourceType as the third.
        this.chooseCropOCRImage(1, new ArrayList<String>(Arrays.asList(new String[]{"original"})), sourceType, this.chooseImageCallback);
    }

    /**
     * Object handed to onSuccess: localId identifies the cropped file and QRResult holds the
     * decoded code text when one was found.
     */
    @Keep
    public static class Result {
        public String localId;
        public String QRResult;

        public Result(String localId) {
            this.localId = localId;
        }
    }
}
