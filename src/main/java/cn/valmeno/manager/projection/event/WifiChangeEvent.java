/*
 * Marker event with no data; only its type reaches subscribers.
 */
package cn.valmeno.manager.projection.event;

//wifi有变化了
public class WifiChangeEvent {

    public WifiChangeEvent() {
    }
}
