/*
 * A payload-free event class; receivers react to its type alone.
 */
package im.valmeno.sdk.group.event;

public class DiscoverGroupUpdateEvent {}
