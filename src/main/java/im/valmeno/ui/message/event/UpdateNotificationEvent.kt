/*
 * Defines an event type that has no fields or members.
 */
package im.valmeno.ui.message.event

class UpdateNotificationEvent
