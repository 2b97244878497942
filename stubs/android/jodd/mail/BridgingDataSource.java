// Stand-in for the jodd-mail fork's jodd.mail.BridgingDataSource (not in the served jodd-mail
// 5.1.6): an attachment's data read straight from its message part, which writeTo copies out. The
// served jodd-mail keeps received attachments in memory or in files and never makes one.
package jodd.mail;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;
import javax.mail.MessagingException;
import javax.mail.Part;

public class BridgingDataSource implements DataSource {
    private final Part part;

    public BridgingDataSource(Part part) {
        this.part = part;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        try {
            return part.getInputStream();
        } catch (MessagingException e) {
            throw new IOException(e);
        }
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        throw new IOException("A received attachment is read-only");
    }

    @Override
    public String getContentType() {
        try {
            return part.getContentType();
        } catch (MessagingException e) {
            return "application/octet-stream";
        }
    }

    @Override
    public String getName() {
        try {
            return part.getFileName();
        } catch (MessagingException e) {
            return null;
        }
    }

    public void writeTo(OutputStream out) throws IOException {
        try (InputStream in = getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
    }
}
