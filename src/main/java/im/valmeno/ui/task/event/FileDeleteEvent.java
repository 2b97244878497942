/*
 * Marker event with no data, posted when a file is deleted.
 */
package im.valmeno.ui.task.event;

/**
 * Description: 文件删除事件
 */
public class FileDeleteEvent {

    public FileDeleteEvent() {
    }
}
