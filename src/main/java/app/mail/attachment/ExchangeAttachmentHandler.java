/*
 * Finds, downloads and describes the file attachments of one Exchange Web Services EmailMessage.
 * findAttachment scans the message's attachments for a FileAttachment matching a FileInfo, by
 * content id first and then by attachment id. download and saveToFile write its bytes to a temp
 * file, delete any file at the final path, rename the temp file onto it, then fill the FileInfo
 * through fillInfo. download reports through a callback and can hand its progress stream to a
 * CancelToken; saveToFile returns the FileInfo and lets errors propagate.
 */
package app.mail.attachment;

import android.content.Context;

import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.receiver.download.Cancelable;
import cn.valmeno.manager.mail.receiver.download.CancelToken;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.DataException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import jodd.util.StringUtil;

import microsoft.exchange.webservices.data.core.exception.service.local.ServiceLocalException;
import microsoft.exchange.webservices.data.core.exception.service.local.ServiceVersionException;
import microsoft.exchange.webservices.data.core.service.item.EmailMessage;
import microsoft.exchange.webservices.data.property.complex.Attachment;
import microsoft.exchange.webservices.data.property.complex.ComplexPropertyCollection;
import microsoft.exchange.webservices.data.property.complex.FileAttachment;

public class ExchangeAttachmentHandler extends AttachmentFileHandler<Attachment, FileInfo> {

    /**
     * The message whose attachments every method here reads; set once in the constructor.
     */
    EmailMessage message;

    public ExchangeAttachmentHandler(EmailMessage message) {
        this.message = message;
    }

    public FileAttachment findAttachment(FileInfo fileInfo) {
        try {
            ComplexPropertyCollection attachmentCollection = message.getAttachments();
            if (attachmentCollection.getCount() > 0) {
                for (int i = 0; i < attachmentCollection.getCount(); i++) {
                    Attachment item = (Attachment) attachmentCollection.getPropertyAtIndex(i);
                    if (matches(fileInfo, item)) {
                        // The cast holds because matches accepts only FileAttachment items.
                        return (FileAttachment) item;
                    }
                }
            }
        } catch (ServiceLocalException e) {
            // A failure to read the collection is logged and swallowed, so the caller sees null,
            // the same as when nothing matches.
            e.printStackTrace();
        }
        return null;
    }

    public boolean matches(FileInfo fileInfo, Attachment item) {
        if (!(item instanceof FileAttachment)) {
            return false;
        }
        String contentId = item.getContentId();
        // An empty content id on the attachment skips straight to the id comparison, even if the
        // FileInfo carries a content id.
        if (!StringUtil.isEmpty(contentId) && contentId.equals(fileInfo.contentId)) {
            return true;
        }
        // fall back to the attachment id
        String id = item.getId();
        return !StringUtil.isEmpty(id) && id.equals(fileInfo.fileId);
    }

    public void download(Context context, FileInfo fileInfo, SimpleCallback<FileInfo> callback, Cancelable cancelable) {
        ProgressOutputStream outputStream = null;
        try {
            FileAttachment attachment = findAttachment(fileInfo);
            if (attachment == null) {
                // This is caught by the generic catch below and delivered through onFailure.
                throw new DataException("The attachment not found,ContentId:" + fileInfo);
            }
            // Bytes go to a temp file first, so a load that fails leaves any existing file at the
            // final path untouched.
            File tmpFile = createTempFile(context, attachment.getName());
            FileOutputStream fileOutputStream = new FileOutputStream(tmpFile);
            //添加取消指示
            outputStream = new ProgressOutputStream(attachment.getSize(), fileOutputStream, callback);
            // Only a CancelToken can be linked to the progress stream; other Cancelable kinds get
            // no delegate.
            if (cancelable instanceof CancelToken) {
                ((CancelToken) cancelable).setDelegate(outputStream);
            }
            //do download
            attachment.load(outputStream);
            // The existing file at the final path is removed so the rename can take its place.
            File attachmentFile = getAttachmentFile(context, attachment.getName());
            if (attachmentFile.exists()) {
                attachmentFile.delete();
            }
            //设置文件属性
            tmpFile.renameTo(attachmentFile);
            fillInfo(attachment, fileInfo);
            // The path is set after fillInfo, which fills only metadata and not the path.
            fileInfo.path = attachmentFile.getPath();
            // 下载成功回调
            callback.onSuccess(fileInfo);
        } catch (FileNotFoundException e) {
            callback.onFailure(e);
        } catch (IOException e) {
            callback.onFailure(e);
        } catch (ServiceVersionException e) {
            callback.onFailure(e);
        } catch (Exception e) {
            callback.onFailure(e);
        } finally {
            // The stream is null when the failure came before it was created, for example when the
            // attachment was not found.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs the same temp-then-rename sequence as download, without progress, cancellation or
     * callback; a load failure propagates to the caller after the stream is closed.
     */
    public FileInfo saveToFile(Context context, FileAttachment attachment) throws Exception {
        FileInfo fileInfo = new FileInfo();
        OutputStream outputStream = null;
        File tmpFile = null;
        try {
            tmpFile = createTempFile(context, attachment.getName());
            outputStream = new FileOutputStream(tmpFile);
            //do download
            attachment.load(outputStream);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        File attachmentFile = getAttachmentFile(context, attachment.getName());
        if (attachmentFile.exists()) {
            attachmentFile.delete();
        }
        //设置文件属性
        tmpFile.renameTo(attachmentFile);
        fillInfo(attachment, fileInfo);
        fileInfo.path = attachmentFile.getPath();
        return fileInfo;
    }

    @Override
    public void fillInfo(Attachment attachment, FileInfo fileInfo) {
        fileInfo.fileName = attachment.getName();
        fileInfo.contentId = attachment.getContentId();
        fileInfo.fileId = attachment.getId();
        fileInfo.contentType = attachment.getContentType();
        // getSize and getIsInline are guarded separately, so a version error on one leaves only
        // that field unset.
        try {
            fileInfo.size = attachment.getSize();
        } catch (ServiceVersionException e) {
            e.printStackTrace();
        }
        try {
            fileInfo.inline = attachment.getIsInline();
        } catch (ServiceVersionException e) {
            e.printStackTrace();
        }
    }

    public List<Attachment> getAttachments() {
        try {
            // Returns null when the collection cannot be read.
            return message.getAttachments().getItems();
        } catch (ServiceLocalException e) {
            e.printStackTrace();
        }
        return null;
    }
}
