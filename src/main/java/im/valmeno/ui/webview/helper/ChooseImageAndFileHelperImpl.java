/*
 * Picks images or files for a web page and hands their paths back through a `ChoiceCallback`.
 * `init` must run first, since it stores the activity, options, callback and resource manager that
 * every later step reads. `chooseImage` shows a source dialog, or goes straight to the only
 * source. The album path returns with request code 18, and the camera path is answered under code
 * 17. Both arrive in `onChooseActivityResult`, which the host must forward. The file path returns
 * through a router function instead. All three end in `onChoiceImageResult`, which builds the
 * result on a compute thread and calls `onSuccess` from the serial executor.
 */
package im.valmeno.ui.webview.helper;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.NonNull;

import cn.valmeno.sdk.webview.ChooseImageAndFileHelper;
import cn.valmeno.sdk.webview.callback.ChoiceCallback;
import cn.valmeno.sdk.webview.model.ChoiceImageResult;
import cn.valmeno.sdk.webview.model.ChooseImageOptions;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.ui.webview.R;
import im.valmeno.ui.webview.jsapi.controller.LocalResourceManager;
import im.valmeno.views.ui.chooseimage.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChooseImageAndFileHelperImpl implements ChooseImageAndFileHelper {
    LocalResourceManager localResourceManager;
    ChoiceCallback<ChoiceImageResult> jsAPICallback;
    ChooseImageOptions param;
    /**
     * Maximum number of items the page asks for; above 1 it turns on multi-select checkboxes.
     */
    private int count;
    /**
     * Quality options from the page; see `showCheckSourceTypeDialog` for how the `"original"`
     * entry is read.
     */
    private List<String> sizeType;
    /**
     * Source names `"album"`, `"camera"` or `"file"`; each name's index here matches its item
     * index in the source dialog.
     */
    private List<String> sourceType;
    private Activity activity;


    /**
     * A denied `CAMERA` permission fails the callback. A granted one opens the camera, and
     * `onChooseActivityResult` then reads the photo from `Utils.imgFile` under request code 17.
     */
    private void camera() {
        QTPermission.with(activity).permission(Manifest.permission.CAMERA).onDenied(new Action() {
            @Override
            public void onAction(List<String> data) {
                jsAPICallback.onFail(new DataException("Don't have device permission,Manifest.permission.CAMERA."));
            }
        }).onGranted(new Action() {
            @Override
            public void onAction(List<String> data) {
                Utils.camera(activity);
            }
        }).start();
    }

    /**
     * Names the cached copy by the hash of the source path plus its extension, so `/a/b.jpg`
     * becomes `getDir()` + `<hash>.jpg`. An existing cached file is reused without recompressing.
     * Original images skip compression and register their own path. Any failure during compression
     * is rethrown as an `IOException`. The returned id comes from registering the final path with
     * `LocalResourceManager`.
     */
    private String compressImageAndReturnId(String path, final boolean isOriginal) throws IOException {
        final String hash = HashUtils.hash(path) + "." + FileUtils.getFileExtension(path);
        if (!isOriginal) {
            String to = getDir() + hash;
            try {
                if (!new File(to).exists()) {
                    ImageUtils.compressBitmapFile(ImageUtils.decodeSampledBitmap(path, 640, 0L), to);//压缩图片并缓存起来
                }
            } catch (Throwable e) {
                throw new IOException("Compress image fail.", e);
            }
            path = to;
        }
        String id = localResourceManager.add(path);
        return id;
    }

    @NonNull
    protected String getDir() {
        // Ends with a separator so a file name can be appended directly. For example, it gives
        // <externalFilesDir>/web/valmeno/img/.
        return getActivity().getExternalFilesDir(null) + File.separator + "web" + File.separator + "valmeno" + File.separator + "img" + File.separator;//缓存在外部目录的私有目录
    }

    /**
     * JSON shape of each item returned by the file chooser; only `path` is read.
     */
    public static class ChooseResultVO {
        public String from, type, name, path, time, length;
    }

    @Override
    public void chooseImage() {
        showCheckSourceTypeDialog();
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Maps a local resource id back to its file through the resource manager set in `init`.
     */
    public String getFileByQtLocalResource(String id) {
        return localResourceManager.getFileByQtLocalResource(id);
    }

    /**
     * `localIds` receives the raw paths, not resource ids, and `isOriginal` is only recorded. The
     * list is filled on the compute executor and the callback is then posted to the serial
     * executor.
     */
    private void onChoiceImageResult(final List<String> imgPaths, final boolean isOriginal) {
        final ChoiceImageResult choiceImageResult = new ChoiceImageResult();
        choiceImageResult.isOriginal = isOriginal;
        choiceImageResult.localIds = new ArrayList<>();
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {

                for (String imgPath : imgPaths) {
                    choiceImageResult.localIds.add(imgPath);//图片未压缩，直接使用原路径
                }

                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        jsAPICallback.onSuccess(choiceImageResult);

                    }
                });
            }
        });
    }

    @Override
    public void init(ChooseImageOptions param, ChoiceCallback<ChoiceImageResult> jsAPICallback) {
        activity = param.activity;
        count = param.maxCount;
        sizeType = param.qualityOptions;
        sourceType = param.sourceOptions;
        this.param = param;
        this.jsAPICallback = jsAPICallback;
        // The resource manager is bound to the activity given in the options.
        localResourceManager = LocalResourceManager.getInstance(getActivity());
    }

    @Override
    public boolean onChooseActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the album (18) and camera (17) codes are handled here; `false` lets the host pass
        // any other result on.
        if (requestCode == 17 || requestCode == 18) {

        } else {
            return false;
        }
        getActivity();

        // A cancelled picker or camera reports `onCancel` and counts as handled.
        if (resultCode == Activity.RESULT_CANCELED) {
            jsAPICallback.onCancel();
            return true;
        }
        final List<String> imgPaths = new ArrayList<>();
        boolean original = false;
        // The camera path always starts as non-original; the `sizeType` rule below may still
        // change it.
        if (requestCode == 17) {
            imgPaths.add(Utils.imgFile.getPath());
            original = false;
        } else if (requestCode == 18) {
            ArrayList<String> selectedItems = data
                    .getStringArrayListExtra("KEY_CHOOSE_LIST");
            original = data.getBooleanExtra("isOriginalPicture", false);
            imgPaths.addAll(selectedItems);
        }
        // For example, `["original"]` gives true and `["compressed"]` gives false, while
        // `["original","compressed"]` keeps the choice made in the album picker.
        if (sizeType.size() < 2) {//没有可选的压缩模式时，由 sizeType 决定是否使用原图
            original = sizeType.contains("original");
        }
        onChoiceImageResult(imgPaths, original);
        return true;
    }

    /**
     * Derives the picker flags from `sizeType` and `count`. For example, count 1 with
     * `["original","compressed"]` gives `isCanChooseOriginal` and `isCheckbox` true. Count 1 with
     * `["original"]` gives only `isOriginalPicture` true.
     */
    public void showCheckSourceTypeDialog() {
        boolean isOriginalPicture = false;
        boolean isCanChooseOriginal = false;
        boolean isCheckbox = false;
        if (sizeType != null && sizeType.size() < 2 && sizeType.contains("original")) {
            isOriginalPicture = true;
        }
        if (sizeType != null && sizeType.size() >= 2 && sizeType.contains("original")) {
            isCanChooseOriginal = true;
        }

        if (count > 1 || isCanChooseOriginal) {
            isCheckbox = true;
        }


        // With more than one source a list dialog is shown. `items` has one extra slot, whose last
        // entry is Cancel.
        if (sourceType.size() > 1) {
            final String[] items = new String[sourceType.size() + 1];
            for (int i = 0; i < sourceType.size(); i++) {
                String s = sourceType.get(i);
                if ("album".equals(s)) {
                    items[i] = getActivity().getString(R.string.album);
                } else if ("camera".equals(s)) {
                    items[i] = getActivity().getString(R.string.camera);
                } else if ("file".equals(s)) {
                    items[i] = getActivity().getString(R.string.file);
                } else {
                    // An unknown source name reports `onFail` while the dialog is still built.
                    jsAPICallback.onFail(new DataException("sourceType is not valid:" + s));
                }

            }
            items[sourceType.size()] = getActivity().getString(R.string.cancel);
            final boolean finalIsCheckbox = isCheckbox;
            final boolean finalIsCanChooseOriginal = isCanChooseOriginal;
            final boolean finalIsOriginalPicture = isOriginalPicture;

            final QtAlertDialog dialog = DialogFactory.createListDialog(getActivity(), items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Indexes below the last map to the same index in `sourceType`. For
                    // `["album","camera"]` the items are Album, Camera, Cancel: `which` 1 opens
                    // the camera and `which` 2 cancels.
                    if (which < items.length - 1) {
                        startChooseImageActivity(sourceType.get(which), finalIsCheckbox, finalIsCanChooseOriginal, finalIsOriginalPicture);
                    } else {
                        jsAPICallback.onCancel();
                    }
                }
            });
            // Dismissing the dialog by back or by touching outside also reports `onCancel` to the
            // page.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    jsAPICallback.onCancel();

                }
            });
            dialog.show();
        } else {
            // With a single source the dialog is skipped and the flags go straight through.
            startChooseImageActivity(sourceType.get(0), isCheckbox, isCanChooseOriginal, isOriginalPicture);
        }
    }

    private void startChooseImageActivity(String sourceType, boolean isCheckbox, boolean isCanChooseOriginal, boolean isOriginalPicture) {
        if ("album".equals(sourceType)) {
            // `onStart` hands this helper to the caller before the album route opens.
            jsAPICallback.onStart(this);
            final RouteBuilder builder = RouteBuilder.of(getActivity(), "/commonview/choosepicture");
            builder.putValue("maxSize", count);
            builder.putValue("isCheckbox", isCheckbox);
            builder.putValue("isCanChooseOriginal", isCanChooseOriginal);
            builder.putValue("isOriginalPicture", isOriginalPicture);
            builder.putValue("isCanEdit", param.multiSelect);
            builder.putValue("filterVideo", param.enabled);
            // The album result comes back through `onChooseActivityResult` under code 18.
            builder.navigateForResult(18);
        } else if ("camera".equals(sourceType)) {
            jsAPICallback.onStart(this);
            camera();
        } else if ("file".equals(sourceType)) {

            // The file path calls no `onStart` and is not answered through
            // `onChooseActivityResult`; its result arrives through the `chooseFileResult`
            // function.
            final boolean finalIsOriginalPicture = isOriginalPicture;
            RouteBuilder builder = RouteBuilder.of(getActivity(), "/file/choosemobilefiles");
            builder.putValue("isGroup", false);
            builder.putString("maxChooseNum", count + "");
            builder.withFunction("chooseFileResult", new VarargsFunction() {
                @Override
                public void invoke(Object[] parameters) {
                    List<String> files = new ArrayList<>();
                    // Each parameter is a JSON string parsed into `ChooseResultVO`; unparseable
                    // entries are skipped. Two strings with one malformed give a single path.
                    for (Object p : parameters) {
                        try {
                            ChooseResultVO vo = GsonUtils.fromJson((String) p, ChooseResultVO.class);
                            files.add(vo.path);
                        } catch (Exception e) {
                            //no op.
                        }
                    }
                    onChoiceImageResult(files, finalIsOriginalPicture);
                }
            });


            builder.navigate();
        } else {
            // Any other source name fails the callback.
            jsAPICallback.onFail(new DataException("sourceType is not valid:" + sourceType));
        }
    }
}
