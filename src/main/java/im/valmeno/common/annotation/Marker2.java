/*
 * Empty marker interface with no members; implementing it only tags a type.
 */
package im.valmeno.common.annotation;

public interface Marker2 {
}
