/*
 * Event with no fields or behaviour, so subscribers react to its type alone.
 */
package cn.valmeno.manager.projection.event;

public class SettingReChooseWifiEvent {

    public SettingReChooseWifiEvent() {
    }

}
