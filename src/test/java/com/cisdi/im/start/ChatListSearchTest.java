/*
 * Robolectric checks of the chat list's search. Each test starts StandInServer, signs in through
 * StartApp.launcherToMain to the main screen, taps the search hint found inside the rylv list and
 * expects SearchAllActivity next. The second test also makes the signed-in account a friend of a
 * new account named Bobby before the main screen opens. It then types that name, taps search and
 * waits for the result list to show it, asserting before and after that the no-result string is
 * absent.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import im.valmeno.qtui.widget.edittext.SearchEditText;

import com.cisdi.im.R;

import im.valmeno.ui.P7Steps;
import im.valmeno.ui.search.activity.SearchAllActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

/** The chat list's search bar, tapped where its hint shows, opens the search screen, which lists what it finds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatListSearchTest {

    @Test
    public void tappingTheSearchBarOpensSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartApp.launcherToMain(StandInServer.start(), app);
        // The hint is looked up inside the rylv list rather than the whole window, so only the
        // tv_search_hint under that list is the one tapped.
        View hint = main.findViewById(R.id.rylv).findViewById(R.id.tv_search_hint);
        StartApp.tap(main, hint);
        StartApp.next(app, SearchAllActivity.class.getName());
    }

    @Test
    public void aFoundFriendShowsWithoutTheNoResultInfo() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartApp.launcherToMain(server, app, me -> server.makeFriends(me, server.addAccount("13800000002", "Bobby", "x")));
        StartApp.tap(main, main.findViewById(R.id.rylv).findViewById(R.id.tv_search_hint));
        Activity search = StartApp.show(StartApp.next(app, SearchAllActivity.class.getName()));
        View root = search.getWindow().getDecorView();
        // OnScreen.texts is the failure message, listing what the screen shows; the freshly opened
        // search screen must not already say there is no result.
        assertFalse(OnScreen.texts(root), OnScreen.shows(root, app.getString(R.string.no_search_result)));

        ((SearchEditText) search.findViewById(R.id.et_search)).getView().setText("Bobby"); // typed
        P7Steps.pause(1500); // the app takes one tap in 1.5 s, app-wide (ClickThrottle)
        StartApp.tap(search, search.findViewById(R.id.btn_search));
        P7Steps.waitUntil(() -> OnScreen.shows(search.findViewById(R.id.lv_search), "Bobby"));
        assertFalse(OnScreen.texts(root), OnScreen.shows(root, app.getString(R.string.no_search_result)));
    }
}
