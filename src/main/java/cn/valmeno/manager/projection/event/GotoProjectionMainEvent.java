/*
 * Event with no fields, so subscribers react to its type alone.
 */
package cn.valmeno.manager.projection.event;

public class GotoProjectionMainEvent {
}
