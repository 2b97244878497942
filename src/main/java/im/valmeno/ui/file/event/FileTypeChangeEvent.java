/*
 * An event object carrying a single file type string, set at construction.
 */
package im.valmeno.ui.file.event;

public class FileTypeChangeEvent {

    public String type;

    public FileTypeChangeEvent(String type) {
        this.type = type;
    }
}
