package contacts.select.marker;

/**
 * 标记接口
 */
public interface Marker2 {

}
