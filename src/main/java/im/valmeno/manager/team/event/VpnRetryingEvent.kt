/*
 * Fieldless event, posted while VpnHelper reports that it is retrying.
 */
package im.valmeno.manager.team.event

class VpnRetryingEvent
