package im.valmeno.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores per-app, per-account session values in a private SharedPreferences file through one
 * shared editor. The orientation and enter-type setters commit at once, but setErrorNumber only
 * stages its value. That value is written by the next commitEdits() or by any other setter's
 * commit on the same editor.
 */
public class AppSessionPrefs {
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;

    public void setErrorNumber(String num) {
        editor.putString("error_number", num);
    }

    public String getErrorNumber() {
        return prefs.getString("error_number", "0");
    }

    public void setRequestedOrientation(int orientation) {
        editor.putInt("requested_orientation", orientation).commit();
    }

    public int getRequestedOrientation() {
        return prefs.getInt("requested_orientation", 1);
    }

    public int getEnterType() {
        return prefs.getInt("enter_type", 0);
    }

    public void setEnterType(int enterType) {
        editor.putInt("enter_type", enterType).commit();
    }

    public void commitEdits() {
        editor.commit();
    }

    public AppSessionPrefs(Context c, int appId, String accountName) {
        if (prefs == null) {
            // Mode 0 is MODE_PRIVATE; appId 3 with account "guest" gives the file "app_3_guest".
            prefs = c.getSharedPreferences("app_" + appId + "_" + accountName, 0);
        }
        editor = prefs.edit();
    }
}
