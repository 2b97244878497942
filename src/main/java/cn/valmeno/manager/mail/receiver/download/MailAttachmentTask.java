/*
 * Runs one attachment fetch for a mail on an IO thread through the receiver. It keeps the handle
 * that the receiver returns, so a later cancel reaches the running fetch. Tasks with the same mail
 * and file are equal, so duplicates can be found in hashed collections. The listener is read only
 * when the posted job launches the fetch, so setListener should be called before that job runs.
 */
package cn.valmeno.manager.mail.receiver.download;

import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.receiver.MailReceiver;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;

import java.util.Objects;

/**
 * the mail attachment fetch task.
 */
public class MailAttachmentTask implements DownloadTask {

    Cancelable cancelable;

    MailReceiver receiver;

    private MailDO mail;

    private FileInfo fileInfo;

    SimpleCallback<FileInfo> listener;

    public MailAttachmentTask(MailReceiver receiver, MailDO mail, FileInfo fileInfo) {
        this.receiver = receiver;
        this.mail = mail;
        this.fileInfo = fileInfo;
    }

    boolean canceled;

    @Override
    public void cancel() {
        // Setting the flag first stops a posted job that has not yet fetched; if the fetch already
        // began, the stored handle is canceled as well.
        canceled = true;
        Cancelable delegate = this.cancelable;
        if (delegate != null) {
            delegate.cancel();
        }
    }


    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        } else if (o != null && MailAttachmentTask.class == o.getClass()) {
            MailAttachmentTask that = (MailAttachmentTask) o;
            return Objects.equals(mail, that.mail)
                    && Objects.equals(fileInfo, that.fileInfo);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal tasks hash alike.
        return Objects.hash(new Object[]{mail, fileInfo});
    }

    /**
     * start a new fetch task.
     */
    @Override
    public void start() {
        ThreadUtils.postIO(new Runnable() {
            @Override
            public void run() {
                if (canceled) {
                    return;
                }
                // Locking on the task makes the null check and the assignment one step, so a
                // second start whose job runs after a handle is stored only logs instead of
                // fetching again.
                synchronized (MailAttachmentTask.this) {
                    if (cancelable == null) {
                        cancelable = receiver.fetchAttachment(
                                mail, fileInfo,
                                MailAttachmentTask.this.listener);
                    } else {
                        LogUtils.logInfo("Download task is start.");
                    }
                }
            }
        });

    }

    /**
     * @param listener the callback passed to the fetch
     */
    public void setListener(SimpleCallback<FileInfo> listener) {
        this.listener = listener;
    }

    /**
     * @param mailId the mail  id
     * @param fileId the file id
     * @return true if the task match files
     */
    @Override
    public boolean matchesFile(String mailId, String fileId) {
        // Compares the given ids with the task's values by calling equals on the arguments, so a
        // null mailId or fileId throws a NullPointerException.
        return mailId.equals(mail.getId()) && fileId.equals(fileInfo.fileId);
    }


    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
