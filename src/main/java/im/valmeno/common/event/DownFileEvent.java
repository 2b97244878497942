/*
 * Holds the source url and the local save path for subscribers.
 */
package im.valmeno.common.event;

/**
 * 文件加载完成后发送的
 */
public class DownFileEvent {
    public String savePath;
    public String url;
    public DownFileEvent(String url, String savePath, String fileName) {
        this.url = url;
        this.savePath = savePath;
    }
}
