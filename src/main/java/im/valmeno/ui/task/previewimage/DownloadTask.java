/*
 * Event holding a finished download's cache root, file name and local path, posted on the lander
 * bus.
 */
package im.valmeno.ui.task.previewimage;

public class DownloadTask {
    public Object root;
    public String name;
    public String path;

    public DownloadTask(Object root, String name, String path) {
        this.root = root;
        this.name = name;
        this.path = path;
    }
}
