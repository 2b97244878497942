/*
 * Keeps a most-recent-first list of emoji codes, stored in the emojicon shared preferences under
 * recentEmoji as one space-joined string. getRecentEmojiString loads the stored string lazily, and
 * addRecentEmoji moves a code to the front and writes the list at once.
 */
package im.valmeno.emoji;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecentEmojiManager {
    SharedPreferences prefs;
    Context context;
    static RecentEmojiManager instance;

    public RecentEmojiManager(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context is kept for the life of the instance; later contexts are ignored.
     */
    public static RecentEmojiManager getInstance(Context context) {
        if (instance == null) {
            instance = new RecentEmojiManager(context);
        }
        return instance;
    }

    List<String> recentEmojis = new ArrayList<>(100);
    String recentEmojiString = "";

    private SharedPreferences getPrefs() {
        if (this.prefs == null) {
            this.prefs =
                    this.context.getSharedPreferences("emojicon", Context.MODE_PRIVATE);
        }
        return this.prefs;
    }

    private void load() {
        this.recentEmojiString = getPrefs().getString("recentEmoji", "");
        // An empty stored string splits into a list holding one empty string.
        List<String> arrayList = new ArrayList<String>(Arrays.asList(recentEmojiString.split(" ")));
        this.recentEmojis = arrayList;
    }

    private void save() {
        this.recentEmojiString = TextUtils.join(" ", this.recentEmojis);
        // commit writes synchronously on the calling thread; its result is ignored.
        getPrefs().edit().putString("recentEmoji", this.recentEmojiString).commit();
    }

    public String getRecentEmojiString() {
        // Loads while the cached string is empty, so an empty stored list is read again on each
        // call.
        if (TextUtils.isEmpty(this.recentEmojiString)) {
            load();
        }
        return this.recentEmojiString;
    }

    public RecentEmojiManager addRecentEmoji(String code) {
        // Removing first keeps each code at most once: adding b to [a, b, c] gives [b, a, c].
        this.recentEmojis.remove(code);
        this.recentEmojis.add(0, code);
        save();
        return this;
    }
}
