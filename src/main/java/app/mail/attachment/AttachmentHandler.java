/*
 * Contract for copying an attachment's metadata into a FileInfo record.
 */
package app.mail.attachment;

import cn.valmeno.manager.mail.model.FileInfo;

public interface AttachmentHandler<Attachment, File extends FileInfo> {

    void fillInfo(Attachment attachment, FileInfo fileInfo);

}
