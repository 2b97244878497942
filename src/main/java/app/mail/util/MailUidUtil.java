package app.mail.util;

import cn.valmeno.manager.mail.model.MailExtId;

import com.sun.mail.imap.IMAPFolder;
import com.sun.mail.pop3.POP3Folder;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.internet.ParseException;

import jodd.mail.ReceivedEmail;

public class MailUidUtil {

    /**
     * Get email message UID
     *
     * @param folder  IMAP folder obj
     * @param message email obj
     * @return email uid
     */
    public static long getImapUid(IMAPFolder folder, Message message) {
        try {
            return folder.getUID(message);
        } catch (MessagingException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Get email message UID
     *
     * @param folder  POP3 folder obj
     * @param message email obj
     * @return email uid
     */
    public static String getPop3Uid(POP3Folder folder, Message message) {
        try {
            return folder.getUID(message);
        } catch (MessagingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param message email object
     * @return mailExtId
     */
    public static MailExtId toMailExtId(ReceivedEmail message) throws ParseException {

        final Message mimeMessage = message.originalMessage();
        final Folder rawFolder = mimeMessage.getFolder();

        if (rawFolder instanceof POP3Folder) {
            final String uid = getPop3Uid((POP3Folder) rawFolder, mimeMessage);
            return MailExtId.asPOP3(uid, message.messageId());
        } else if (rawFolder instanceof IMAPFolder) {
            final long uid = getImapUid((IMAPFolder) rawFolder, mimeMessage);
            return MailExtId.asIMAP(uid, message.messageId());
        } else {
            throw new ParseException("");
        }

    }
}
