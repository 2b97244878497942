/*
 * Serves an attachment saved on disk, taking type and path from its FileInfo, and always reports
 * status 200, "OK" and no headers.
 */
package cn.valmeno.manager.mail.receiver.attachment;

import cn.valmeno.manager.mail.model.FileInfo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileAttachmentContent implements AttachmentContent {

    FileInfo fileInfo;

    public FileAttachmentContent(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    @Override
    public String getContentType() {
        return fileInfo.contentType;
    }

    @Override
    public InputStream openStream() throws IOException {
        // Opens a new stream on each call, which the caller must close; a missing file surfaces as
        // FileNotFoundException.
        return new FileInputStream(fileInfo.path);
    }

    @Override
    public Map<String, String> getHeaders() {
        return new LinkedHashMap<>();
    }

    @Override
    public int getStatusCode() {
        return 200;
    }

    @Override
    public String message() {
        return "OK";
    }
}
