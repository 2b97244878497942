/*
 * Event carrying a downloading file's name and path plus its progress; setProgress returns the
 * same event, so progress can be set and the event posted in one expression.
 */
package cn.valmeno.manager.mail.event;

/**
 * 文件下载进度
 */
public class FileDownloadProgressEvent {
    public double progress;
    public String filePath;
    public String fileName;

    public FileDownloadProgressEvent(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public FileDownloadProgressEvent setProgress(double progress) {
        this.progress = progress;
        return this;
    }
}
