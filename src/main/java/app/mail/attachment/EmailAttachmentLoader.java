/*
 * Adapts a received jodd email and its underlying MimeMessage into the mail model: body text,
 * sender, recipient lists, seen flag and attachment metadata as FileInfo. Each attachment is
 * wrapped in IndexedAttachment so its list position can feed buildFileId. fillInfo writes that id
 * and the other metadata into a FileInfo. findAttachment later maps a FileInfo back to its
 * attachment by content id or by that same id. saveAttachment and download copy the attachment's
 * data source into a file from createTempFile, then move it to the path from getAttachmentFile;
 * download also reports progress and checks the Cancelable between steps.
 */
package app.mail.attachment;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.valmeno.manager.mail.model.AttachmentList;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.MailAddress;
import cn.valmeno.manager.mail.model.MailAddressList;
import cn.valmeno.manager.mail.receiver.download.CancelToken;
import cn.valmeno.manager.mail.receiver.download.Cancelable;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.CancelException;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.Message;
import javax.mail.Part;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import jodd.io.FileUtil;
import jodd.io.StreamUtil;
import jodd.mail.BridgingDataSource;
import jodd.mail.EmailAttachment;
import jodd.mail.EmailMessage;
import jodd.mail.ReceivedEmail;
import jodd.util.StringUtil;

public class EmailAttachmentLoader extends AttachmentFileHandler<EmailAttachmentLoader.IndexedAttachment, FileInfo> {
    /**
     * Wraps the temp-file stream so every byte written advances progress. Cancellation is checked
     * only after the wrapper exists, and a CancelToken is given the wrapper as its delegate.
     */
    @NonNull
    protected ProgressOutputStream createProgressStream(SimpleCallback<FileInfo> callback, Cancelable cancelable, long size, FileOutputStream baos) throws CancelException {
        ProgressOutputStream pos = new ProgressOutputStream(size, baos, callback);
        checkCanceled(cancelable);
        if (cancelable instanceof CancelToken) {
            ((CancelToken)cancelable).setDelegate(pos);
        }

        return pos;
    }

    /**
     * download calls this between its steps, so a cancel stops the work before the next file
     * operation.
     */
    protected void checkCanceled(Cancelable cancelable) throws CancelException {
        if (cancelable.isCanceled()) {
            throw new CancelException("This download is cancel.");
        }
    }

    /**
     * Pairs an attachment with its position in receivedEmail.attachments(); buildFileId hashes
     * that position, so it must equal the list index for ids to line up.
     */
    public static class IndexedAttachment {
        public EmailAttachment attachment;
        int index;

        public IndexedAttachment(EmailAttachment attachment, int index) {
            this.attachment = attachment;
            this.index = index;
        }

        public String getContentId() {
            return attachment.getContentId();
        }

        public String getContentType() {
            return attachment.getContentType();
        }

        public String getFileName() {
            return attachment.getName();

        }

        public int getSize() {
            return attachment.getSize();
        }
    }

    ReceivedEmail receivedEmail;
    private MimeMessage message;

    public EmailAttachmentLoader(ReceivedEmail receivedEmail) {
        // The cast needs the original message to be a MimeMessage, or the constructor throws
        // ClassCastException; getSender and getAddresses read their headers from it.
        this.message = (MimeMessage) receivedEmail.originalMessage();
        this.receivedEmail = receivedEmail;
    }

    /**
     * The body is built once: the first call picks the preferred part with selectBody and caches
     * its text, and later calls return the cache. When no part has text, an empty string is cached
     * and returned.
     */
    public String getBody() throws Exception {
        if (bodyBuffer == null) {
            bodyBuffer = new StringBuffer();
            BodyPart bodyPart = selectBody(receivedEmail.messages());
            if (bodyPart != null && bodyPart.text != null) {
                bodyBuffer.append(bodyPart.text);
            }
        }

        return bodyBuffer.toString();
    }

    StringBuffer bodyBuffer;

    /**
     * Returns one FileInfo per attachment in list order, filled by fillInfo, or null rather than
     * an empty list when the email has no attachment list. Only attachments backed by a
     * FileDataSource with a file are copied out and get a path; when opening or writing throws,
     * the exception is logged and the entry is still added without a path.
     */
    public AttachmentList getAttachments() {
        List emlAttachments = receivedEmail.attachments();
        if (emlAttachments != null) {
            AttachmentList attachments = new AttachmentList();
            for (int i = 0; i < emlAttachments.size(); i++) {
                EmailAttachment attachment = (EmailAttachment) emlAttachments.get(i);

                FileInfo attachFile = new FileInfo();
                IndexedAttachment indexedAttachment = new IndexedAttachment(attachment, i);
                fillInfo(indexedAttachment, attachFile);

                if ( attachment.getDataSource() instanceof FileDataSource
                        && ((FileDataSource) attachment.getDataSource()).getFile() != null) {
                    // localFileName keeps only the last path segment of the attachment name.
                    File file = getAttachmentFile(AppHelper.app, localFileName(attachment.getName()));
                    FileOutputStream os = null;
                    try {
                        os = new FileOutputStream(file);
                        FileUtil.writeStream(os, attachment.getDataSource().getInputStream());
                        attachFile.path = file.getPath();
                    } catch (FileNotFoundException e) {
                        LogUtils.logException(e);
                    } catch (IOException e) {
                        LogUtils.logException(e);
                    }
                }

                attachments.add(attachFile);
            }

            return attachments;
        } else {
            return null;
        }
    }

    /**
     * Only the first From address is used; with no From header the result is null.
     */
    public MailAddress getSender() throws Exception {
        Address[] addresses = message.getFrom();
        InternetAddress[] internetAddresses = (InternetAddress[]) addresses;
        if (internetAddresses != null && internetAddresses.length > 0) {
            MailAddress address = new MailAddress();
            address.name = internetAddresses[0].getPersonal();
            address.address = internetAddresses[0].getAddress();
            return address;
        } else return null;
    }

    public boolean isSeen() {
        return receivedEmail.isSeen();
    }

    /**
     * type is matched against To, Cc or Bcc ignoring case, and any other value throws. A missing
     * header yields an empty list, not null.
     */
    public MailAddressList getAddresses(String type) throws Exception {
        MailAddressList addresses = new MailAddressList();
        InternetAddress[] internetAddresses;
        if ("To".equalsIgnoreCase(type)) {
            internetAddresses = (InternetAddress[]) message.getRecipients(Message.RecipientType.TO);
        } else if ("Cc".equalsIgnoreCase(type)) {
            internetAddresses = (InternetAddress[]) message.getRecipients(Message.RecipientType.CC);
        } else if ("Bcc".equalsIgnoreCase(type)) {
            internetAddresses = (InternetAddress[]) message.getRecipients(Message.RecipientType.BCC);
        } else {
            throw new Exception("Error emailaddr type!");
        }

        if (internetAddresses != null) {
            for (InternetAddress address : internetAddresses) {
                addresses.add(toMailAddress(address));
            }
        }

        return addresses;
    }

    /**
     * Removes one surrounding pair of angle brackets, so "<abc@host>" becomes "abc@host"; null and
     * values lacking either bracket come back unchanged.
     */
    private String stripBrackets(String value) {
        if (value == null) {
            return null;
        }

        if (value.startsWith("<") && value.endsWith(">")) {
            return value.substring(1, value.length() - 1);
        }

        return value;
    }

    public MailAddress toMailAddress(InternetAddress internetAddress){
        MailAddress address = new MailAddress();
        address.address = internetAddress.getAddress();
        address.name = internetAddress.getPersonal();
        return address;
    }


    /**
     * type is a rank used by selectBody: 3 for text/html, 0 for every other MIME type.
     */
    class BodyPart {
        String text;
        int type;

        public BodyPart(String text, int type) {
            this.text = text;
            this.type = type;
        }
    }

    /**
     * text/html  > text/plain
     */
    public BodyPart selectBody(List<EmailMessage> messages) throws Exception {
        // A later part replaces the current one only when its rank is strictly higher, so the
        // first part of the top rank wins. For plain, html, html: plain is taken, the first html
        // replaces it (3 > 0), and the second html is skipped (3 <= 3). An empty list gives null.
        BodyPart bodyPart = null;
        for (EmailMessage message : messages) {
            BodyPart newBody;
            if ("text/html".equalsIgnoreCase(message.getMimeType())) {  //html优先
                newBody = new BodyPart(message.getContent(), 3);
            } else {
                newBody = new BodyPart(message.getContent(), 0);
            }

            if (bodyPart != null) {
                if (newBody.type <= bodyPart.type) {
                    continue;
                }
            }

            bodyPart = newBody; //Higher priority
        }

        return bodyPart;
    }


    public boolean hasAttachments(Part part) {
        // True only when the email's attachment list exists and is non-empty.
        return receivedEmail.attachments() != null && receivedEmail.attachments().size() > 0;
    }

    public List<IndexedAttachment> getAttachmentList() {
        // Wrappers are built on the first call and cached, so later calls return the same list.
        // While the email has no attachment list, null is returned and nothing is cached.
        if (attachmentCache == null && receivedEmail.attachments() != null) {
            attachmentCache = new ArrayList<>();

            for (int i = 0; i < receivedEmail.attachments().size(); i++) {
                EmailAttachment attachment = (EmailAttachment) receivedEmail.attachments().get(i);
                IndexedAttachment indexedAttachment = new IndexedAttachment(attachment, i);
                attachmentCache.add(indexedAttachment);
            }
        }

        return attachmentCache;
    }
    List<IndexedAttachment> attachmentCache;

    /**
     * Walks the attachments in order and returns the first one matching by content id or by
     * recomputed file id. Returns null when none match or the email has no attachment list.
     */
    public IndexedAttachment findAttachment(FileInfo attachment) {
        List attachments = receivedEmail.attachments();

        if (attachments != null) {
            for (int i = 0; i < attachments.size(); i++) {
                EmailAttachment indexedAttachment = (EmailAttachment) attachments.get(i);
                IndexedAttachment attach = new IndexedAttachment(indexedAttachment, i);

                boolean match = matchesAttachment(attachment,
                        attach);


                if (match) {
                    return attach;
                }

                // Computed the same way as in fillInfo. A FileInfo from getAttachments or
                // download therefore matches while the message id, order and names are unchanged.
                String fileId = buildFileId((i), indexedAttachment.getName());
                if (!StringUtil.isEmpty(fileId) &&
                        fileId.equals(attachment.fileId)
                ) {
                    return attach;
                }
            }
        }

        return null;
    }

    public boolean matchesAttachment(FileInfo attachment, IndexedAttachment attach) {
        // An empty or null content id on the attachment never matches, even when the FileInfo's
        // content id is also empty.
        String contentId = attach.getContentId();
        return !StringUtil.isEmpty(contentId) && contentId.equals(attachment.contentId);
    }

    /**
     * Copies the data into a temp file, then moves it over any file of the same final name. It
     * returns a FileInfo filled by fillInfo with the final path. The copy route depends on the
     * data source type, and exceptions from the copy propagate to the caller.
     */
    public FileInfo saveAttachment(Context context, IndexedAttachment attachment) throws Exception {

        FileInfo attach = new FileInfo();

        OutputStream os = null;
        File tmpFile = null;
        try {
            tmpFile = createTempFile(context, localFileName(attachment.getFileName()));

            os = new FileOutputStream(tmpFile);
            DataSource dataSource = attachment.attachment.getDataSource();
            if (dataSource instanceof BridgingDataSource) {
                ((BridgingDataSource) dataSource).writeTo(os);
            } else if (dataSource instanceof FileDataSource) {
                InputStream is = dataSource.getInputStream();
                StreamUtil.copy(is, os);
            } else {
                InputStream is = attachment.attachment.getDataSource().getInputStream();
                // Generic copy through a 2 KiB buffer until read returns -1.
                byte[] buffer = new byte[2 * 1024];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
            }
        } finally {
            // The stream is closed before the rename so the moved file holds every byte written.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        File finalFile = getAttachmentFile(context, localFileName(attachment.getFileName()));

        // Any older copy under the same name is removed before the temporary file is moved into
        // place.
        if (finalFile.exists()) finalFile.delete();
        tmpFile.renameTo(finalFile);

        fillInfo(attachment, attach);
        attach.path = finalFile.getPath();

        return attach;
    }


    /**
     * Reports only through the listener: onStart once the attachment is found, progress while
     * copying, then onFailure or onSuccess. No exception leaves this method. On success the passed
     * FileInfo is refilled in place and handed to onSuccess.
     */
    public void download(Context context, FileInfo file, SimpleCallback<FileInfo> listener, Cancelable cancelable) {
        boolean success = false;
        File temporaryFile = null;
        FileOutputStream baos = null;
        OutputStream output = null;
        EmailAttachment attachment = null;

        IndexedAttachment attachmentToDelete = null;
        try {
            // An unmatched FileInfo ends in the FileNotFoundException below, so onFailure is
            // called without any onStart.
            attachmentToDelete = findAttachment(file);

            if (attachmentToDelete != null) {
                attachment = attachmentToDelete.attachment;

                // The attachment's declared size is the denominator for every progress percentage.
                long size = attachment.getSize();

                checkCanceled(cancelable);

                listener.onStart();
                temporaryFile = createTempFile(context, localFileName(attachment.getName()));

                checkCanceled(cancelable);

                // The return value is ignored; when the file already exists, the FileOutputStream
                // opened next truncates it.
                temporaryFile.createNewFile();
                baos = new FileOutputStream(temporaryFile);
                output = baos;

                checkCanceled(cancelable);

                DataSource dataSource = attachment.getDataSource();

                // For bridging and file sources, progress comes from the wrapper stream. A cancel
                // during the copy surfaces as an IOException from its write.
                if (dataSource instanceof BridgingDataSource) {
                    output = createProgressStream(listener, cancelable, size, baos);
                    ((BridgingDataSource) dataSource).writeTo(output);

                } else if (dataSource instanceof FileDataSource) {
                    output = createProgressStream(listener, cancelable, size, baos);
                    StreamUtil.copy(dataSource.getInputStream(), output);
                } else {
                    checkCanceled(cancelable);
                    InputStream inputStream = attachment.getDataSource().getInputStream();
                    byte[] buffer = new byte[2 * 1024];
                    int len;
                    long sum = 0;

                    // Progress is reported before each chunk is written. With size 10000, after
                    // the first 2048 bytes it reports (int)(2048 / 10000 * 100) = 20, truncated
                    // from 20.48.
                    while ((len = inputStream.read(buffer)) != -1) {
                        sum += len;
                        listener.onProgress((int) (sum * 1.0 / size * 100));
                        checkCanceled(cancelable);
                        baos.write(buffer, 0, len);
                    }

                    listener.onProgress(100);
                }

                // the progress stream reports 100% on flush
                output.flush();
                success = true;
            } else {
                throw new FileNotFoundException("Attachment not found!");
            }
        } catch (FileNotFoundException e) {
            success = false;
            listener.onFailure(e);
        } catch (IOException e) {
            success = false;
            listener.onFailure(e);
        } catch (CancelException e) {
            listener.onFailure(e);
            success = false;
        } catch (Exception e) {
            success = false;
            listener.onFailure(e);
        } finally {
            // Only the file stream is closed; the progress wrapper's close just closes this same
            // stream, so one close covers every route.
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The move happens only after the stream is closed and no exception occurred. attachment
        // and temporaryFile are non-null on this path because success is set only after both were
        // assigned.
        if (success) {
            File finalFile = getAttachmentFile(context, localFileName(attachment.getName()));
            if (finalFile.exists()) finalFile.delete();
            temporaryFile.renameTo(finalFile);
            fillInfo(attachmentToDelete, file);
            file.path = finalFile.getPath();

            listener.onSuccess(file);
        }
    }

    @Override
    public void fillInfo(IndexedAttachment indexedAttachment, FileInfo file) {
        file.fileId = buildFileId (indexedAttachment.index,
                indexedAttachment.getFileName());

        file.contentId = stripBrackets(indexedAttachment.getContentId());
        file.contentType = indexedAttachment.getContentType();
        file.fileName = indexedAttachment.getFileName();
        file.size = indexedAttachment.getSize();
        file.inline = indexedAttachment.attachment.isInline();
    }

    /**
     * Keeps the text after the last '/' or '\\', so "a/b\\c.txt" becomes "c.txt". A bare "."
     * becomes "_" and ".." becomes "__", and null stays null.
     */
    private String localFileName(String fileName) {
        if (fileName == null) {
            return null;
        }

        String name = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        if (".".equals(name) || "..".equals(name)) {
            name = name.replace('.', '_');
        }
        return name;
    }

    /**
     * Hashes the message id (empty when absent), the position and the name as text; a null name
     * contributes the string "null".
     */
    private String buildFileId(int position, String fileName) {
        String envelopedId = receivedEmail.messageId() != null ? receivedEmail.messageId() : "";
        return HashUtils.hash(envelopedId, "" + position, "" + fileName);
    }
}
