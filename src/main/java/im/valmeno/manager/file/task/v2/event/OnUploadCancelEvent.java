/*
 * Event type for a cancelled upload; setTag returns the same instance so calls can chain.
 */
package im.valmeno.manager.file.task.v2.event;

//文件上传被取消时
public class OnUploadCancelEvent {

    public OnUploadCancelEvent setTag(String tag) {

        return this;
    }
}
