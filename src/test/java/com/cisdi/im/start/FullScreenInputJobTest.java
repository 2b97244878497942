/*
 * Both tests share one set-up, openFullScreenInput, which starts the server, signs Ann in, opens
 * her chat with Bob, types a partial text, long-presses the chat's list and opens the full-screen
 * input that the press asked for. Each test then taps one button of that input and passes the
 * input's result code and intent back to the chat with receiveResult, as the system would when a
 * started screen finishes. The OK test checks that the server got the whole text and that the
 * chat's input is empty. The Back test checks that the text is back in the chat's input and that
 * nothing was sent.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;

import app.emoji.ios9.ViewIds;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.FullScreenInputActivity;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

/**
 * Signed in from the start, a long press on a chat's content opens the full-screen input with the
 * text typed so far; its OK sends the text edited there, its Back puts it back in the chat's input.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FullScreenInputJobTest {
    private StandInServer server;
    private String me, bob;
    /**
     * chat is the screen that asked and input is the screen it opened; asked is the intent the
     * chat started, which receiveResult needs so the result is matched to that request.
     */
    private Activity chat, input;
    private Intent asked;

    /**
     * JUnit runs this after each test, even one that failed, so no test leaves its server running.
     */
    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aLongPressOnTheChatOpensTheFullScreenInputWhoseOkSends() throws Exception {
        openFullScreenInput();
        StartApp.tap(input, input.findViewById(ViewIds.tv_ok));
        // Without this hand-back the chat never learns that OK was tapped, because Robolectric
        // does not deliver a finished screen's result by itself.
        shadowOf(chat).receiveResult(asked, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        // The server must hold exactly one text, the typed "see you at " with the appended "noon";
        // a second send would make the list longer and fail the check.
        P7Steps.waitUntil(() -> server.textsTo(bob, me).equals(Collections.singletonList("see you at noon")));
        // Sending from the full-screen input also clears the chat's own input.
        assertEquals("", ((EditText) chat.findViewById(ViewIds.et_input)).getText().toString());
    }

    @Test
    public void theFullScreenInputsBackPutsTheTextBackUnsent() throws Exception {
        openFullScreenInput();
        StartApp.tap(input, input.findViewById(ViewIds.iv_back));
        shadowOf(chat).receiveResult(asked, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        EditText typed = chat.findViewById(ViewIds.et_input);
        P7Steps.waitUntil(() -> typed.getText().toString().equals("see you at noon"));
        // The pause gives any send that had started one second to reach the server before the
        // empty list is checked.
        P7Steps.pause(1000);
        assertEquals(Collections.emptyList(), server.textsTo(bob, me));
    }

    /** Ann, signed in, types in her chat with Bob and opens the full-screen input, where she adds to the text. */
    private void openFullScreenInput() throws Exception {
        server = StandInServer.start();
        // Ann's stored password is HashUtils.hash of "secret1" joined to AppConfig.encodedKey, so
        // the plain "secret1" that signIn types below matches it.
        me = server.addAccount("13800000241", "Ann", HashUtils.hash("secret1" + AppConfig.encodedKey));
        bob = server.addAccount("13800000242", "Bob", "");
        // They are made friends so that the single-chat route below opens a chat between them.
        server.makeFriends(me, bob);
        Application app = RuntimeEnvironment.getApplication();
        StartApp.signIn(app, "13800000241", "secret1");

        ARouter.getInstance().build("/message/chat/single").withString("id", bob).navigation();
        chat = StartApp.show(StartApp.next(app, SingleChatActivity.class.getName()));
        P7Steps.waitUntil(() -> P7Steps.chatShown(chat)); // the chat's facade, which sends, is loaded
        ((EditText) chat.findViewById(ViewIds.et_input)).setText("see you at ");
        View list = chat.findViewById(ViewIds.lv_chat_listview);
        // A lone ACTION_DOWN at (1, 1) with no ACTION_UP, followed by idling the main looper for
        // 1000 ms, which is longer than the platform's long-press timeout, makes the list see a
        // long press.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        // The started intent is kept in asked so that each test can hand the input's result back
        // against it.
        asked = StartApp.next(app, FullScreenInputActivity.class.getName());
        input = StartApp.show(asked);
        EditText edit = input.findViewById(ViewIds.ed_input);
        // The input opens with the text typed so far; appending "noon" gives "see you at noon",
        // which both tests expect.
        assertEquals("see you at ", edit.getText().toString());
        edit.append("noon");
    }
}
