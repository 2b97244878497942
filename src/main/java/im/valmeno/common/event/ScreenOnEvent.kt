/*
 * Marker event with no fields; its type alone is the signal.
 */
package im.valmeno.common.event

class ScreenOnEvent
