/*
 * Marker pairing a name with an enabled flag. The one-argument constructor keeps the default of
 * true, and the two-argument one sets the flag explicitly.
 */
package contacts.select.marker.impl;

import contacts.select.marker.Marker2;

/**
 * 切换标记
 */
public class ToggleMarker implements Marker2 {
    /**
     * 标记内容
     */
    public String name;

    /**
     * true表示是激活状态，false为禁止
     */
    public boolean enabled = true;

    public ToggleMarker(String name) {
        this.name = name;
    }

    public ToggleMarker(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
