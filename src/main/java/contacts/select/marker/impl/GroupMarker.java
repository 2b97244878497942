/*
 * Marker with no fields; instances differ only by their class.
 */
package contacts.select.marker.impl;

import contacts.select.marker.Marker2;

/**
 * 空类，该类只起到占位作用即可
 */
public class GroupMarker implements Marker2 {

    public GroupMarker() {
    }
}
