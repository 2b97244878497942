/*
 * Carries a setting id and the new integer state of that page switch.
 */
package cn.valmeno.ui.projection.event;

/**
 * 页面开关的事件
 *
 */
public class SettingSwitchEvent {
    public int settingId;
    public int state;

    public SettingSwitchEvent(int settingId, int state) {
        this.settingId = settingId;
        this.state = state;
    }
}
