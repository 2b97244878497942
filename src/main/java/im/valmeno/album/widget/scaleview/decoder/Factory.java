/*
 * A generic factory whose make call returns a T or throws instantiation exceptions.
 */
package im.valmeno.album.widget.scaleview.decoder;

public interface Factory<T> {
    T make() throws IllegalAccessException, java.lang.InstantiationException;
}
