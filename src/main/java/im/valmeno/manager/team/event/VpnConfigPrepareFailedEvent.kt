/*
 * Fieldless marker event; subscribers tell it apart by its type alone.
 */
package im.valmeno.manager.team.event

class VpnConfigPrepareFailedEvent
