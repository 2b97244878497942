/*
 * Standard-protocol variant of the mailbox sync: it receives over IMAP or POP3, as chosen by the
 * configuration's protocol, and sends over SMTP. The connection check opens a receiver session,
 * tests the sender and releases the session afterwards, whether or not the test succeeded.
 */
package app.mail.sync;

import androidx.annotation.NonNull;

import cn.valmeno.manager.mail.model.db.MailboxConfigDO;
import cn.valmeno.manager.mail.receiver.AbstractMailReceiver;
import cn.valmeno.manager.mail.receiver.ImapMailReceiver;
import cn.valmeno.manager.mail.receiver.Pop3MailReceiver;

import app.mail.send.SmtpMailSender;
import app.mail.util.ExceptionHelper;

import im.valmeno.common.lander.LanderContainer;

public class ProtocolMailSync extends AbstractMailSync<SmtpMailSender, AbstractMailReceiver> {

    public ProtocolMailSync(LanderContainer lander, MailboxConfigDO config) {
        super(lander, config);
    }

    @Override
    public boolean checkConnection() throws Exception {
        try {
            getReceiver().acquireSession();
            getSender().testConnection();
        } catch (Exception e) {
            // The exception is passed to wrapException, and the original is then rethrown
            // unchanged.
            ExceptionHelper.wrapException(e);
            throw e;
        } finally {
            getReceiver().releaseSession();
        }
        return true;
    }

    @Override
    protected AbstractMailReceiver createReceiver() {
        AbstractMailReceiver abstractMailReceiver = null;
        // Protocol names match case-insensitively; any other value, including null, throws
        // RuntimeException, which propagates out of getReceiver.
        if ("IMAP".equalsIgnoreCase(config.getProtocol())) {
            abstractMailReceiver = new ImapMailReceiver(lander, config);
        } else if ("POP3".equalsIgnoreCase(config.getProtocol())) {
            abstractMailReceiver = new Pop3MailReceiver(lander, config);
        } else {
            throw new RuntimeException("Nonsupport mail protocol!" + config.getProtocol());
        }
        abstractMailReceiver.setListener(this);
        return abstractMailReceiver;

    }

    @NonNull
    @Override
    protected SmtpMailSender createSender() {
        return new SmtpMailSender(config);
    }
}
