package im.valmeno.ui.drive.model

/**
 * One choice of a public share's settings (expiry, permission, scope): its label, its code and
 * whether it is the current one.
 */
class ShareTypeVO(var desc: String?, var type: Int, var isSelected: Boolean)
