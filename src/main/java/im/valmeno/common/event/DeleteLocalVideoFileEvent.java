/*
 * Names a file and its folder; both fields are set directly after construction.
 */
package im.valmeno.common.event;

public class DeleteLocalVideoFileEvent {
    public String fileName;

    public String folderPath;
}
