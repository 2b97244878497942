package jodd.mail.search;

import cn.valmeno.manager.mail.model.MailExtId;

import com.sun.mail.pop3.POP3Folder;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.UIDFolder;
import javax.mail.search.SearchTerm;

/**
 * Matches the message that a stored external id names: by its IMAP UID in an IMAP folder, by its
 * POP3 UID in a POP3 folder. A null id, or any other folder, matches nothing.
 */
public class UIDTerm extends SearchTerm {
    private final MailExtId mailExtId;

    public UIDTerm(MailExtId mailExtId) {
        this.mailExtId = mailExtId;
    }

    @Override
    public boolean match(Message message) {
        if (mailExtId == null) {
            return false;
        }
        Folder folder = message.getFolder();
        try {
            if (folder instanceof POP3Folder) {
                return mailExtId.getPop3Uid() != null
                        && mailExtId.getPop3Uid().equals(((POP3Folder) folder).getUID(message));
            }
            if (folder instanceof UIDFolder) {
                return ((UIDFolder) folder).getUID(message) == mailExtId.getImapUid();
            }
        } catch (MessagingException e) {
            return false;
        }
        return false;
    }
}
