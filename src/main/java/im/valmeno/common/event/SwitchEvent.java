/*
 * Event with no fields; subscribers can react only to its type.
 */
package im.valmeno.common.event;

public class SwitchEvent {

    public SwitchEvent(boolean whiteList, boolean appHome, String appHomeID, String configInfos) {

    }
}
