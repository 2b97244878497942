/*
 * Hooks the fragment's X5 web view for three jobs: JavaScript prompt bridging on old Android
 * versions, geolocation permission prompts, and full-screen video. The fragment passed in supplies
 * the JsInterface, the context and the web view container. onShowCustomView and onHideCustomView
 * share the saved views and callback, so a hide call must follow a matching show.
 */
package im.valmeno.ui.webview.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import im.valmeno.common.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * webview chromClient
 */

public class CustomWebChromeClient extends WebChromeClient {

    /**
     * Source of the JsInterface, the Context and the web view that are swapped out for full-screen
     * video.
     */
    private WebViewSupportFragment webViewFragment;


    public CustomWebChromeClient(WebViewSupportFragment webViewFragment) {
        this.webViewFragment = webViewFragment;
    }

    @Override
    public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsAlert(webView, s, s1, jsResult);
    }

    /**
     * Below API 17, prompt messages that start with "QT_JS:" carry bridge calls. The rest of the
     * message is parsed as JSON, and element 0 of its "args" array is passed to
     * JsInterface._invoke. For example, "QT_JS:{\"args\":[\"ping\"]}" sends "ping". Returning true
     * stops the default prompt dialog. Every other message, and every prompt on newer versions,
     * goes to the default handler.
     */
    @Override
    public boolean onJsPrompt(WebView webView, final String url, final String message, String defaultvalue, JsPromptResult jsPromptResult) {


        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            LogUtils.logDebug("message " + message);
            if (message.startsWith("QT_JS:")) {

                try {
                    String sMessage = message.replace("QT_JS:", "");
                    final String jsMessage = new JSONObject(sMessage).getJSONArray("args").get(0).toString();
                    LogUtils.logDebug("js" + jsMessage);
                    JsInterface jsInterface = webViewFragment.getJsInterface();
                    if (jsInterface != null) {
                        jsInterface._invoke(jsMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Confirmed even when parsing failed, so the page's prompt() call always returns
                // instead of waiting on an unanswered dialog.
                jsPromptResult.confirm("callbackmessage");
                return true;
            }
        }
        return super.onJsPrompt(webView, url, message, defaultvalue, jsPromptResult);
    }


    /**
     * Progress is neither forwarded to super nor shown.
     */
    @Override
    public void onProgressChanged(WebView webView, int i) {

    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
    }

    /**
     * If the fragment is detached (null context), the request is denied at once. Otherwise OK
     * grants it, and Cancel or dismissing the dialog denies it. The third argument, false, keeps
     * the choice from being remembered, so the origin asks again next time.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {
        Context context = webViewFragment.getContext();
        if (context == null) {
            callback.invoke(origin, false, false);
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(origin + " 请求获取您的位置信息")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                .show();
    }

    /**
     * Saved by onShowCustomView so that onHideCustomView can put the web view back and notify the
     * player.
     */
    View myNormalView;
    View myVideoView;
    IX5WebChromeClient.CustomViewCallback callback;

    ///////////////////////////////////////////////////////////////////////////
    // 视频播放相关的方法
    ///////////////////////////////////////////////////////////////////////////


    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {

        // Swaps the web view for the video view inside the same parent, which gives the video the
        // web view's place in the layout.
        FrameLayout normalView = webViewFragment.getWebview();
        ViewGroup viewGroup = (ViewGroup) normalView.getParent();
        viewGroup.removeView(normalView);
        viewGroup.addView(view);
        myVideoView = view;
        myNormalView = normalView;
        callback = customViewCallback;
    }

    @Override
    public void onHideCustomView() {

        // The player is told the custom view is gone, and the callback is cleared so it cannot be
        // notified twice.
        if (callback != null) {

            callback.onCustomViewHidden();
            callback = null;
        }
        // Removes the video view from its current parent and puts the saved web view back in its
        // place.
        if (myVideoView != null) {

            ViewGroup viewGroup = (ViewGroup) myVideoView.getParent();
            viewGroup.removeView(myVideoView);
            viewGroup.addView(myNormalView);
        }
    }
    ///////////////////////////////////////////////////////////////////////////
}
