/*
 * Checks the search history SearchHistoryManager keeps for a signed-in account: seven saves with
 * rising times, one word repeated, must leave five entries ordered newest first, and clearHistory
 * must leave it empty. A StandInServer is started before and stopped after each test.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.search.modelv2.SearchHistory;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history of a signed-in account: the five latest words, newest first, a word searched
 * again counted once, and cleared at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {
    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * The id is the word itself, so saving a word again reuses its id; the time orders entries.
     */
    private static SearchHistory entry(String word, long time) {
        SearchHistory h = new SearchHistory();
        h.setId(word);
        h.setTime(time);
        return h;
    }

    @Test
    public void keepsTheFiveLatestWordsNewestFirstUntilCleared() throws Exception {
        AccountLander lander = P3Services.signIn(app, server, "13800000041", "Li Lei");
        SearchHistoryManager history = SearchHistoryManager.getInstance(lander);
        String[] words = {"budget", "report", "travel", "lunch", "design", "budget", "plan"};
        for (int i = 0; i < words.length; i++) {
            // Times run from 1000 to 1006, so "budget" is saved at 1000 and again at 1005.
            history.saveHistory(entry(words[i], 1000 + i));
        }

        List<String> latest = new ArrayList<>();
        for (SearchHistory h : history.getHistory()) {
            latest.add(h.getId());
        }
        // Newest first: plan 1006, budget 1005, design 1004, lunch 1003, travel 1002; budget
        // appears once, and report at 1001 falls past the fifth place.
        assertEquals(List.of("plan", "budget", "design", "lunch", "travel"), latest);

        history.clearHistory();
        assertTrue(history.getHistory().isEmpty());
    }
}
