/*
 * Downloads mail attachments through each mail's mailbox and keeps running tasks in a shared set,
 * so a repeat request for the same mail and file reuses its task. downloadAttachment wraps the
 * caller's callback. Progress goes to the event bus and to the caller, and completion removes the
 * task and records the FileInfo in the mail database before the caller is told. fetchAttachment
 * serves an attachment from its local file when present and otherwise downloads it first.
 * cancelDownload removes and cancels a task by mail and file id.
 */
package cn.valmeno.manager.mail.receiver.attachment;

import cn.valmeno.manager.mail.event.FileDownloadProgressEvent;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.receiver.download.DownloadTask;
import cn.valmeno.manager.mail.receiver.download.MailAttachmentTask;

import app.mail.helper.MailManager;
import app.mail.db.MailDao;
import app.mail.sync.MailSyncService;

import im.valmeno.common.callback.Callback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpException;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import jodd.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class DefaultAttachmentDownloader implements AttachmentDownloader {

    /**
     * Tasks still running; find-or-create and cancel both synchronize on this set.
     */
    Set<DownloadTask> downloadTasks = new HashSet<>();
    MailManager manager;

    public DefaultAttachmentDownloader(MailManager manager) {
        this.manager = manager;
    }

    private LanderContainer getContext() {
        return manager.getLander();
    }

    /**
     * Linear scan that takes no lock itself; both callers in this class hold the downloadTasks
     * lock.
     */
    protected DownloadTask findTask(String mailId, String fileId) {
        for (DownloadTask task : downloadTasks) {
            if (task.matchesFile(mailId, fileId)) {
                return task;
            }
        }
        return null;
    }

    @Override
    public void downloadAttachment(final MailDO mail, final FileInfo file, final SimpleCallback<FileInfo> listener) {
        final SimpleCallback<FileInfo> callback = listener;
        try {
            DownloadTask task;
            // Finding and adding under one lock keeps two concurrent requests for the same file
            // from both creating a task.
            synchronized (downloadTasks) {
                task = findTask(mail.getId(), file.fileId);
                if (task == null) {
                    // getMailbox throws DataException for an unknown mailbox, which reaches the
                    // caller through onFailure.
                    task = new MailAttachmentTask(getMailbox(mail.getMailboxId()).getReceiver(), mail, file);
                    downloadTasks.add(task);
                }
            }
            final DownloadTask finalTask = task;
            ((MailAttachmentTask) task).setListener(new SimpleCallback<FileInfo>() {

                // One event object per listener, updated and posted again on each progress step.
                FileDownloadProgressEvent progressEvent = new FileDownloadProgressEvent(file.fileId, mail.getId());

                @Override
                public void onSuccess(FileInfo info) {
                    // Removing the finished task lets a later request for this file start a new
                    // one; a database failure is only logged, so the caller still gets success.
                    downloadTasks.remove(finalTask);
                    try {
                        getMailDb().addAttachment(mail.getId(), info);
                    } catch (DbException e) {
                        LogUtils.logException(e);
                    }
                    callback.onSuccess(info);
                }

                @Override
                public void onFailure(Exception e) {
                    downloadTasks.remove(finalTask);
                    callback.onFailure(e);
                }

                @Override
                public void onProgress(int progress) {
                    if (!finalTask.isCanceled()) {
                        EventBus bus = getContext().getBus();
                        // Progress arrives as a percentage and is posted as a fraction, so 45
                        // becomes 0.45. A canceled task posts no event, but the caller still gets
                        // the raw value.
                        progressEvent.setProgress(progress * 0.01);
                        bus.post(progressEvent);
                    }
                    callback.onProgress(progress);
                }

                @Override
                public void onStart() {
                    // Start counts as 1 percent, so the bus sees 0.01 at once.
                    onProgress(1);
                }
            });
            task.start();
        } catch (DataException e) {
            callback.onFailure(e);
        }
    }

    private MailDao getMailDb() {
        return manager.getMailDao();
    }


    @Override
    public void fetchAttachment(final String mailId, final String contentId, final Callback<AttachmentContent> callback) {
        try {
            // Every failure reaches the callback: a missing mail as an HTTP-style 404, database
            // and mailbox errors as their own exceptions.
            MailDO mail = getMailDb().findById(mailId);
            if (mail == null) {
                callback.onFailure(new HttpException(404, "Not found mail."));
                return;
            }
            FileInfo fileInfo = null;
            if (mail.getAttachment() != null) {
                for (FileInfo file : mail.getAttachment()) {
                    // Attachments are matched by content id; with no match, a FileInfo with only
                    // the content id is used for the download.
                    if (!contentId.equals(file.contentId)) continue;
                    fileInfo = file;
                    break;
                }
            }
            if (fileInfo == null) {
                fileInfo = new FileInfo();
                fileInfo.contentId = contentId;
            }
            // The local copy is used only if the path is set and the file still exists; otherwise
            // it is downloaded, recorded and then served.
            if (StringUtil.isEmpty(fileInfo.path) || !new File(fileInfo.path).exists()) {
                getMailbox(mail.getMailboxId()).downloadAttachment(mail, fileInfo, new SimpleCallback<FileInfo>() {

                    @Override
                    public void onSuccess(FileInfo info) {
                        try {
                            getMailDb().addAttachment(mailId, info);
                        } catch (DbException e) {
                            LogUtils.logException(e);
                        }
                        FileAttachmentContent content = new FileAttachmentContent(info);
                        callback.onSuccess(content);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        callback.onFailure(e);
                    }
                });
            } else {
                FileAttachmentContent content = new FileAttachmentContent(fileInfo);
                callback.onSuccess(content);
            }
        } catch (DataException e) {
            callback.onFailure(e);
        } catch (DbException e) {
            callback.onFailure(e);
        }

    }

    @Override
    public void cancelDownload(String mailId, String fileId) throws DataException {
        // Removal and cancel run under the same lock as task creation; an unknown mail and file
        // pair throws DataException.
        synchronized (downloadTasks) {
            DownloadTask findTask = findTask(mailId, fileId);
            if (findTask == null) {
                throw new DataException("Not found download task.");
            }
            downloadTasks.remove(findTask);
            findTask.cancel();
        }
    }

    private MailSyncService getMailbox(String mailboxId) throws DataException {
        return manager.getMailbox(mailboxId);
    }
}
