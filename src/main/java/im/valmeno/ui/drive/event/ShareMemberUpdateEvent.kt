/*
 * Declares an empty class, so an instance carries no data beyond its type.
 */
package im.valmeno.ui.drive.event

class ShareMemberUpdateEvent
