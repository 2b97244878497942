/*
 * Marker pairing a string value with a boolean flag that starts true; setFlag changes the flag and
 * returns this for chaining.
 */
package contacts.select.marker.impl;

import contacts.select.marker.Marker2;

/**
 * 带标记的简单标记类
 */
public class FlaggedMarker implements Marker2 {

    /**
     * 是否可以被选择
     */
    public boolean flag = true;

    /**
     * 被标记的对象
     */
    public String value;

    public FlaggedMarker(String value) {
        this.value = value;
    }

    public FlaggedMarker setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }
}
