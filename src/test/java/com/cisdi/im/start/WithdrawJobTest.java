/*
 * Signs Ann in, opens her single chat with Bob through the router, sends two texts and waits until
 * both are marked sent. It checks that the first text's long-press menu offers Withdraw. It then
 * withdraws the second text through its menu, the tip dialog and that dialog's OK, and waits until
 * the listed message turns REPEALED. The helpers read the chat's ListView adapter: item finds a
 * MessageVO, status gives its state, and row builds that message's row view.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cisdi.im.R;

import app.emoji.ios9.ViewIds;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import im.valmeno.ui.message.model.MessageVO;

import java.util.Arrays;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.server.StandInServer;

/**
 * Signed in from the start, each text one sent in a chat offers Withdraw in its menu; the first
 * withdrawal shows its tip, and its OK withdraws the text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WithdrawJobTest {

    @Test
    public void eachOwnTextOffersWithdrawAndTheFirstWithdrawalShowsTheTip() throws Exception {
        StandInServer server = StandInServer.start();
        String me = server.addAccount("13800000281", "Ann", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String bob = server.addAccount("13800000282", "Bob", "");
        server.makeFriends(me, bob);
        Application app = RuntimeEnvironment.getApplication();
        StartApp.signIn(app, "13800000281", "secret1");
        ARouter.getInstance().build("/message/chat/single").withString("id", bob).navigation();
        Activity chat = StartApp.show(StartApp.next(app, SingleChatActivity.class.getName()));
        P7Steps.waitUntil(() -> P7Steps.chatShown(chat));
        for (String text : Arrays.asList("one", "two")) {
            ((EditText) chat.findViewById(ViewIds.et_input)).setText(text);
            chat.findViewById(ViewIds.tv_send).performClick();
        }
        // Both texts must be sent before any menu is tried; status gives -2 while a text is not
        // listed yet, so the wait goes on.
        P7Steps.waitUntil(() -> status(chat, "one") == MessageInfo.Status.SEND_SUCCESSFUL
                && status(chat, "two") == MessageInfo.Status.SEND_SUCCESSFUL);
        String withdraw = app.getString(R.string.withdraw);

        // The first text's long-press only checks that Withdraw is offered. Its dialog is
        // dismissed so that the next getLatestDialog is the second text's menu.
        row(chat, "one").findViewById(ViewIds.tv_chat_content_text).performLongClick();
        assertTrue(P7Steps.dialogTexts(), P7Steps.dialogShows(withdraw));
        ShadowDialog.getLatestDialog().dismiss();
        // The id is taken before the withdrawal because the final wait matches on id and status,
        // not on the body.
        long two = item(chat, m -> "two".equals(m.getBody())).getMsgId();
        row(chat, "two").findViewById(ViewIds.tv_chat_content_text).performLongClick();
        // P7Steps.click presses the view reading Withdraw in the menu dialog's views, and its
        // result must be true.
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), withdraw));
        P7Steps.waitUntil(() -> P7Steps.dialogShows(app.getString(R.string.can_repeal_the_2_minutes)));
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_dialog_ok).performClick();
        // the server took the recall: the text is listed as withdrawn
        P7Steps.waitUntil(() -> item(chat, m -> m.getMsgId() == two && m.getStatus() == MessageInfo.Status.REPEALED) != null);
    }

    /** The chat's listed message that the test picks, null while none is listed. */
    private static MessageVO item(Activity chat, Predicate<MessageVO> which) {
        // The adapter can still be null before the chat has loaded; the loop condition then ends
        // the search with null instead of throwing.
        ListAdapter adapter = ((ListView) chat.findViewById(ViewIds.lv_chat_listview)).getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // Items that are not MessageVO are skipped. The first match in list order wins, so of
            // two messages with the same body the earlier one is returned.
            if (item instanceof MessageVO && which.test((MessageVO) item)) return (MessageVO) item;
        }
        return null;
    }

    /** The status of the chat's message with that text, -2 while none is listed. */
    private static int status(Activity chat, String body) {
        MessageVO item = item(chat, m -> body.equals(m.getBody()));
        return item == null ? -2 : item.getStatus();
    }

    /** The list's row of the message with that text, as the list's adapter makes it. */
    private static View row(Activity chat, String body) {
        ListView list = chat.findViewById(ViewIds.lv_chat_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matches by identity with the MessageVO that item picks, recomputed on each pass. It
            // then builds the row anew through getView with no view to recycle, so the row is not
            // the one on screen. Returns null when no listed message has the body. The adapter
            // must already be set, as it is after the send waits.
            if (list.getAdapter().getItem(i) == item(chat, m -> body.equals(m.getBody()))) return list.getAdapter().getView(i, null, list);
        }
        return null;
    }
}
