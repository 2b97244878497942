/*
 * Tests the receiving path against an in-process GreenMail IMAP server. Each message is built as a
 * MimeMessage, delivered to bob, read back from the inbox as a jodd ReceivedEmail and converted to
 * a MailDO. One test stores the converted mail through MailDao and reads it back. Another saves
 * rows directly to check the contact list, and the third writes an attachment to disk. A new
 * server is started before each test and stopped after it, so every test begins with an empty
 * inbox.
 */
package app.mail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import app.mail.attachment.AttachmentFileHandler;
import app.mail.attachment.EmailAttachmentLoader;
import app.mail.converter.ReceivedMailConverter;
import app.mail.db.MailDao;

import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.MailAddress;
import cn.valmeno.manager.mail.model.MailAddressList;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;

import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import im.valmeno.common.utils.DbUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import jodd.mail.ReceivedEmail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that receiving rests on: MIME to a stored mail, addresses, contacts, attachment files. */
@RunWith(RobolectricTestRunner.class)
public class MailRulesTest {
    /**
     * Robolectric's application context, used to open the test databases and to resolve the
     * attachment folder.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private GreenMail imap;
    private GreenMailUser bob;

    @Before
    public void startServer() {
        imap = new GreenMail(ServerSetupTest.IMAP);
        imap.start();
        // received() logs in with this login and password, so the two must stay in step.
        bob = imap.setUser("bob@127.0.0.1", "bob", "pw");
    }

    @After
    public void stopServer() {
        imap.stop();
    }

    /**
     * Sets the shared headers. The TO list is parsed, so its first address keeps the name "Bob"
     * and the second has none. The sent date of 1,000,000 ms is what the first test expects back
     * from getSendTime().
     */
    private static MimeMessage message(String subject) throws Exception {
        MimeMessage m = new MimeMessage(Session.getInstance(new Properties()));
        m.setFrom(new InternetAddress("ann@127.0.0.1", "Ann Li"));
        m.setRecipients(Message.RecipientType.TO, InternetAddress.parse("Bob <bob@127.0.0.1>, carl@127.0.0.1"));
        m.setRecipients(Message.RecipientType.CC, "dan@127.0.0.1");
        m.setSubject(subject, "UTF-8");
        m.setSentDate(new Date(1_000_000));
        return m;
    }

    /** The message as the receivers get it: delivered, then read from the IMAP inbox. */
    private ReceivedEmail received(MimeMessage m) throws Exception {
        // Brings the MIME headers, such as Content-Type, in line with content set after the
        // message was built; without it the delivered copy may not describe its parts correctly.
        m.saveChanges();
        bob.deliver(m);
        Store store = imap.getImap().createStore();
        store.connect("bob", "pw");
        Folder inbox = store.getFolder("INBOX");
        inbox.open(Folder.READ_ONLY);
        // IMAP message numbers start at 1, so getMessageCount() is the number of the newest
        // message.
        return new ReceivedEmail(inbox.getMessage(inbox.getMessageCount()), false, null);
    }

    private static MailDO convert(ReceivedEmail email) throws Exception {
        MailboxConfigDO box = new MailboxConfigDO();
        // The converter is given a mailbox config whose id is set, here the same "box-1" that the
        // contacts test uses.
        box.id = "box-1";
        return new ReceivedMailConverter(box).convert(email);
    }

    private static List<String> addresses(List<MailAddress> list) {
        List<String> out = new ArrayList<>();
        for (MailAddress a : list) {
            out.add(a.address);
        }
        return out;
    }

    @Test
    public void htmlPartIsTheBodyAndAddressesSurviveTheStore() throws Exception {
        MimeMessage m = message("Plan");
        // The plain part comes first and the HTML part second; the assertion below expects the
        // HTML part to become the stored body.
        MimeMultipart alternative = new MimeMultipart("alternative");
        MimeBodyPart text = new MimeBodyPart();
        text.setText("plain", "UTF-8");
        MimeBodyPart html = new MimeBodyPart();
        html.setContent("<b>rich</b>", "text/html; charset=UTF-8");
        alternative.addBodyPart(text);
        alternative.addBodyPart(html);
        m.setContent(alternative);

        MailDO mail = convert(received(m));
        assertEquals("<b>rich</b>", mail.getContent());
        assertEquals(1_000_000, mail.getSendTime());

        // "from" and "to" are SQL keywords: the columns must still be written and read back
        MailDao dao = new MailDao(DbUtils.openDatabase(context, "mail_rules"));
        dao.saveMail(mail);
        MailDO stored = dao.findById(mail.getId());
        assertEquals("Ann Li", stored.getFrom().name);
        assertEquals(Arrays.asList("bob@127.0.0.1", "carl@127.0.0.1"), addresses(stored.getTo()));
        assertEquals("Bob", stored.getTo().get(0).name);
        assertEquals(Arrays.asList("dan@127.0.0.1"), addresses(stored.getCc()));
    }

    @Test
    public void contactsAreSendersAndSentRecipientsOnceEach() throws Exception {
        MailDao dao = new MailDao(DbUtils.openDatabase(context, "mail_contacts"));
        String[][] rows = {{"r1", "0", "ann@127.0.0.1", "3"}, {"s1", "2", "me@127.0.0.1", "2"}, {"r2", "0", "ann@127.0.0.1", "1"}};
        for (String[] row : rows) {
            MailDO mail = new MailDO();
            mail.setId(row[0]);
            mail.setMailboxId("box-1");
            mail.setMailExtId(row[0]);
            mail.setFolder(Integer.parseInt(row[1]));
            mail.setFrom(new MailAddress(row[2], null));
            mail.setTo(new MailAddressList().putMailAddress("bob@127.0.0.1", "Bob").putMailAddress("ann@127.0.0.1", "Ann"));
            mail.setReceiveTime(Long.parseLong(row[3]));
            mail.setContent("");
            dao.saveMail(mail);
        }
        assertEquals(Arrays.asList("ann@127.0.0.1", "bob@127.0.0.1"), addresses(dao.listContacts(null, 20, 0)));
    }

    @Test
    public void anAttachmentIsSavedInsideTheAttachmentFolderWhateverItsName() throws Exception {
        MimeMessage m = message("Files");
        MimeMultipart mixed = new MimeMultipart();
        MimeBodyPart body = new MimeBodyPart();
        body.setText("see attached", "UTF-8");
        MimeBodyPart file = new MimeBodyPart();
        file.setContent("payload", "text/plain");
        // The file name climbs two directories; the assertions below expect only "evil.txt" to be
        // kept and the file to land directly in the attachment folder.
        file.setFileName("../../evil.txt");
        file.setDisposition(MimeBodyPart.ATTACHMENT);
        mixed.addBodyPart(body);
        mixed.addBodyPart(file);
        m.setContent(mixed);

        ReceivedEmail email = received(m);
        FileInfo listed = convert(email).getAttachment().get(0);
        EmailAttachmentLoader loader = new EmailAttachmentLoader(email);
        // Matches the converter's FileInfo back to the jodd attachment; assertSame checks that it
        // is the same object as the first entry in the loader's list.
        EmailAttachmentLoader.IndexedAttachment found = loader.findAttachment(listed);
        assertSame(found.attachment, loader.getAttachmentList().get(0).attachment);

        File saved = new File(loader.saveAttachment(context, found).path);
        assertEquals("evil.txt", saved.getName());
        // The parent of any file that getAttachmentFile returns, here for "x", is the attachment
        // folder itself; canonical paths resolve any "..".
        assertEquals(AttachmentFileHandler.getAttachmentFile(context, "x").getParentFile().getCanonicalPath(),
                saved.getParentFile().getCanonicalPath());
        assertArrayEquals("payload".getBytes(), Files.readAllBytes(saved.toPath()));
    }
}
