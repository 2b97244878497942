/*
 * Marker holding a single id, which stays null when the no-argument constructor is used.
 */
package contacts.select.marker.impl;

import contacts.select.marker.Marker2;

/**
 * 使用id进行标记
 */
public class IdMarker implements Marker2 {

    /**
     * 被标记对象的ID号
     */
    public String id;

    public IdMarker() {
    }

    public IdMarker(String id) {
        this.id = id;
    }
}
