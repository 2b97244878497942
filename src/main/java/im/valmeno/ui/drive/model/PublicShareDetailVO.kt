package im.valmeno.ui.drive.model

/**
 * A file's public share link as its share screen shows it: open or not, the link, and its
 * permission, scope and expiry (expireType, and gmtExpire, -1 for none), and how many accounts,
 * organizations and mobile numbers it is shared with.
 */
class PublicShareDetailVO {
    var shareOpen = false
    var url: String? = null
    var permission = 0
    var scope = 1
    var expireType = 4
    var gmtExpire = -1L
    var accountCount = 0
    var organizationCount = 0
    var mobileCount = 0
}
