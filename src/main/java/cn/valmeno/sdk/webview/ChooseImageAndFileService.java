/*
 * ARouter provider interface that creates a new image and file picker helper on each request.
 */
package cn.valmeno.sdk.webview;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ChooseImageAndFileService extends IProvider {

    /**
     * 创建选择图片辅助类
     */
    ChooseImageAndFileHelper createChooseImageAndFileHelper();
}
