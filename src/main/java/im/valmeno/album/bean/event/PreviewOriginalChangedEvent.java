package im.valmeno.album.bean.event;

/**
 * event for original changed
 */

public class PreviewOriginalChangedEvent {

}
