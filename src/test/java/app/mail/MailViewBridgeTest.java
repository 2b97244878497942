/*
 * Checks what the mail screen's Java side gives its view, with a GreenMail server running SMTP,
 * POP3 and IMAP and a signed-in MailTestLander. setUp starts the mail server with the user
 * me/secret, signs in a new account and gets its MailManager; each test then adds one IMAP mailbox
 * that points at that server. tearDown stops the mail server, destroys the manager's state and
 * stops the StandInServer, in that order.
 */
package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.webkit.WebResourceResponse;

import app.mail.compose.MailboxBridge;
import app.mail.helper.MailManager;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.reactnativecommunity.webview.MailAttachmentInterceptImpl;
import im.valmeno.common.callback.SimpleCallback;
import cn.valmeno.manager.mail.model.SyncMailListData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The mail screen's Java side, as its React view reaches it: the state it opens with (the
 * mailboxes and the one shown) and a received mail's page, served to its web view.
 */
@RunWith(RobolectricTestRunner.class)
public class MailViewBridgeTest {
    private GreenMail mailServer;
    private MailTestLander lander;
    private MailManager manager;

    @Before
    public void setUp() throws Exception {
        mailServer = new GreenMail(ServerSetupTest.SMTP_POP3_IMAP);
        mailServer.start();
        mailServer.setUser("me@127.0.0.1", "me", "secret");
        // The nanoTime suffix gives each test a different account name on the StandInServer.
        lander = MailTestLander.signIn(RuntimeEnvironment.getApplication(), "mail-" + System.nanoTime());
        manager = MailManager.getInstance(lander);
    }

    @After
    public void tearDown() {
        mailServer.stop();
        manager.destroyAll();
        StandInServer.stop();
    }

    private String addMailbox() throws Exception {
        MailboxConfigDO config = new MailboxConfigDO();
        // Stored as the string "imap", but the bridge's state is expected to report it as the
        // number 1.0.
        config.protocol = "imap";
        config.receiveHost = "127.0.0.1";
        // The ports come from the same ServerSetupTest constants that the server started with, so
        // the mailbox reaches the running server.
        config.receivePort = ServerSetupTest.IMAP.getPort();
        config.sendHost = "127.0.0.1";
        config.sendPort = ServerSetupTest.SMTP.getPort();
        config.username = "me";
        config.password = "secret";
        config.displayName = "Me";
        // Returns the new mailbox's id, which the tests compare against the bridge's "mailBoxId"
        // and "activeMailboxId".
        return manager.addMailbox(config);
    }

    @Test
    public void mailScreenOpensWithItsMailboxes() throws Exception {
        String id = addMailbox();
        Bundle state = new MailboxBridge(lander).buildState();

        ArrayList<?> mailboxes = (ArrayList<?>) state.getSerializable("mailBoxList");
        assertEquals(1, mailboxes.size());
        Bundle mailbox = (Bundle) mailboxes.get(0);
        assertEquals(id, mailbox.getString("mailBoxId"));
        assertEquals(1.0, mailbox.getDouble("protocol"), 0);
        // With only one mailbox added, that mailbox is expected to be the active one.
        assertEquals(id, state.getString("activeMailboxId"));
    }

    @Test
    public void receivedMailPageIsServedToTheWebView() throws Exception {
        String id = addMailbox();
        GreenMailUtil.sendTextEmail("me@127.0.0.1", "ann@127.0.0.1", "Lunch", "At noon?", ServerSetupTest.SMTP);
        // Turns the callback into a future so the test blocks until loadMailList reports, for at
        // most 30 seconds; an onFailure error is rethrown by get().
        CompletableFuture<SyncMailListData> listed = new CompletableFuture<>();
        manager.loadMailList(id, null, 0, 20, 0, new SimpleCallback<SyncMailListData>() {
            @Override
            public void onSuccess(SyncMailListData result) {
                listed.complete(result);
            }

            @Override
            public void onFailure(Exception err) {
                listed.completeExceptionally(err);
            }
        });
        // The inbox holds only the mail sent above, so it is the first one listed.
        MailDO mail = listed.get(30, TimeUnit.SECONDS).mailList.get(0);

        WebResourceResponse page = new MailAttachmentInterceptImpl(lander)
                .loadWebResource("mailqingtui://mail/detail?mailid=" + mail.getId());
        String html = new String(page.getData().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("At noon?"));
        assertTrue(html, html.contains("content='" + mail.getId() + "'"));
    }
}
