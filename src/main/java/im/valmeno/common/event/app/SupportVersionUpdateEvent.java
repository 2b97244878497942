/*
 * Event that carries update details and an optional callback, which stays null until setCallback
 * is called.
 */
package im.valmeno.common.event.app;

import im.valmeno.common.utils.thread.callback.VarargsCallback;

import java.util.List;

public class SupportVersionUpdateEvent {
  public String versionName;
  public String updateContent;
  public int versionCode;
  public List<String> changeLogs;
  public VarargsCallback<Object> callback;

  public SupportVersionUpdateEvent(
      String name, String content, int code, List<String> changeLogs) {
    this.versionName = name;
    this.updateContent = content;
    this.versionCode = code;
    this.changeLogs = changeLogs;
  }

  /**
   * Returns this, so the callback can be attached while the event is being built.
   */
  public SupportVersionUpdateEvent setCallback(VarargsCallback<Object> callback) {
    this.callback = callback;
    return this;
  }
}
