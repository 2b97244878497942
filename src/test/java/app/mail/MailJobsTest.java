package app.mail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import app.login.AccountLander;
import app.mail.helper.MailManager;

import cn.valmeno.manager.mail.model.AttachmentList;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.MailAddress;
import cn.valmeno.manager.mail.model.MailAddressList;
import cn.valmeno.manager.mail.model.SyncMailListData;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailSendBeforeDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;
import cn.valmeno.manager.mail.model.server.SyncMailConfigSO;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.DataException;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.server.StandInServer;

/**
 * The mail jobs through MailManager, as the mail screens call it, against a mail server on this
 * machine (IMAP 3143, SMTP 3025) and the stand-in for the app's server.
 */
@RunWith(RobolectricTestRunner.class)
public class MailJobsTest {
    private GreenMail mailServer;
    private MailTestLander lander;
    private MailManager manager;

    @Before
    public void setUp() throws Exception {
        mailServer = new GreenMail(ServerSetupTest.SMTP_POP3_IMAP);
        mailServer.start();
        mailServer.setUser("me@127.0.0.1", "me", "secret");
        lander = MailTestLander.signIn(RuntimeEnvironment.getApplication(), "mail-" + System.nanoTime());
        manager = MailManager.getInstance(lander);
    }

    @After
    public void tearDown() {
        mailServer.stop();
        if (manager != null) {
            manager.destroyAll();
        }
        StandInServer.stop();
    }

    private static MailboxConfigDO imapConfig(String password) {
        MailboxConfigDO config = new MailboxConfigDO();
        config.protocol = "imap";
        config.receiveHost = "127.0.0.1";
        config.receivePort = ServerSetupTest.IMAP.getPort();
        config.sendHost = "127.0.0.1";
        config.sendPort = ServerSetupTest.SMTP.getPort();
        config.username = "me";
        config.password = password;
        config.displayName = "Me";
        return config;
    }

    private static <T> T await(CompletableFuture<T> future) throws Exception {
        return future.get(30, TimeUnit.SECONDS);
    }

    private static <T> SimpleCallback<T> into(CompletableFuture<T> future) {
        return new SimpleCallback<T>() {
            @Override
            public void onSuccess(T result) {
                future.complete(result);
            }

            @Override
            public void onFailure(Exception err) {
                future.completeExceptionally(err);
            }
        };
    }

    private List<? extends MailDO> inbox(String mailboxId) throws Exception {
        CompletableFuture<SyncMailListData> listed = new CompletableFuture<>();
        manager.loadMailList(mailboxId, null, 0, 20, 0, into(listed));
        return await(listed).mailList;
    }

    @Test
    public void addMailboxChecksTheLoginThenKeepsItHereAndOnTheServer() throws Exception {
        try {
            manager.addMailbox(imapConfig("wrong"));
            fail("a wrong password must not add the mailbox");
        } catch (DataException e) {
            assertEquals(500001, e.getErrorCode());
        }
        String id = manager.addMailbox(imapConfig("secret"));
        assertEquals(1, manager.listMailboxes().size());

        // the server hands it back (password decrypted) when the mailboxes are synced
        manager.syncMailboxes();
        MailboxConfigDO synced = manager.listMailboxes().get(0);
        assertEquals(id, synced.id);
        assertEquals("secret", synced.password);

        CompletableFuture<SyncMailConfigSO.Data> presets = new CompletableFuture<>();
        manager.loadSyncConfig(into(presets));
        assertEquals(ServerSetupTest.IMAP.getPort(), await(presets).list.get(0).configList.get(1).receivePort);

        manager.deleteMailbox(id);
        manager.syncMailboxes();
        assertTrue(manager.listMailboxes().isEmpty());
    }

    @Test
    public void inboxListsTheServersMailAndKeepsIt() throws Exception {
        String id = manager.addMailbox(imapConfig("secret"));
        GreenMailUtil.sendTextEmail("me@127.0.0.1", "Ann <ann@127.0.0.1>", "Lunch", "At noon?", ServerSetupTest.SMTP);

        List<? extends MailDO> mails = inbox(id);
        assertEquals(1, mails.size());
        assertEquals("Lunch", mails.get(0).getSubject());
        assertEquals("ann@127.0.0.1", mails.get(0).getFrom().address);
        assertEquals("Lunch", manager.getMailDao().findById(mails.get(0).getId()).getSubject());
    }

    @Test
    public void olderMailIsPagedInFromTheServerBehindTheLastOneShown() throws Exception {
        for (String subject : new String[] {"first", "second", "third"}) {
            GreenMailUtil.sendTextEmail("me@127.0.0.1", "ann@127.0.0.1", subject, "text", ServerSetupTest.SMTP);
            Thread.sleep(1100); // IMAP keeps arrival times in whole seconds
        }
        String id = manager.addMailbox(imapConfig("secret"));
        CompletableFuture<SyncMailListData> first = new CompletableFuture<>();
        manager.loadMailList(id, null, 0, 2, 0, into(first));
        List<? extends MailDO> page = await(first).mailList;
        assertEquals(Arrays.asList("third", "second"), Arrays.asList(page.get(0).getSubject(), page.get(1).getSubject()));
        assertTrue(await(first).hasMore);

        CompletableFuture<SyncMailListData> next = new CompletableFuture<>();
        manager.loadMailList(id, page.get(1).getId(), page.get(1).getReceiveTime(), 2, 0, into(next));
        assertEquals(1, await(next).mailList.size());
        assertEquals("first", await(next).mailList.get(0).getSubject());
        assertFalse(await(next).hasMore);
    }

    @Test
    public void pop3MailboxListsItsInboxOnce() throws Exception {
        MailboxConfigDO config = imapConfig("secret");
        config.protocol = "pop3";
        config.receivePort = ServerSetupTest.POP3.getPort();
        String id = manager.addMailbox(config);
        GreenMailUtil.sendTextEmail("me@127.0.0.1", "ann@127.0.0.1", "Over POP3", "text", ServerSetupTest.SMTP);

        assertEquals("Over POP3", inbox(id).get(0).getSubject());
        manager.getMailbox(id).receiveAsync().get(30, TimeUnit.SECONDS);
        assertEquals(1, manager.getMailDao().listMails(id, 0, 10).size());
    }

    @Test
    public void readingAMailTakesItOffTheUnreadCount() throws Exception {
        // over POP3, which keeps no seen flag that a fetch could set before the mail is read
        MailboxConfigDO config = imapConfig("secret");
        config.protocol = "pop3";
        config.receivePort = ServerSetupTest.POP3.getPort();
        String id = manager.addMailbox(config);
        GreenMailUtil.sendTextEmail("me@127.0.0.1", "ann@127.0.0.1", "Unread", "text", ServerSetupTest.SMTP);
        MailDO mail = inbox(id).get(0);
        assertFalse(mail.isRead());
        assertEquals(1, manager.getMailDao().countUnread(id));

        assertTrue(manager.readMail(mail.getId()).isRead());
        assertEquals(0, manager.getMailDao().countUnread(id));
        assertFalse(manager.hasUnread(id));
    }

    @Test
    public void sentMailCarriesItsAttachmentAndIsKeptAsSent() throws Exception {
        String id = manager.addMailbox(imapConfig("secret"));
        File file = File.createTempFile("plan", ".txt");
        Files.write(file.toPath(), "the plan".getBytes());
        MailSendBeforeDO mail = new MailSendBeforeDO();
        mail.setMailboxId(id);
        mail.setFrom(new MailAddress("me@127.0.0.1", "Me"));
        mail.setTo(new MailAddressList().putMailAddress("bob@127.0.0.1", "Bob"));
        mail.setSubject("Plan");
        mail.setContent("<p>see the file</p>");
        FileInfo attachment = new FileInfo();
        attachment.path = file.getPath();
        mail.setAttachment(new AttachmentList());
        mail.getAttachment().add(attachment);

        manager.sendMail(mail);

        MimeMessage received = mailServer.getReceivedMessagesForDomain("127.0.0.1")[0];
        assertEquals("Plan", received.getSubject());
        MimeMultipart parts = (MimeMultipart) received.getContent();
        assertEquals(file.getName(), parts.getBodyPart(1).getFileName());
        assertEquals(2, manager.getMailDao().findById(mail.getId()).getFolder());
    }

    @Test
    public void attachmentOfAReceivedMailDownloadsToAFile() throws Exception {
        String id = manager.addMailbox(imapConfig("secret"));
        byte[] content = "quarterly numbers".getBytes();
        GreenMailUtil.sendAttachmentEmail("me@127.0.0.1", "ann@127.0.0.1", "Report", "attached", content,
                "text/plain", "report.txt", "the report", ServerSetupTest.SMTP);
        MailDO mail = inbox(id).get(0);
        FileInfo listed = mail.getAttachment().get(0);
        assertEquals("report.txt", listed.fileName);

        CompletableFuture<FileInfo> downloaded = new CompletableFuture<>();
        manager.downloadAttachment(mail.getId(), listed.fileId, into(downloaded));
        assertArrayEquals(content, Files.readAllBytes(new File(await(downloaded).path).toPath()));
        assertEquals(await(downloaded).path, manager.getMailDao().findById(mail.getId()).getAttachment().get(0).path);
    }

    @Test
    public void newMailWhileInTheBackgroundIsPushedAsANotification() throws Exception {
        // an account signed in as the app signs it in, whose mail push starts with it: the sync of
        // the mailbox it adds finds the mail that came
        AccountLander me = P3Services.signIn(RuntimeEnvironment.getApplication(), StandInServer.start(),
                "13800000951", "Me");
        GreenMailUtil.sendTextEmail("me@127.0.0.1", "Ann <ann@127.0.0.1>", "Lunch", "At noon?", ServerSetupTest.SMTP);
        MailManager mine = MailManager.getInstance(me);
        String id = mine.addMailbox(imapConfig("secret"));

        P7Steps.waitUntil(() -> !Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        mine.destroyAll();
        List<Intent> pushed = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, pushed.size());
        assertEquals("im.valmeno.core.push.RECEIVER", pushed.get(0).getAction());
        JsonObject notice = JsonParser.parseString(pushed.get(0).getStringExtra("content")).getAsJsonObject();
        assertEquals("Ann:Lunch", notice.get("content").getAsString());
        assertEquals(id, notice.getAsJsonObject("messageModel").get("mailboxId").getAsString());
    }
}
