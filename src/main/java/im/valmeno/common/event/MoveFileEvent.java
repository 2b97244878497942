/*
 * Holds a source path and a target path, both set directly on the fields after construction.
 */
package im.valmeno.common.event;

public class MoveFileEvent {
    public String sourcePath;
    public String targetPath;
}
