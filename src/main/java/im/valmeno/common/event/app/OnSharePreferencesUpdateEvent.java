/*
 * Immutable event that carries a SharedPreferences instance along with its old and new version
 * numbers, all held in final fields.
 */
package im.valmeno.common.event.app;

import android.content.SharedPreferences;

/**
 * SharePreference数据发生变更
 */
public class OnSharePreferencesUpdateEvent {
  public final SharedPreferences preferences;
  public final int oldVersion;
  public final int newVersion;

  public OnSharePreferencesUpdateEvent(SharedPreferences p, int o, int n) {
    this.preferences = p;
    this.oldVersion = o;
    this.newVersion = n;
  }
}
