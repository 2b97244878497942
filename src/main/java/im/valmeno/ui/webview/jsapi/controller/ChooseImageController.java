/*
 * Handles the chooseImage bridge call by configuring ChooseImageAndFileHelperImpl from the page's
 * count, sizeType and sourceType parameters, then waiting for the picker's activity result through
 * a temporary activity listener. On success, each picked path is recompressed into a cached copy
 * under the web image directory, unless the original was requested or the file is a video. Each
 * path is then registered with the shared LocalResourceManager. The ids are resolved back to files
 * to fill in name, size and content type before the result goes to the page through executeSerial.
 */
package im.valmeno.ui.webview.jsapi.controller;

import android.content.Intent;

import androidx.annotation.NonNull;

import cn.valmeno.sdk.webview.ChooseImageAndFileHelper;
import cn.valmeno.sdk.webview.callback.ActionCallback;
import cn.valmeno.sdk.webview.callback.ChoiceCallback;
import cn.valmeno.sdk.webview.model.ChoiceImageResult;
import cn.valmeno.sdk.webview.model.ChooseImageOptions;
import cn.valmeno.sdk.webview.model.ResultImgVO;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.ui.webview.helper.ChooseImageAndFileHelperImpl;
import im.valmeno.ui.webview.jsapi.JsBridgeManager;
import im.valmeno.ui.webview.jsapi.ParamsModel;
import im.valmeno.views.ui.BaseActivity;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ChooseImageController {

    JsBridgeManager jsBridgeManager;
    LocalResourceManager localResourceManager;

    public ChooseImageController(JsBridgeManager jsBridgeManager) {
        this.jsBridgeManager = jsBridgeManager;
        localResourceManager = LocalResourceManager.getInstance(getActivity());
    }

    /**
     * @return resource id
     */
    private String compressImageAndReturnId(String path, boolean isOriginal) throws IOException {
        // The cache file name is the hash of the source path plus its extension, so a given source
        // always maps to the same compressed copy.
        String md5path = path;
        String newPath = HashUtils.hash(md5path) + "." + FileUtils.getFileExtension(md5path);
        String type = FileUtils.getMimeType(path);
        //如果不是原件并且不是一个视频文件，压缩这个图片
        if (!isOriginal && !FileUtils.isVideo(type)) {
            //压缩图片
            path = getDir() + newPath;
            try {
                // An existing compressed copy is reused rather than rebuilt.
                if (!new File(path).exists()) {
                    ImageUtils.compressBitmapFile(ImageUtils.decodeSampledBitmap(md5path, 640, 0L), path);
                }
            } catch (Throwable e) {
                // Any failure, errors included, becomes an IOException so the caller can skip just
                // that image.
                throw new IOException("Compress image fail.", e);
            }
        }
        // Registers the compressed copy, or the source path itself for originals and videos.
        return localResourceManager.add(path);
    }

    @Subscribe2(alias = "chooseImage")
    public void chooseImage(final ParamsModel paramsModel) {
        int count = paramsModel.getInt("count");
        ArrayList<String> sizeTypes = paramsModel.getArrayList("sizeType");
        ArrayList<String> photoFrom = paramsModel.getArrayList("sourceType");
        // isNeedVideo defaults to false when the page omits it.
        boolean isNeedVideo = paramsModel.getBoolean("isNeedVideo", false);
        chooseImage(count, sizeTypes, photoFrom, paramsModel, isNeedVideo);
    }

    public BaseActivity getActivity() {
        return jsBridgeManager.getActivity();
    }

    @NonNull
    protected String getDir() {
        return getActivity().getExternalFilesDir(null) + File.separator + "web" + File.separator + "valmeno" + File.separator + "img" + File.separator;
    }

    public String getFileByQtLocalResource(String localId) {
        return localResourceManager.getFileByQtLocalResource(localId);
    }

    public void chooseImage(int count, ArrayList<String> sizeTypes, ArrayList<String> photoFrom, final ActionCallback jsAPICallback, boolean isNeedVideo) {
        ChooseImageOptions options = new ChooseImageOptions(count, sizeTypes, photoFrom);
        options.setActivity(getActivity());
        // The enabled flag is set to the inverse of isNeedVideo.
        options.setEnabled(!isNeedVideo);
        ChooseImageAndFileHelperImpl chooseImageTask = new ChooseImageAndFileHelperImpl();
        chooseImageTask.init(options, new ChoiceCallback<ChoiceImageResult>() {
            @Override
            public void onCancel() {
                jsAPICallback.cancel(null);
            }

            @Override
            public void onFail(Exception e) {
                jsAPICallback.onFail(e.getLocalizedMessage(), null);
            }

            @Override
            public void onStart(final ChooseImageAndFileHelper chooseImageAndFileHelper) {
                // The listener stays registered until the helper reports that it consumed a
                // result; results the helper does not claim leave it in place.
                getActivity().addActicityListener(new BaseActivityHelper.DefaultActivityListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        if (chooseImageAndFileHelper.onChooseActivityResult(requestCode, resultCode, data)) {
                            getActivity().removeActicityListener(this);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(ChoiceImageResult t) {
                // Replaces each entry in place with its resource id; on IOException the entry
                // keeps its original value and only a stack trace is printed.
                for (int i = 0; i < t.localIds.size(); i++) {
                    try {
                        String newLocalId = compressImageAndReturnId(t.localIds.get(i), t.isOriginal);
                        t.localIds.remove(i);
                        t.localIds.add(i, newLocalId);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                for (int i = 0; i < t.localIds.size(); i++) {
                    String localId = t.localIds.get(i);
                    String path = localResourceManager.getFileByQtLocalResource(localId);
                    File file = new File(path);
                    // Only ids whose file exists on disk produce an image entry, so images can end
                    // up shorter than localIds.
                    if (file.exists()) {
                        ResultImgVO resultImgVO = new ResultImgVO();
                        resultImgVO.localId = localId;
                        resultImgVO.name = file.getName();
                        resultImgVO.size = file.length();
                        resultImgVO.contentType = FileUtils.getMimeType(path);
                        t.images.add(resultImgVO);
                    }
                }
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        jsAPICallback.onSuccess(t);
                    }
                });
            }
        });
        chooseImageTask.chooseImage();
    }
}
