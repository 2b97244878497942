/*
 * Contract for items of type T: map each item to a file path, a display URL and a local path, load
 * it, and register or unregister result subscribers.
 */
package im.valmeno.ui.message.facade;

public interface ImageSource2<T> {
    /**
     * 解析图片地址
     */
    String toFilePath(T data);

    /**
     * 返回作用显示的路径
     */
    String getUrl(T data);

    /**
     * 返回本地地址
     */
    String getLocalPath(T filePath);

    /**
     * 发起图片加载请求，由上层解析路径
     */
    void load(T data);

    /**
     * 注册订阅者
     */
    void register(Object obj);

    /**
     * 反注册订阅者
     */
    void unregister(Object obj);
}
