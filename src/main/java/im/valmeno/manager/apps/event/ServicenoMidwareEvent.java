/*
 * Field-less event class; its type alone carries the message to receivers.
 */
package im.valmeno.manager.apps.event;

public class ServicenoMidwareEvent {
}
