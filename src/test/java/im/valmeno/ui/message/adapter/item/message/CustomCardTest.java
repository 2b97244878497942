/*
 * Puts a card sent by Bob into Ann's one-to-one chat and checks how her screen draws and answers
 * it. cardOnScreen signs both accounts in, connects Ann to IM and has the server send the card. It
 * polls until the card is in Ann's message store, then opens her chat with Bob and searches the
 * laid-out view tree for the card view. The tests then inspect or click the card's children and
 * read the answers the server recorded under the card's id. cardOnScreen sets bob, ann and cardId,
 * which later waits read, so each test calls it first with its own pair of numbers.
 */
package im.valmeno.ui.message.adapter.item.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.MessageSyncManager;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardActionGroupView;
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardButtonView;
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardDatePickerView;
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardDividerLineView;
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CardSectionView;
import im.valmeno.ui.message.adapter.item.message.custom.cardview.CustomCardContainerView;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * The custom card of part P5 in the one-to-one chat: Bob's app sends Ann a card (a markdown section, a
 * divider, an "Approve" button answering "yes" alone, a date picker and a "Send" button answering
 * with the whole form); Ann's chat screen draws it through the item factory's InCustomCardItem,
 * and her answers go to the stand-in server as the card's interactive IQ.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomCardTest {
    /**
     * Holds one section with two markdown links, one divider, and an actions block of three: a
     * button with key and value, a date picker with only a key, and a button with no key or value.
     */
    private static final String CARD = "{\"ver\":1,\"content\":{\"blocks\":["
            + "{\"name\":\"section\",\"text\":{\"name\":\"text\",\"type\":1,"
            + "\"content\":\"**Leave** request [agree](send://I%20agree) [submit](submit://ok)\"}},"
            + "{\"name\":\"divider\"},"
            + "{\"name\":\"actions\",\"actions\":["
            + "{\"name\":\"button\",\"key\":\"approve\",\"action\":{\"name\":\"action\",\"actionType\":1,"
            + "\"value\":\"yes\",\"text\":{\"name\":\"text\",\"content\":\"Approve\"}}},"
            + "{\"name\":\"datetimepicker\",\"key\":\"day\"},"
            + "{\"name\":\"button\",\"action\":{\"name\":\"action\",\"actionType\":2,"
            + "\"text\":{\"name\":\"text\",\"content\":\"Send\"}}}]}]}}";

    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander bob;
    private long cardId;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aCardFromThePeerShowsItsBlocks() throws Exception {
        CustomCardContainerView card = cardOnScreen("13800000061", "13800000062");

        // Each of the three blocks becomes one child of the container, in JSON order.
        assertEquals(3, card.getChildCount());
        assertTrue(card.getChildAt(0) instanceof CardSectionView);
        assertTrue(card.getChildAt(1) instanceof CardDividerLineView);
        CardActionGroupView actions = (CardActionGroupView) card.getChildAt(2);
        assertEquals("Approve", ((Button) actions.getChildAt(0)).getText().toString());
        assertTrue(actions.getChildAt(1) instanceof CardDatePickerView);
        assertEquals("Send", ((Button) actions.getChildAt(2)).getText().toString());
    }

    @Test
    public void pressingACardButtonSendsItsAnswerToTheServer() throws Exception {
        CustomCardContainerView card = cardOnScreen("13800000063", "13800000064");

        // Child 0 of the actions row is Approve, and the expected answer below holds only its key
        // and value.
        button(card, 0).performClick();

        P7Steps.waitUntil(() -> !server.cardAnswers(cardId).isEmpty());
        assertEquals("[{\"name\":\"button\",\"key\":\"approve\",\"value\":\"yes\"}]", server.cardAnswers(cardId).get(0));
    }

    @Test
    public void aDatePickedInTheCardIsShownAndSentWithTheForm() throws Exception {
        CustomCardContainerView card = cardOnScreen("13800000065", "13800000066");
        CardDatePickerView picker = (CardDatePickerView) ((ViewGroup) card.getChildAt(2)).getChildAt(1);
        Calendar day = Calendar.getInstance();
        // Zeroing the time and milliseconds makes the date equal to what a calendar day selection
        // yields, so the millisecond values can be compared exactly.
        day.set(2026, Calendar.MARCH, 9, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);

        picker.findViewById(ViewIds.tv_date).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((MaterialCalendarView) dialog.findViewById(ViewIds.calendarView)).setSelectedDate(CalendarDay.from(day));
        dialog.findViewById(ViewIds.btn_confirm).performClick();
        // Idling runs the confirm callbacks that store the date in the picker.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(day.getTimeInMillis(), picker.getSelectDate());
        // Send answers with every keyed element: the expected list carries Approve's key and value
        // though Approve was never pressed, plus the date as a millisecond string.
        button(card, 2).performClick();
        P7Steps.waitUntil(() -> !server.cardAnswers(cardId).isEmpty());
        assertEquals("[{\"name\":\"button\",\"key\":\"approve\",\"value\":\"yes\"},"
                        + "{\"name\":\"datetimepicker\",\"key\":\"day\",\"value\":\"" + day.getTimeInMillis() + "\"}]",
                server.cardAnswers(cardId).get(0));
    }

    @Test
    public void markdownTextIsDrawnWithoutItsMarksAndItsLinksAnswer() throws Exception {
        CustomCardContainerView card = cardOnScreen("13800000067", "13800000068");
        TextView text = ((CardSectionView) card.getChildAt(0)).getTvText();

        // The ** marks and the link syntax are removed, leaving the link texts in line with the
        // rest of the text.
        assertEquals("Leave request agree submit", text.getText().toString().trim());
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // a send:// link sends its text to the card's sender, a submit:// link answers the card
        links[0].onClick(text);
        links[1].onClick(text);
        P7Steps.waitUntil(() -> server.textsTo(bob.getId(), ann).contains("I agree")
                && !server.cardAnswers(cardId).isEmpty());
        assertEquals("[{\"name\":\"_markdown\",\"key\":\"_submit\",\"value\":\"ok\"}]", server.cardAnswers(cardId).get(0));
    }

    /**
     * Set by cardOnScreen, and read by a wait in the markdown test.
     */
    private String ann;

    /** Bob's card, sent through the server, as Ann's chat with him draws it. */
    private CustomCardContainerView cardOnScreen(String bobMobile, String annMobile) throws Exception {
        bob = P3Services.signIn(app, server, bobMobile, "Bob");
        AccountLander me = signedInWithIm(annMobile, "Ann");
        ann = me.getId();
        // The chat is opened before the card is sent, so the test can poll its message DAO for the
        // card's id.
        ChatSession chat = MsgManager2.getInstance(me).getMsgSession().getOrCreateChat(bob.getId(), MessageInfo.ChatType.chat, "");
        cardId = server.sendCustomCard(bob.getId(), ann, CARD);
        // the card comes over the IM socket, or, sent while the socket reconnected, by the message sync
        // (which ignores a call while a sync the sign-in started still runs: it is called again)
        Thread[] sync = {null};
        P7Steps.waitUntil(() -> {
            // A new sync starts only when none is running, so a call the manager ignores is simply
            // repeated on a later poll.
            if (sync[0] == null || !sync[0].isAlive()) {
                sync[0] = new Thread(() -> MessageSyncManager.getInstance(me).startSync(true));
                sync[0].start();
            }
            try {
                // getMessage throws a checked exception, so it is rethrown as an AssertionError
                // and the wait fails on it.
                return chat.getMessageDao().getMessage(cardId) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Joining ensures no sync thread is still running when the chat screen opens.
        sync[0].join();

        SingleChatActivity screen = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(app, SingleChatActivity.class).putExtra("id", bob.getId())).setup().get();
        View root = screen.getWindow().getDecorView();
        CustomCardContainerView[] found = new CustomCardContainerView[1];
        P7Steps.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            // The decor view is measured and laid out by hand at 1000 by 5000 on every poll, so
            // the message list builds its rows and the card view can be found.
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 5000);
            return (found[0] = find(root)) != null;
        });
        return found[0];
    }

    private AccountLander signedInWithIm(String mobile, String name) throws Exception {
        AccountLander lander = P3Services.signIn(app, server, mobile, name);
        P7Steps.connect(lander);
        return lander;
    }

    private static CardButtonView button(CustomCardContainerView card, int index) {
        // Index 0 is Approve and 2 is Send; index 1 is the date picker and would fail the cast.
        return (CardButtonView) ((ViewGroup) card.getChildAt(2)).getChildAt(index);
    }

    /**
     * Searches depth-first and returns the first card container found, or null if the tree has
     * none.
     */
    private static CustomCardContainerView find(View view) {
        if (view instanceof CustomCardContainerView) return (CustomCardContainerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CustomCardContainerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
