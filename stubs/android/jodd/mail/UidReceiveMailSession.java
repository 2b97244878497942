// Stand-in for members that the jodd-mail fork added to jodd.mail.ReceiveMailSession (not in the
// served jodd-mail 5.1.6): its attachment folder and receiving one message by its IMAP or POP3 UID.
// A subclass, made from a MailServer's session; a UID is looked up in the folder in use, else INBOX.
package jodd.mail;

import com.sun.mail.pop3.POP3Folder;

import java.io.File;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.UIDFolder;

public class UidReceiveMailSession extends ReceiveMailSession {
    private final File attachmentStorage;

    private UidReceiveMailSession(ReceiveMailSession session, File attachmentStorage) {
        super(session.getSession(), session.getService(), attachmentStorage);
        this.attachmentStorage = attachmentStorage;
    }

    /** A session of the server (IMAP or POP3), keeping the server's attachment folder. */
    public static UidReceiveMailSession create(MailServer<ReceiveMailSession> server) {
        return new UidReceiveMailSession(server.createSession(), server.attachmentStorage);
    }

    public File getAttachmentStorage() {
        return attachmentStorage;
    }

    /** The message with this IMAP UID, or null. */
    public ReceivedEmail receiveEmail(long uid) throws MessagingException {
        Message message = ((UIDFolder) openFolder()).getMessageByUID(uid);
        return message == null ? null : new ReceivedEmail(message, false, attachmentStorage);
    }

    /** The message with this POP3 UID, or null. */
    public ReceivedEmail receiveEmail(String uid) throws MessagingException {
        POP3Folder pop3 = (POP3Folder) openFolder();
        for (Message message : pop3.getMessages()) {
            if (uid.equals(pop3.getUID(message))) {
                return new ReceivedEmail(message, false, attachmentStorage);
            }
        }
        return null;
    }

    private javax.mail.Folder openFolder() {
        if (folder == null || !folder.isOpen()) {
            useFolder(folderName != null ? folderName : DEFAULT_FOLDER);
        }
        return folder;
    }
}
