/*
 * Marker holding two strings, first and second, both null until assigned.
 */
package contacts.select.marker.impl;

import contacts.select.marker.Marker2;

/**
 * 配对标记
 */
public class PairMarker implements Marker2 {

    public String first;

    public String second;

}
