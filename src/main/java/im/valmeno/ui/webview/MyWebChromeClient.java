/*
 * Bridges the X5 WebView to the hosting WebViewActivity. It forwards page titles and load
 * progress, swaps the web view for a full-screen view and back, and routes legacy prompt-based JS
 * bridge calls. It also serves page file inputs. A file request stores the page's callback in
 * updateData or updateDatas, registers onActivityResult with the activity, and then opens either
 * the in-app camera route or a system chooser that may carry camera intents. The returned Uri, or
 * the camera output Uri as a fallback, reaches the page through onReceiveValue, which clears the
 * callbacks so each is answered once.
 */
package im.valmeno.ui.webview;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.webview.activity.WebViewActivity;
import im.valmeno.album.provider.CameraFileProvider;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;
import im.valmeno.views.ui.chooseimage.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyWebChromeClient extends WebChromeClient {

    private WebViewActivity webViewActivity;

    /**
     * Request code for the in-app camera route; UPLOAD_FILE is the code for the system chooser,
     * and the result listener branches on which one came back.
     */
    public static final int REQUEST_CAMERA_PICTURE = 0X99;

    public static final int UPLOAD_FILE = 2184;
    /**
     * Set together by onShowCustomView and consumed by onHideCustomView to restore the original
     * layout.
     */
    View myVideoView;
    View myNormalView;
    IX5WebChromeClient.CustomViewCallback callback;
    /**
     * Output Uri handed to camera apps by getCameraIntents, kept so an UPLOAD_FILE result with no
     * data can still report the captured photo.
     */
    private Uri updateCameraUri;

    public MyWebChromeClient(WebViewActivity webViewActivity) {
        this.webViewActivity = webViewActivity;
    }

    /**
     * Shared result listener, registered just before each launch; it handles only the two request
     * codes above and ignores all others.
     */
    private BaseActivityHelper.ActivityListener onActivityResult = new BaseActivityHelper.DefaultActivityListener() {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Uri valueUri = null;
            if (requestCode == REQUEST_CAMERA_PICTURE) {
                // Unregisters itself before answering, so later results from other screens do not
                // reach a cleared callback.
                webViewActivity.removeActicityListener(this);
                if (resultCode != Activity.RESULT_CANCELED) {
                    // The camera route returns file paths under this key; only the first path is
                    // used, and an empty or missing list reports null.
                    ArrayList<String> list = data.getStringArrayListExtra("KEY_CHOOSE_LIST");
                    if (list != null && list.size() > 0) {
                        valueUri = Uri.fromFile(new File(list.get(0)));
                    }
                }
                onReceiveValue(valueUri);

            } else if (requestCode == UPLOAD_FILE) {
                webViewActivity.removeActicityListener(this);
                if (resultCode != Activity.RESULT_CANCELED) {
                    if (data != null) {
                        valueUri = data.getData();
                    }
                    // Camera apps given EXTRA_OUTPUT often return no data Uri, so the pre-assigned
                    // output Uri stands in and is cleared after one use.
                    if (valueUri == null && null != updateCameraUri) {
                        valueUri = updateCameraUri;
                        updateCameraUri = null;
                    }
                }
                onReceiveValue(valueUri);
            }
        }
    };

    /**
     * Builds one ACTION_IMAGE_CAPTURE intent per installed camera activity, each pinned to its
     * component and told to write into a fresh image file; the list is empty when no camera app
     * resolves.
     */
    private List<Intent> getCameraIntents(Context context) {
        File cameraOutputFile = Utils.newImageFile(context);
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(cameraOutputFile);
        } else {
            uri = FileProvider.getUriForFile(context, CameraFileProvider.getAuthority(context), cameraOutputFile);
        }
        // Side effect: each call replaces the remembered camera output, so only the file from the
        // latest chooser counts.
        updateCameraUri = uri;
        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            allIntents.add(intent);
        }
        return allIntents;
    }

    /**
     * Drops both pending page callbacks and the camera Uri without answering them.
     */
    public void clearUpdate() {
        updateData = null;
        updateDatas = null;
        updateCameraUri = null;
    }

    public ValueCallback<Uri> getUpdateData() {
        return updateData;
    }

    public ValueCallback<Uri[]> getUpdateDatas() {
        return updateDatas;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String
                                                           origin, GeolocationPermissionsCallback callback) {
        // Grants location to every origin without asking the user; the false flag means the grant
        // is not retained.
        callback.invoke(origin, true, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onHideCustomView() {
        // Tells the engine the custom view has closed, then forgets the callback so it is not
        // invoked twice.
        if (callback != null) {
            callback.onCustomViewHidden();
            callback = null;
        }
        if (myVideoView != null) {

            // Reverses onShowCustomView: the full-screen view leaves its parent and the saved web
            // view container takes its place.
            ViewGroup parent = (ViewGroup) myVideoView.getParent();
            parent.removeView(myVideoView);
            parent.addView(myNormalView);

        }
    }

    @Override
    public boolean onJsAlert(WebView arg0, String arg1, String arg2, JsResult arg3) {
        return super.onJsAlert(arg0, arg1, arg2, arg3);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Below API 17 the prompt dialog is used as the JS bridge channel. For example, a message
        // QT_JS:{"args":["close"]} yields action close, which goes to the activity's bridge.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            LogUtils.logDebug("message " + message);
            if (message.startsWith("QT_JS:")) {
                try {
                    String jsonString = message.replace("QT_JS:", "");
                    JSONArray array = new JSONObject(jsonString).getJSONArray("args");
                    String action = array.get(0).toString();
                    LogUtils.logDebug("js" + action);
                    webViewActivity.valmenoJSBridge._invoke(action);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Confirming with a fixed string closes the prompt, and returning true stops the
                // default dialog; malformed JSON is logged but still confirmed.
                result.confirm("callbackmessage");
                return true;
            }
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView arg0, int arg1) {
        webViewActivity.setProgressBarProgress(arg1);
    }

    /**
     * 用于向input element回传选择的数据
     */
    protected void onReceiveValue(Uri uri) {
        // Answers whichever callback is pending; both may be set, and each is nulled so it cannot
        // be answered twice.
        if (null != updateData) {
            updateData.onReceiveValue(uri);
            updateData = null;
        }
        if (null != updateDatas) {
            // A null array tells the page the selection was cancelled, while a Uri is wrapped in a
            // one-element array.
            if (uri == null) {
                updateDatas.onReceiveValue(null);
            } else {
                updateDatas.onReceiveValue(new Uri[]{uri});
            }
            updateDatas = null;
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        //设置应用程序的标题title
        webViewActivity.setWebTitle(title);
    }

    /**
     * 全屏逻辑
     */
    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        // Takes the web view container out of its parent and adds the engine's full-screen view in
        // its place, keeping both views and the callback for onHideCustomView.
        FrameLayout normalView = (FrameLayout) webViewActivity.findViewById(R.id.webView);
        ViewGroup viewGroup = (ViewGroup) normalView.getParent();
        viewGroup.removeView(normalView);
        viewGroup.addView(view);

        myVideoView = view;
        myNormalView = normalView;
        callback = customViewCallback;

    }

    /**
     * Single-Uri callback from the legacy openFileChooser path; updateDatas below holds the array
     * callback from onShowFileChooser.
     */
    private ValueCallback<Uri> updateData;

    private ValueCallback<Uri[]> updateDatas;

    @Override
    public boolean onShowFileChooser(WebView mWebView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams params) {
        boolean isAllFiles = false;
        boolean isCamera = false;
        String[] types = params.getAcceptTypes();
        // An empty accept type marks an all-files request; a type starting with image or * makes
        // camera apps worth offering. For example, accept types {"image/png"} give isCamera true
        // and isAllFiles false.
        for (String type : types) {
            if (TextUtils.isEmpty(type)) {
                isAllFiles = true;
            }
            if (type.toLowerCase().startsWith("image") || type.startsWith("*")) {
                isCamera = true;
            }

        }
        if (isAllFiles) {
            Intent intent = Intent.createChooser(params.createIntent(), params.getTitle());
            if (isCamera) {
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, getCameraIntents(mWebView.getContext()).toArray(new Parcelable[0]));
            }
            intent.setType("*/*");
            webViewActivity.startActivity(intent);
            return true;
        }
        LogUtils.logDebug("acceptTypes:" + types + ",isCaptureEnabled:" + params.isCaptureEnabled());
        // Stored before either launch so onReceiveValue can answer it when the result arrives.
        updateDatas = filePathCallback;
        // When the input asks for capture, the in-app camera screen is used instead of a chooser.
        if (params.isCaptureEnabled()) {
            webViewActivity.addActicityListener(onActivityResult);
            RouteBuilder
                    .of(webViewActivity, "/commonview/camera")
                    .navigateForResult(REQUEST_CAMERA_PICTURE);

        } else {
            Intent intent = Intent.createChooser(params.createIntent(), params.getTitle());
            if (isCamera) {
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, getCameraIntents(mWebView.getContext()).toArray(new Parcelable[0]));
            }
            webViewActivity.addActicityListener(onActivityResult);
            webViewActivity.startActivityForResult(intent, UPLOAD_FILE);
        }

        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        LogUtils.logDebug("acceptType:" + acceptType + ",capture:" + capture);
        updateData = uploadFile;
        // Capture values true or camera go straight to the in-app camera; anything else, including
        // null, opens the chooser.
        if ("true".equals(capture) || "camera".equals(capture)) {
            webViewActivity.addActicityListener(onActivityResult);
            RouteBuilder
                    .of(webViewActivity, "/commonview/camera")
                    .navigateForResult(REQUEST_CAMERA_PICTURE);

        } else {
            showFileChooser(acceptType);
        }

    }

    /**
     * 属性访问器 updateData。
     */
    public void setUpdateData(ValueCallback<Uri> updateData) {
        this.updateData = updateData;
    }

    /**
     * 属性访问器 updateDatas。
     */
    public void setUpdateDatas(ValueCallback<Uri[]> updateDatas) {
        this.updateDatas = updateDatas;
    }

    public void showFileChooser(String type) {
        LogUtils.logDebug("type:" + type);
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        if (TextUtils.isEmpty(type)) {
            type = "*/*";
        }
        i.setType(type);
        showFileChooser(i, (null != type && type.toLowerCase().startsWith("image")) || type.startsWith("*"));
    }

    protected void showFileChooser(Intent intent, boolean gallry) {
        Intent i = Intent.createChooser(intent, "");
        if (gallry) {
            // Camera intents are built with the application context here, unlike
            // onShowFileChooser, which uses the web view's context.
            Parcelable[] parcelables = getCameraIntents(webViewActivity.getApplicationContext()).toArray(new Parcelable[0]);
            i.putExtra(Intent.EXTRA_INITIAL_INTENTS, parcelables);
        }
        webViewActivity.addActicityListener(onActivityResult);
        webViewActivity.startActivityForResult(i, UPLOAD_FILE);
    }
}
