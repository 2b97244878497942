package im.valmeno.manager.file.task.v2.event;

//文件下载成功时
public class OnDownloadSuccessEvent {
}
