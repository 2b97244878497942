package im.valmeno.sdk.contact.event

/**
 * Marker event with no fields: the main screen shows its contacts page on it.
 */
class OrgToContactEvent
