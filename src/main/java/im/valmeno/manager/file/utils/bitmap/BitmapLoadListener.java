package im.valmeno.manager.file.utils.bitmap;

import android.view.View;

/**
 * 图片加载监听
 */
public interface BitmapLoadListener<V extends View> {

    /**
     * 开始加载
     */
    void onLoadStarted(String loadUrl);

    /**
     * 正在加载
     */
    void onLoading(String loadUrl, long current, long total);

    /**
     * 加载完成
     *
     * @param loadUrl       远程地址url
     * @param localFilePath 本地src地址
     * @param ioBitmap      显示图片的View
     */
    void onLoadCompleted(String loadUrl, String localFilePath, V ioBitmap, BitmapLoadFrom from);

    /**
     * 加载失败
     *
     * @param loadUrl   远程地址url
     * @param exception 失败原因
     */
    void onLoadFailed(String loadUrl, Exception exception);

}
