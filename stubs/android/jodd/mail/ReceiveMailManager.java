// Stand-in for the jodd-mail fork's jodd.mail.ReceiveMailManager (not in the served jodd-mail
// 5.1.6): watches a mail session's inbox and tells its listener of new messages. watch() checks the
// inbox every half minute on the calling thread until stop().
package jodd.mail;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;

import jodd.mail.receive.onNewMessageListener;

public abstract class ReceiveMailManager {
    static final long CHECK_INTERVAL_MILLIS = 30_000;

    protected final ReceiveMailSession session;
    protected onNewMessageListener listener;
    private boolean stopped;

    protected ReceiveMailManager(ReceiveMailSession session) {
        this.session = session;
    }

    public ReceiveMailManager setOnNewMessageListener(onNewMessageListener listener) {
        this.listener = listener;
        return this;
    }

    /** Returns after stop(), or with the exception that broke the connection. */
    public void watch() throws MessagingException, InterruptedException {
        synchronized (this) {
            stopped = false;
        }
        while (true) {
            if (!session.isConnected()) {
                session.open();
            }
            Folder inbox = session.getFolder("INBOX");
            inbox.open(Folder.READ_ONLY);
            try {
                Message[] found = findNew(inbox);
                if (found.length > 0 && listener != null) {
                    listener.onReceiveMessages(found);
                }
            } finally {
                inbox.close(false);
            }
            synchronized (this) {
                if (!stopped) {
                    wait(CHECK_INTERVAL_MILLIS);
                }
                if (stopped) {
                    return;
                }
            }
        }
    }

    public synchronized void stop() {
        stopped = true;
        notifyAll();
    }

    /** The inbox's messages that were not there at the last check; the inbox is open. */
    protected abstract Message[] findNew(Folder inbox) throws MessagingException;
}
