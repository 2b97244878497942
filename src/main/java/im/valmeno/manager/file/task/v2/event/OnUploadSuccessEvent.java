/*
 * Event for a finished upload that carries the resulting URL and an optional tag set through the
 * chaining setTag.
 */
package im.valmeno.manager.file.task.v2.event;

//文件上传成功时
public class OnUploadSuccessEvent {
    public String url;

    public String tag;

    public OnUploadSuccessEvent(String url) {
        this.url = url;
    }

    public OnUploadSuccessEvent setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
