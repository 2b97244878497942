/*
 * Generic listener for a picker session: onStart receives the helper that began the session, and
 * the other three methods report its result, its error or its cancellation.
 */
package cn.valmeno.sdk.webview.callback;

import cn.valmeno.sdk.webview.ChooseImageAndFileHelper;

public interface ChoiceCallback<Result> {

    /**
     * 选择开始时回调
     * @param helper 发起选择的辅助类实例
     */
    void onStart(ChooseImageAndFileHelper helper);

    /**
     * 图片选择成功回调
     */
    void onSuccess(Result result);

    /**
     * 图片选择失败回调
     */
    void onFail(Exception e);

    /**
     * 取消图片选择回调
     */
    void onCancel();
}
