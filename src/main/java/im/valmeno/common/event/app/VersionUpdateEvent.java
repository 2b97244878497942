package im.valmeno.common.event.app;

import android.content.Context;

/**
 * Event that carries a Context and a version code stored as a long, both held in final fields.
 */
public class VersionUpdateEvent {
  public final Context context;
  public final long versionCode;

  public VersionUpdateEvent(Context context, long versionCode) {
    this.context = context;
    this.versionCode = versionCode;
  }
}
