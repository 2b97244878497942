// Stand-in for the jodd-mail fork's jodd.mail.receive.POP3ReceiveMailManager (not in the served
// jodd-mail 5.1.6): a POP3 inbox's new messages are those whose UID it has not been given (addAll)
// nor reported before.
package jodd.mail.receive;

import com.sun.mail.pop3.POP3Folder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;

import jodd.mail.ReceiveMailManager;
import jodd.mail.ReceiveMailSession;

public class POP3ReceiveMailManager extends ReceiveMailManager {
    private final Set<String> knownUids = new HashSet<>();

    public POP3ReceiveMailManager(ReceiveMailSession session) {
        super(session);
    }

    /** Marks these UIDs as received already. */
    public synchronized POP3ReceiveMailManager addAll(List<String> uids) {
        knownUids.addAll(uids);
        return this;
    }

    @Override
    protected synchronized Message[] findNew(Folder inbox) throws MessagingException {
        POP3Folder pop3 = (POP3Folder) inbox;
        List<Message> found = new ArrayList<>();
        for (Message message : inbox.getMessages()) {
            String uid = pop3.getUID(message);
            if (uid != null && knownUids.add(uid)) {
                found.add(message);
            }
        }
        return found.toArray(new Message[0]);
    }
}
