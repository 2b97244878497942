/*
 * Factory contract whose create method returns an object of the second type parameter.
 */
package app.picker.video;

public interface VideoFactory<Multiple, Single> {
    // 相簿：单选
    Single create();
}
