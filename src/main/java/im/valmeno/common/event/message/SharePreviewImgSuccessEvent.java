/*
 * Event with no fields, so subscribers react to its type alone.
 */
package im.valmeno.common.event.message;

public class SharePreviewImgSuccessEvent {
  public SharePreviewImgSuccessEvent() {}
}
