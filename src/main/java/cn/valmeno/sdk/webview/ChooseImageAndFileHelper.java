/*
 * Contract for an image or file picker: init stores the options and the result callback,
 * chooseImage opens the picker, and the host activity forwards its results to
 * onChooseActivityResult.
 */
package cn.valmeno.sdk.webview;

import android.content.Intent;

import cn.valmeno.sdk.webview.callback.ChoiceCallback;
import cn.valmeno.sdk.webview.model.ChoiceImageResult;
import cn.valmeno.sdk.webview.model.ChooseImageOptions;

public interface ChooseImageAndFileHelper {

    /**
     * 初始化文件/图片选择
     *
     * @param imageOptions 选择配置
     * @param callback     选择结果回调
     */
    void init(ChooseImageOptions imageOptions, ChoiceCallback<ChoiceImageResult> callback);

    /**
     * 调起来文件/图片选择控件
     */
    void chooseImage();

    boolean onChooseActivityResult(int requestCode, int resultCode, Intent data);
}
