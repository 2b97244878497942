/*
 * Keeps a most-recent-first list of emoji strings in private shared preferences as one
 * space-separated string. getInstance creates the store on first call and reuses it, and
 * getRecentEmojis loads from preferences only while the cached string is empty. addRecentEmoji
 * moves an emoji to the front, then rejoins and commits the whole list. getRecentEmojis must
 * therefore run first, or the stored entries are replaced by the in-memory ones.
 */
package app.emoji3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecentEmojiStore {

    static RecentEmojiStore instance;
    Context context;
    SharedPreferences prefs;

    List<String> recentEmojis = new ArrayList<>(100);
    String recentEmojiString = "";

    public RecentEmojiStore(Context context) {
        this.context = context;
    }

    public static RecentEmojiStore getInstance(Context context) {
        if (instance == null) instance = new RecentEmojiStore(context);
        return instance;
    }

    private SharedPreferences getPrefs() {
        if (prefs == null) prefs = context.getSharedPreferences("expressionemojicon",Context.MODE_PRIVATE);
        return prefs;
    }

    private void loadRecent() {
        recentEmojiString = getPrefs().getString("expressionRecentEmoji", "");
        // An empty stored value splits into one empty string, so the list holds at least one
        // element after any load.
        recentEmojis = new ArrayList<>(Arrays.asList(recentEmojiString.split(" ")));
    }

    private void saveRecent() {
        recentEmojiString = TextUtils.join(" ", recentEmojis);
        getPrefs().edit().putString("expressionRecentEmoji", recentEmojiString).commit();
    }

    public String getRecentEmojis()  {
        if (TextUtils.isEmpty(recentEmojiString)) {
            loadRecent();
        }
        return recentEmojiString;
    }

    public RecentEmojiStore addRecentEmoji(String emoji) {
        recentEmojis.remove(emoji);
        recentEmojis.add(0, emoji);
        saveRecent();
        return this;
    }

}
