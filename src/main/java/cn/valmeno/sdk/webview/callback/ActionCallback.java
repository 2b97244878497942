/*
 * Three-way outcome callback: success, failure with a message, or cancellation, each carrying a
 * payload.
 */
package cn.valmeno.sdk.webview.callback;

public interface ActionCallback {

    void onSuccess(Object data);

    void onFail(String msg, Object data);

    void cancel(Object data);
}
