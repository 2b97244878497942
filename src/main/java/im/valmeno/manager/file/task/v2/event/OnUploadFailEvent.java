/*
 * Event for a failed upload that carries the exception and an optional tag; setTag returns this,
 * so it can follow the constructor in one expression.
 */
package im.valmeno.manager.file.task.v2.event;

//文件上传失败时
public class OnUploadFailEvent {
    public Exception exception;
    public String tag;

    public OnUploadFailEvent(Exception exception) {
        this.exception = exception;
    }

    public OnUploadFailEvent setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
