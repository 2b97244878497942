/*
 * Describes one previewable image whose identity is its key alone: equals compares keys and
 * hashCode hashes the key, so list lookups such as indexOf match items by key.
 */
package im.valmeno.ui.task.previewimage;

public class PreviewImageItem {
    public String key;
    public String title;
    public String fileName;
    public String remoteUrl;
    public String localPath;

    @Override
    public boolean equals(Object o) {
        if (o instanceof PreviewImageItem) {
            if (this.key == null)
                return false;
            else {
                return this.key.equals(((PreviewImageItem) o).key);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.key != null ? this.key.hashCode() : 0;
    }
}
