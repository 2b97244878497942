/*
 * Marker holding a single name, which stays null when the no-argument constructor is used.
 */
package contacts.select.marker.impl;

import contacts.select.marker.Marker2;

/**
 * 使用name进行标记
 */
public class NameMarker implements Marker2 {
    /**
     * 被标记的对象
     */
    public String name;


    public NameMarker() {
    }

    public NameMarker(String name) {
        this.name = name;
    }
}
