/*
 * Drives mass messaging and custom stickers through their facades, with no screen in between.
 * MassMessagingHelper checks input and sends. MassMessagingFacade and MassMessagingMemberFacade
 * read back the history and, by batch id, the receivers. ExpressionSearchFacade adds stickers and
 * ExpressionListFacade lists, selects and deletes them. Every callback is an Answer that collects
 * results in a list the test polls, and a failure becomes an AssertionError. listed loads a fresh
 * list facade on each call; clearExpressions followed by fetchExpressionCollection separates the
 * local store from the server's copy.
 */
package im.valmeno.ui.message.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import app.assist.model.PersonItem;
import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.config.AppConfig;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.ExpressionManager;
import im.valmeno.sdk.contact.model.ExpressionDO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.expression.ExpressionAddActivity;
import im.valmeno.ui.message.facade.expression.ExpressionListFacade;
import im.valmeno.ui.message.facade.expression.ExpressionSearchFacade;
import im.valmeno.ui.message.model.ExpressionSearchVO;
import im.valmeno.ui.message.model.ExpressionVO;
import im.valmeno.ui.message.model.MassMessagingMemberVO;
import im.valmeno.ui.message.model.MassMessagingVO;
import standin.server.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Mass messaging's history and custom stickers of part P5, through their facades as the screens
 * drive them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MassMessagingAndExpressionsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander me;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        me = P3Services.signIn(app, server, "13800000071", "Ann");
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aSentMassMessageIsLoggedWithItsReceivers() {
        String bob = server.addAccount("13800000072", "Bob", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String cat = server.addAccount("13800000073", "Cat", HashUtils.hash("secret1" + AppConfig.encodedKey));
        MassMessagingHelper helper = new MassMessagingHelper(Robolectric.buildActivity(Activity.class).get(), me);
        helper.receivers.add(new PersonItem("Bob", bob, "", ""));
        helper.receivers.add(new PersonItem("Cat", cat, "", ""));
        List<MassMessagingVO> sent = new ArrayList<>();
        // The send callback returns the batch's VO, whose batchMsgId then links the history entry
        // to its receivers.
        helper.send("meeting at nine", new Answer<MassMessagingVO>(sent));
        P7Steps.waitUntil(() -> !sent.isEmpty());

        // the history lists the batch, and the batch its two receivers
        List<List<MassMessagingVO>> log = new ArrayList<>();
        new MassMessagingFacade(me).getData(new Answer<>(log));
        P7Steps.waitUntil(() -> !log.isEmpty());
        // The history held nothing before this send, so its first entry is this batch.
        assertEquals(sent.get(0).batchMsgId, log.get(0).get(0).batchMsgId);
        assertEquals("meeting at nine", log.get(0).get(0).content);
        List<List<MassMessagingMemberVO>> members = new ArrayList<>();
        new MassMessagingMemberFacade(me, sent.get(0).batchMsgId).getData(new Answer<>(members));
        P7Steps.waitUntil(() -> !members.isEmpty());
        // The receivers come back in the order they were added: Bob first, Cat second.
        assertEquals("Bob", members.get(0).get(0).name);
        assertEquals(cat, members.get(0).get(1).accountId);
    }

    @Test
    public void aMassMessageNeedsTextAndAReceiverAndSummarisesItsReceivers() {
        MassMessagingHelper helper = new MassMessagingHelper(Robolectric.buildActivity(Activity.class).get(), me);
        helper.keyword = "hello";
        // canSend needs non-blank text and at least one receiver: "hello" with no receiver fails,
        // one receiver passes, and "   " fails again.
        assertFalse(helper.canSend());
        helper.receivers.add(new PersonItem("Bob", "b1", "", ""));
        assertTrue(helper.canSend());
        assertEquals("Bob", helper.getReceiverSummary());
        helper.keyword = "   ";
        assertFalse(helper.canSend());
        helper.receivers.add(new PersonItem("Cat", "c1", "", ""));
        // With one receiver the summary is just the name; with two it still names Bob and includes
        // the count 2.
        assertTrue(helper.getReceiverSummary().contains("Bob"));
        assertTrue(helper.getReceiverSummary().contains("2"));
    }

    @Test
    public void aStickerAddedIsListedHereAndOnANewDevice() throws Exception {
        ExpressionSearchVO found = new ExpressionSearchVO();
        found.expressionDO = sticker("http://127.0.0.1/cat.gif");
        List<Object> added = new ArrayList<>();
        new ExpressionSearchFacade(app, me).addExpression(found, "upload-1", new Answer<>(added));
        P7Steps.waitUntil(() -> !added.isEmpty());

        // The add has finished, so a fresh load lists the one sticker.
        assertEquals(List.of("http://127.0.0.1/cat.gif"), listed());
        // the sticker screen's grid shows it
        ExpressionAddActivity screen = Robolectric.buildActivity(ExpressionAddActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(ViewIds.lv_add_expression);
        P7Steps.waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        // another device: its own store is empty until it syncs the account's stickers
        ExpressionManager manager = ExpressionManager.getInstance(me);
        manager.clearExpressions();
        // After clearExpressions the local store is empty, which shows the next listing comes from
        // the server fetch.
        assertEquals(List.of(), listed());
        assertTrue(manager.fetchExpressionCollection());
        assertEquals(List.of("http://127.0.0.1/cat.gif"), listed());
    }

    @Test
    public void deletingSelectedStickersRemovesThemOnTheServerAndLocally() throws Exception {
        for (String url : new String[]{"http://127.0.0.1/a.gif", "http://127.0.0.1/b.gif"}) {
            ExpressionSearchVO found = new ExpressionSearchVO();
            found.expressionDO = sticker(url);
            List<Object> added = new ArrayList<>();
            new ExpressionSearchFacade(app, me).addExpression(found, url, new Answer<>(added));
            P7Steps.waitUntil(() -> !added.isEmpty());
        }
        ExpressionListFacade list = load();
        // The order of the two stickers is not assumed, so the index of a.gif is looked up first.
        int a = list.expressions.get(0).expressionDO.urlMain.endsWith("a.gif") ? 0 : 1;
        list.select(a);
        List<Object> deleted = new ArrayList<>();
        list.deleteSelected(new Answer<>(deleted));

        // No wait comes before this check: the test expects deleteSelected to have called back
        // once by the time it returns.
        assertEquals(1, deleted.size());
        assertEquals(List.of("http://127.0.0.1/b.gif"), listed());
        ExpressionManager.getInstance(me).clearExpressions();
        assertTrue(ExpressionManager.getInstance(me).fetchExpressionCollection());
        // b.gif is still there after a fresh fetch, so the delete reached the server and removed
        // only the selected sticker.
        assertEquals(List.of("http://127.0.0.1/b.gif"), listed());
    }

    private static ExpressionDO sticker(String url) {
        ExpressionDO sticker = new ExpressionDO();
        sticker.urlMain = url;
        sticker.urlThumb = url;
        sticker.thumb = url;
        sticker.width = "120";
        sticker.height = "120";
        sticker.size = 2048;
        sticker.source = "1";
        return sticker;
    }

    private ExpressionListFacade load() {
        ExpressionListFacade facade = new ExpressionListFacade(app, me);
        List<Object> loaded = new ArrayList<>();
        facade.loadExpressions(new Answer<>(loaded));
        P7Steps.waitUntil(() -> !loaded.isEmpty());
        return facade;
    }

    /** The stickers the sticker screen lists, by their image address. */
    private List<String> listed() {
        List<String> urls = new ArrayList<>();
        // Each call loads the list again through load, so it reflects the store at that moment.
        for (ExpressionVO vo : load().expressions) urls.add(vo.expressionDO.urlMain);
        return urls;
    }

    /** Keeps what a call answers; a failure fails the test. */
    private static final class Answer<T> extends SimpleCallback<T> {
        private final List<T> into;

        Answer(List<T> into) {
            this.into = into;
        }

        @Override
        public void onSuccess(T data) {
            into.add(data);
        }

        @Override
        public void onFailure(Exception e) {
            // Any failure reported by a facade is turned into an AssertionError here, and the
            // failing call's exception is kept as the cause.
            throw new AssertionError("failed", e);
        }
    }
}
