/*
 * Generic event type with no members, so subscribers can tell it apart only by its type.
 */
package im.valmeno.common.event.app;

public class FindInstanceEvent<T> {

}
