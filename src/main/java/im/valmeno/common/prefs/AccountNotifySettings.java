/*
 * Opens a settings store that several processes can share, named by appending the account id to a
 * fixed prefix, and answers whether new-message push is on. The constructor registers this object
 * as a change listener, so the "new_msg_ring" and "new_msg_brate" keys are read again whenever
 * another writer changes them. Every read defaults to true when the key is absent.
 */
package im.valmeno.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import cn.valmeno.multiprocesssp.lib.MultiProcessSharedPreferences;

public class AccountNotifySettings implements SharedPreferences.OnSharedPreferenceChangeListener {
    private SharedPreferences prefs;

    /**
     * A missing store counts as enabled, so push stays on when the constructor could not obtain
     * preferences.
     */
    public boolean isNewMsgPush() {
        return this.prefs == null || this.prefs.getBoolean("new_msg_push", true);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        char c = 65535;
        // Maps the changed key to a case number: the hash narrows the candidates and equals()
        // confirms the match. Unrelated keys, including ones that share a hash, leave c at 65535
        // and match no case in the second switch.
        switch (key.hashCode()) {
            case 513150501:
                if (key.equals("new_msg_brate")) {
                    c = 1;
                    break;
                }
                break;
            case 1402494957:
                if (key.equals("new_msg_ring")) {
                    c = 0;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                sharedPreferences.getBoolean("new_msg_ring", true);
                break;
            case 1:
                sharedPreferences.getBoolean("new_msg_brate", true);
                break;
        }
    }

    public AccountNotifySettings(Context context, String uid) {
        // Mode 4 is Context.MODE_MULTI_PROCESS; for uid "42" the store name is
        // "qt_account_notify_setting42", so each account gets its own file.
        this.prefs = MultiProcessSharedPreferences.getSharedPreferences(context, "qt_account_notify_setting" + uid, 4);
        if (this.prefs != null) {
            this.prefs.registerOnSharedPreferenceChangeListener(this);
            this.prefs.getBoolean("new_msg_ring", true);
            this.prefs.getBoolean("new_msg_brate", true);
        }
    }
}
