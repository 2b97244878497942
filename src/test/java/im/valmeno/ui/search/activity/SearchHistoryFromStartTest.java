/*
 * Runs the search flow from the app's launcher on a fixed screen size. A friend is searched by
 * name from the chat list's search bar, and the box is then cleared so the history list shows. The
 * history entry is tapped to repeat the search. Screenshots record the history and the repeated
 * results.
 */
package im.valmeno.ui.search.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.cisdi.im.R;
import com.cisdi.im.start.OnScreen;
import com.cisdi.im.start.StartApp;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Search from the chat list's bar: a keyword searched once is listed in the history; the entry,
 * tapped, searches it again and the hits show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchHistoryFromStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aTappedHistoryEntrySearchesAgain() throws Exception {
        // The server is started inside the test rather than in a setup method, while the @After
        // method still stops it.
        StandInServer server = StandInServer.start();
        String han = server.addAccount("13800000002", "Han Meimei", "x");
        // The friendship is made in the callback, which receives the launched account's id, so the
        // friend is tied to the account that reaches the main screen.
        Activity main = StartApp.launcherToMain(server, app, me -> server.makeFriends(me, han));
        StartApp.tap(main, main.findViewById(R.id.rylv).findViewById(R.id.tv_search_hint));
        SearchAllActivity search = (SearchAllActivity) StartApp.show(StartApp.next(app, SearchAllActivity.class.getName()));
        SearchEditText box = search.findViewById(R.id.et_search);
        box.setText("Han");
        StartApp.tap(search, search.findViewById(R.id.btn_search));
        P7Steps.waitUntil(() -> search.searchFacade.searchResults.size() > 0);

        box.setText("");
        // Clearing the text must empty the results before the history is checked; the history is
        // expected to hold the keyword searched above.
        P7Steps.waitUntil(() -> search.searchFacade.searchResults.isEmpty());
        View history = search.findViewById(R.id.lv_search_history);
        P7Steps.waitUntil(() -> OnScreen.shows(history, "Han"));
        StartApp.screenshot(search, "SearchAllActivity-history");
        // Tapping the entry must both put its keyword back into the box and run the search again,
        // as the two checks after it require.
        StartApp.tap(search, OnScreen.find(history, "Han"));
        P7Steps.waitUntil(() -> search.searchFacade.searchResults.size() > 0);
        assertEquals("Han", box.getText().toString());
        StartApp.screenshot(search, "SearchAllActivity-searched-again");
    }
}
