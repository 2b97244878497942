// Stand-in for the jodd-mail fork's jodd.mail.receive.IMAPReceiveMailManager (not in the served
// jodd-mail 5.1.6): an IMAP inbox's new messages are those above the highest UID seen at the last
// check; the first check only takes note of what is there.
package jodd.mail.receive;

import java.util.ArrayList;
import java.util.List;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.UIDFolder;

import jodd.mail.ReceiveMailManager;
import jodd.mail.ReceiveMailSession;

public class IMAPReceiveMailManager extends ReceiveMailManager {
    private long highestUid = -1;

    public IMAPReceiveMailManager(ReceiveMailSession session) {
        super(session);
    }

    @Override
    protected Message[] findNew(Folder inbox) throws MessagingException {
        UIDFolder uids = (UIDFolder) inbox;
        List<Message> found = new ArrayList<>();
        if (highestUid >= 0) {
            // "n:*" always holds the last message, even when its UID is below n
            for (Message message : uids.getMessagesByUID(highestUid + 1, UIDFolder.LASTUID)) {
                if (message != null && uids.getUID(message) > highestUid) {
                    found.add(message);
                }
            }
        }
        int count = inbox.getMessageCount();
        highestUid = Math.max(highestUid, count > 0 ? uids.getUID(inbox.getMessage(count)) : 0);
        return found.toArray(new Message[0]);
    }
}
