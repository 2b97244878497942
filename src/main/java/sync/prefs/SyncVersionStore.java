/*
 * Keeps one sync version number in SharedPreferences, reading -1 when none was stored;
 * setSyncVersion only stages the value on a shared editor until commitEdits writes it
 * synchronously.
 */
package sync.prefs;

import android.content.SharedPreferences;

public class SyncVersionStore {

  private static final String SYNC_VERSION_STORE_KEY = "data_syn_version";

  private SharedPreferences prefs;
  SharedPreferences.Editor editor;

  public SyncVersionStore(SharedPreferences prefs) {
    this.prefs = prefs;
    this.editor = prefs.edit();
  }

  public int getSyncVersion() {
    return prefs.getInt(SYNC_VERSION_STORE_KEY, -1);
  }

  public void commitEdits() {
    editor.commit();
  }

  public void setSyncVersion(int version) {
    editor.putInt(SYNC_VERSION_STORE_KEY, version);
  }
}
