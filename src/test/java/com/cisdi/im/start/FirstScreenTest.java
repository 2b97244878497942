package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cisdi.im.R;

import app.connection.ConnectionManager;
import im.valmeno.ui.P7Steps;
import im.valmeno.views.ui.BaseLoginedSupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.server.StandInServer;

/**
 * The main screen as the start opens it on a 360x640 dp phone: two chats the account received are
 * listed on the Messages tab's first screen, and the Me tab shows the account's whole name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FirstScreenTest {

    @Test
    public void receivedChatsAndTheAccountsNameShowOnTheFirstScreen() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartApp.launcherToMain(server, app);
        String me = server.accountIdOf("13800000001");
        // the texts reach the phone over its IM connection, which the sign-in brings up
        P7Steps.waitUntil(() -> ConnectionManager.getInstance(((BaseLoginedSupportActivity) main).getLander()).isClientConnected());
        server.addText(server.addAccount("13800000002", "Bob", "x"), me, "hello from Bob");
        server.addText(server.addAccount("13800000003", "Cat", "x"), me, "hello from Cat");

        RecyclerView list = main.findViewById(R.id.rylv);
        try {
            P7Steps.waitUntil(() -> onScreen(main, row(list, "hello from Bob")) && onScreen(main, row(list, "hello from Cat")));
        } finally {
            StartApp.screenshot(main, "FirstScreenTest-messages");
        }

        ViewGroup tabs = main.findViewById(R.id.linearlayout_tab_list);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = main.findViewById(R.id.tv_name);
        P7Steps.waitUntil(() -> "Start User".contentEquals(name.getText()));
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.screenshot(main, "FirstScreenTest-me");
        assertTrue(onScreen(main, name));
        assertEquals(0, name.getLayout().getEllipsisCount(0));
        assertTrue(name.getPaint().measureText("Start User")
                <= name.getWidth() - name.getPaddingLeft() - name.getPaddingRight());
    }

    /** The list's row showing that text, if one is laid out. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView msg = list.getChildAt(i).findViewById(R.id.tv_msg);
            if (msg != null && msg.getText().toString().trim().equals(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Shown whole within the screen's window, above nothing that hides it. */
    private static boolean onScreen(Activity main, View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (view == null || !view.isShown() || view.getHeight() == 0) return false;
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()
                && shown.bottom <= main.getWindow().getDecorView().getHeight();
    }
}
