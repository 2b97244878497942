/*
 * Marker holding a name, an id and a description text.
 */
package contacts.select.marker.impl;

import contacts.select.marker.Marker2;

/**
 * 使用ID进行标记
 */
public class ContactMarker implements Marker2 {
    /**
     * 被标记的对象
     */
    public String name;

    /**
     * 描述文本
     */
    public String description;

    /**
     * 被标记对象的ID号
     */
    public String id;

    public ContactMarker(String name, String id) {
        this.name = name;
        // description is set to an empty string rather than left null, and it has to be assigned
        // afterwards to hold text.
        this.description = "";
        this.id = id;
    }
}
