/*
 * Tests MessageDao for the one-to-one chat with b1, opened for a new account before each test so
 * no rows carry over. The text helper builds the messages. One test checks how a duplicate is
 * handled by replaceMessage and by saveMessage, and that the detail comes back as an AtDetail. The
 * other checks which messages each paging query returns, and in what order.
 */
package im.valmeno.manager.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.login.AccountLander;

import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.AtDetail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The message store of one chat: a message arriving twice is kept once (the session reads the
 * refused insert as "repeated"), its detail comes back as the class its type names, and pages come
 * in time order without the message they start from.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageStoreTest {
    private MessageDao dao;

    @Before
    public void openStore() {
        // nanoTime makes the account name unique, so each test gets its own empty store.
        String account = "a" + System.nanoTime();
        dao = MessageDao.newBuilder(AccountLander.newBuilder(RuntimeEnvironment.getApplication(), account).create(account))
                .setChatType(MessageInfo.ChatType.chat).setObjectId("b1").build();
    }

    /**
     * Every message from this helper has sender b1, status 2, type text, cmd 1 and a mention of
     * a1. The tests differ only in id, time and body.
     */
    private static MessageDO<AtDetail> text(long id, long time, String body) {
        MessageDO<AtDetail> message = new MessageDO<>();
        message.msgId = id;
        message.xTime = time;
        message.from = "b1";
        message.to = "a1";
        message.body = body;
        message.status = 2;
        message.setType(MessageInfo.Type.text.name());
        message.setCmd(1);
        AtDetail detail = new AtDetail();
        detail.item.add(new AtDetail.At("0", "a1"));
        message.setDetail(detail);
        return message;
    }

    @Test
    public void aMessageArrivingTwiceIsKeptOnceWithItsDetail() throws Exception {
        dao.replaceMessage(text(10, 1000, "hello"));
        // A second replaceMessage with the same msgId throws DbException. saveMessage below
        // instead writes over the stored row, changing its status to REPEALED and leaving the body
        // as it was.
        assertThrows(DbException.class, () -> dao.replaceMessage(text(10, 1000, "hello")));

        MessageDO<AtDetail> recalled = text(10, 1000, "hello");
        recalled.status = MessageInfo.Status.REPEALED;
        dao.saveMessage(recalled);

        MessageDO stored = dao.getMessage(10);
        assertEquals("hello", stored.body);
        assertEquals(MessageInfo.Status.REPEALED, stored.status);
        assertTrue(stored.getDetail() instanceof AtDetail);
        assertEquals("a1", ((AtDetail) stored.getDetail()).item.get(0).accountId);
        // null as the start id and Long.MAX_VALUE as the time take in every message. A count of 1
        // shows that neither the refused insert nor the save added a row.
        assertEquals(1, dao.queryMessagesBeforeTime(null, Long.MAX_VALUE, 10).size());
    }

    @Test
    public void pagesBeforeATimeComeNewestFirstAndTheLatestInTimeOrder() throws Exception {
        long now = System.currentTimeMillis();
        // Messages go in as ids 1, 3, 2, so every order asserted below has to come from xTime and
        // not from insertion order.
        dao.replaceMessage(text(1, now - 3000, "one"));
        dao.replaceMessage(text(3, now - 1000, "three"));
        dao.replaceMessage(text(2, now - 2000, "two"));

        // Starting from id 3 at now-1000 leaves message three itself out. The rest come newest
        // first: two at now-2000, then one at now-3000.
        assertEquals(List.of("two", "one"), bodies(dao.queryMessagesBeforeTime(3L, now - 1000, 10)));
        // getRecentMessagesReversed gives the same three messages oldest first, ending with three
        // at now-1000.
        assertEquals(List.of("one", "two", "three"), bodies(dao.getRecentMessagesReversed(10)));
        // At now-1500 the previous message is two (now-2000) and not one (now-3000), so the
        // nearest earlier message is the one returned.
        assertEquals("two", dao.getPreviousMessage(now - 1500, 0).body);
    }

    private static List<String> bodies(List<MessageDO> messages) {
        List<String> bodies = new ArrayList<>();
        for (MessageDO m : messages) {
            bodies.add(m.body);
        }
        return bodies;
    }
}
