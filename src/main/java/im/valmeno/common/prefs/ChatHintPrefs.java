package im.valmeno.common.prefs;

import android.content.SharedPreferences;

/**
 * Reads and writes chat hint flags in a SharedPreferences supplied by the caller, which chooses
 * the file they live in. Every setter commits at once through one editor. Getters fall back to
 * defaults when a key is missing: true for the recent-advertisement and find-send-more-metergasis
 * flags, false for the others.
 */
public class ChatHintPrefs {
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;

    public void setRecentAdvertisementShow(boolean show) {
        editor.putBoolean("is_recent_advertisement_show", show).commit();
    }

    public void setSendMoreCardFound(boolean found) {
        editor.putBoolean("is_send_more_card_found", found).commit();
    }

    public void setSendingCard(boolean sending) {
        editor.putBoolean("is_sending_card", sending).commit();
    }

    public boolean isSendMoreCardFound() {
        return prefs.getBoolean("is_send_more_card_found", false);
    }

    public boolean isInputViewBidaClick() {
        return prefs.getBoolean("is_input_view_bida_click", false);
    }

    public void setInputViewBidaClick(boolean is_input_view_bida_click) {
        editor.putBoolean("is_input_view_bida_click", is_input_view_bida_click).commit();
    }

    public boolean isRecentAdvertisementShow() {
        return prefs.getBoolean("is_recent_advertisement_show", true);
    }

    public boolean isFindSendMoreMetergasis() {
        return prefs.getBoolean("is_find_send_more_metergasis", true);
    }

    public void setFindSendMoreMetergasis(boolean show) {
        editor.putBoolean("is_find_send_more_metergasis", show).commit();
    }

    public ChatHintPrefs(SharedPreferences prefs) {
        this.prefs=prefs;
        // The editor is created once here and reused by every setter, so the prefs argument must
        // not be null.
        editor = this.prefs.edit();
    }
}
