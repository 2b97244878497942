/*
 * Fieldless event, posted when a status change reports authentication failure.
 */
package im.valmeno.manager.team.event

class VpnAuthFailedEvent
