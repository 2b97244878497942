package contacts.select.marker.impl;

import contacts.select.marker.Marker2;

/**
 * 占位标记
 */
public class EmptyMarker implements Marker2 {

}
