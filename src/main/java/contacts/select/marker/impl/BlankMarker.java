package contacts.select.marker.impl;

import contacts.select.marker.Marker2;

/**
 * 占位填补标记
 */
public class BlankMarker implements Marker2 {
}
