/*
 * Resolves where downloaded mail attachments are stored. A file name is joined to the configured
 * save directory under the app's download path and passed through DownFileUtils.getUniqueFile. The
 * result is rejected if its canonical path falls outside that directory. Subclasses call
 * createTempFile to get a ".tmp" sibling to write into before moving the data to the final name.
 */
package app.mail.attachment;

import android.content.Context;

import app.mail.config.MailConfig;

import cn.valmeno.manager.mail.model.FileInfo;

import im.valmeno.common.utils.DownFileUtils;

import java.io.IOException;

public abstract class AttachmentFileHandler<Attachment, File extends FileInfo> implements AttachmentHandler<Attachment, File> {

    public static java.io.File getAttachmentFile(Context context, String fileName) {
        String path = DownFileUtils.getDownloadFilePath(context, MailConfig.attachmentSaveDir);
        java.io.File file = DownFileUtils.getUniqueFile(path + java.io.File.separator + fileName, 0);
        requireInsideDir(path, file);
        return file;
    }

    private static void requireInsideDir(String dir, java.io.File file) {
        try {
            String base = new java.io.File(dir).getCanonicalPath();
            // The trailing separator stops a sibling directory from passing the prefix test: with
            // base "/d/mail/file/", a path "/d/mail/filex/a" fails, while "/d/mail/file/a" passes.
            if (!base.endsWith(java.io.File.separator)) {
                base = base + java.io.File.separator;
            }
            // Canonical paths resolve ".." segments, so a name such as "../x" resolves above the
            // base and is refused here.
            if (!file.getCanonicalPath().startsWith(base)) {
                throw new IllegalArgumentException("Invalid attachment file name: " + file.getName());
            }
        } catch (IOException e) {
            // A failure to canonicalize is reported with the same unchecked type as a rejected
            // name.
            throw new IllegalArgumentException(e);
        }
    }

    protected java.io.File createTempFile(Context context, String name) throws IOException {
        java.io.File file = getAttachmentFile(context, name);
        // The temp name is derived from the already checked final file, so "a.pdf" is written
        // first as ".../a.pdf.tmp" in the same directory.
        return DownFileUtils.getUniqueFile(file + ".tmp", 0);
    }


}
