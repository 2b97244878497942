/*
 * Event for an upload starting; its URL is set through a chaining setter.
 */
package im.valmeno.manager.file.task.v2.event;

//文件上传开始时
public class OnUploadStartEvent {

    public String url;

    public OnUploadStartEvent setUrl(String url) {
        this.url = url;
        return this;
    }
}
