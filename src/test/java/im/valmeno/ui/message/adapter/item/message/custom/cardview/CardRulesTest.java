/*
 * Renders the card JSON straight into a CustomCardContainerView with a hand-made controller, with
 * no chat or server involved. Answers builds the form cache from CustomCardViewHelper by message
 * id, which lets a second render for the same id show a date picked before. goWebview records each
 * link it is asked to open, so link buttons can be checked by what that list holds.
 */
package im.valmeno.ui.message.adapter.item.message.custom.cardview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.cross.card_message.Card;
import im.valmeno.cross.card_message.CardExtensionKt;
import im.valmeno.manager.msg.model.detail.CustomCardDetail;
import im.valmeno.ui.message.adapter.item.message.custom.cardview.base.ElementView;
import im.valmeno.ui.message.adapter.item.message.custom.cardview.helper.CustomCardViewHelper;
import im.valmeno.ui.message.model.MessageVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The rules the card jobs rest on: what a card's form keeps per message when its row is drawn
 * again, and where a link button goes.
 */
@RunWith(RobolectricTestRunner.class)
public class CardRulesTest {
    /**
     * Holds a single actions block: a date picker at index 0, a button with a link at 1, and a
     * button of the same action type with no link at 2.
     */
    private static final String CARD = "{\"ver\":1,\"content\":{\"blocks\":[{\"name\":\"actions\",\"actions\":["
            + "{\"name\":\"datetimepicker\",\"key\":\"day\"},"
            + "{\"name\":\"button\",\"action\":{\"name\":\"action\",\"actionType\":0,"
            + "\"link\":{\"name\":\"link\",\"url\":\"http://127.0.0.1/leave\"},\"text\":{\"name\":\"text\",\"content\":\"Open\"}}},"
            + "{\"name\":\"button\",\"action\":{\"name\":\"action\",\"actionType\":0,"
            + "\"text\":{\"name\":\"text\",\"content\":\"Nowhere\"}}}]}]}}";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aCardDrawnAgainForItsMessageShowsTheDatePickedBeforeAndAnotherMessageDoesNot() {
        CardDatePickerView picker = (CardDatePickerView) draw(new Answers(7001L)).getChildAt(0);
        // Calls the callback that the date dialog would call, passing a millisecond value
        // directly.
        picker.new SelectDateCallBack().onSuccess(1773014400000L);

        CardDatePickerView again = (CardDatePickerView) draw(new Answers(7001L)).getChildAt(0);
        CardDatePickerView other = (CardDatePickerView) draw(new Answers(7002L)).getChildAt(0);

        // The new render for message 7001 restores both the picker's date and the string value it
        // submits; message 7002 shows 0, meaning no date.
        assertEquals(1773014400000L, again.getSelectDate());
        assertEquals("1773014400000", again.getKeyValue().getSecond());
        assertEquals(0L, other.getSelectDate());
    }

    @Test
    public void aLinkButtonOpensItsLinkAndOneWithoutALinkDoesNothing() {
        Answers answers = new Answers(7003L);
        ViewGroup actions = draw(answers);

        actions.getChildAt(1).performClick();
        // Only the first click may reach goWebview, so the recorded list has exactly one entry.
        actions.getChildAt(2).performClick();

        assertEquals(List.of("http://127.0.0.1/leave"), answers.opened);
    }

    /** The card drawn for the controller's message: its row of actions. */
    private ViewGroup draw(Answers answers) {
        CustomCardContainerView card = new CustomCardContainerView(context);
        card.render(CardExtensionKt.fromJson(CARD), answers);
        // The card has one block, so child 0 is its actions row.
        return (ViewGroup) card.getChildAt(0);
    }

    /** A card's controller that keeps the message's form answers and the links it opened. */
    private static final class Answers implements ElementView.Controller {
        /**
         * Each test uses a different id because the cache belongs to CustomCardViewHelper's
         * INSTANCE and lasts beyond a single Answers object.
         */
        final long msgId;
        final List<String> opened = new ArrayList<>();

        Answers(long msgId) {
            this.msgId = msgId;
        }

        public Card getCard() {
            return null;
        }

        public LanderContainer getLander() {
            return null;
        }

        public String getDomainId() {
            return "";
        }

        public String getGroupId() {
            return null;
        }

        public void submitAll() {
        }

        public void sendMessage(String content) {
        }

        public void goWebview(String url) {
            opened.add(url);
        }

        public Map<String, String> getCardCachesMap() {
            // Two Answers objects with the same msgId share this map, which is what the redraw
            // test relies on.
            return CustomCardViewHelper.INSTANCE.getCardCachesMap(msgId);
        }

        public MessageVO<CustomCardDetail> getMsgVO() {
            return null;
        }
    }
}
