/*
 * Event that carries the Context in which permissions should be requested.
 */
package im.valmeno.common.event.login;

import android.content.Context;

/**
 * 请求权限
 */
public class PermissionRequestEvent {

  public Context context;

  public PermissionRequestEvent(Context context) {
    this.context = context;
  }
}
