/*
 * Generic event that hands a single data value of type T to subscribers.
 */
package im.valmeno.common.event;

public class DBOpenEvent<T> {
    public T data;

    public DBOpenEvent(T data) {
        this.data = data;
    }
}
