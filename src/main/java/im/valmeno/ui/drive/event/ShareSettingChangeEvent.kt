package im.valmeno.ui.drive.event

/**
 * A public share setting the server accepted: type 1 the scope, 2 the permission, 3 the expiry,
 * with its new value.
 */
class ShareSettingChangeEvent(val type: Int, val value: Int)
