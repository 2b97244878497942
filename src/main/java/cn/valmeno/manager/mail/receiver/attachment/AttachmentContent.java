/*
 * Attachment content in the shape of an HTTP response: status, content type, headers, message and
 * an on-demand stream.
 */
package cn.valmeno.manager.mail.receiver.attachment;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public interface AttachmentContent {

    int getStatusCode();

    String getContentType();

    InputStream openStream() throws IOException;

    Map<String, String> getHeaders();

    String message();
}
