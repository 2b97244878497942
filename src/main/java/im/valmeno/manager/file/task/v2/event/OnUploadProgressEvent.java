/*
 * Event for upload progress that carries the bytes sent so far and the total, plus an optional tag
 * set through the chaining setTag.
 */
package im.valmeno.manager.file.task.v2.event;

//文件上传进度变化时
public class OnUploadProgressEvent {
    public long current;
    public long total;
    public String tag;

    public OnUploadProgressEvent(long current, long total) {
        this.current = current;
        this.total = total;
    }

    public OnUploadProgressEvent setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
