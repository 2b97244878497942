/*
 * Factory contract whose create method returns an object of the first type parameter.
 */
package app.picker.image;

public interface ImageFactory<Image, Video> {
    Image create();
}
