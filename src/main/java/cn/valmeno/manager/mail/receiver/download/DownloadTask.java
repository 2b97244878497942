/*
 * A startable, cancelable download that can be matched to a mail id and a file id.
 */
package cn.valmeno.manager.mail.receiver.download;

public interface DownloadTask {

    public boolean isCanceled();

    public boolean matchesFile(String id, String fileId);

    public void cancel();

    public void start();
}
