/*
 * Checks that the card entry of a one-to-one chat's send-more panel opens the card page for the
 * peer. Signs in Bob and then Ann, opens the chat screen for Bob's id, finds the chat's
 * ChatBottomLayout by searching the window's view tree, opens the panel through it and clicks the
 * card entry. The started MixWebViewActivity's extras must then hold the card-send path with Bob's
 * id. Both helpers are depth-first searches that return the first matching view or null.
 */
package im.valmeno.ui.message.view.pannel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.emoji.ios9.StringIds;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import im.valmeno.ui.message.view.input.ChatBottomLayout;
import im.valmeno.ui.webview.activity.MixWebViewActivity;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card button of a one-to-one chat's send-more panel opens the card page for the peer. */
@RunWith(RobolectricTestRunner.class)
public class SendCardTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void theCardButtonOpensTheCardPageForThePeer() throws Exception {
        StandInServer server = StandInServer.start();
        AccountLander peer = P3Services.signIn(app, server, "13800000151", "Bob");
        P3Services.signIn(app, server, "13800000152", "Ann");

        SingleChatActivity screen = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(app, SingleChatActivity.class).putExtra("id", peer.getId())).setup().get();
        // Waits for the facade and for the bottom layout to be in the view tree, since find
        // returns null until it is.
        P7Steps.waitUntil(() -> screen.getFacade() != null && find(screen.getWindow().getDecorView()) != null);
        find(screen.getWindow().getDecorView()).handleKeyCode(0);
        // Runs what the layout posted, so the panel's views exist before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the label by its shown text; the loop below climbs to the nearest ancestor with a
        // click listener, because the label itself may not carry one.
        View card = withText(screen.getWindow().getDecorView(), app.getString(StringIds.send_hk));
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();

        // The intent of the next MixWebViewActivity started, which holds the page to load.
        Intent web = P7Steps.nextStarted(MixWebViewActivity.class);
        String extras = String.valueOf(web.getExtras());
        // The extras are turned into one string, which also becomes the failure message so a wrong
        // path is visible.
        assertTrue(extras, extras.contains("/card/send-card/user/" + peer.getId()));
    }

    private static ChatBottomLayout find(View view) {
        if (view instanceof ChatBottomLayout) return (ChatBottomLayout) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ChatBottomLayout found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches as
        // well.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
