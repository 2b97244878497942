/*
 * Generic event carrying updated data of type T together with a count.
 */
package im.valmeno.common.event;

public class DBUpdataEvent<T> {
    public T data;

    public int count;

    public DBUpdataEvent(T data, int count, int page) {
        this.data = data;
        this.count = count;
    }
}
