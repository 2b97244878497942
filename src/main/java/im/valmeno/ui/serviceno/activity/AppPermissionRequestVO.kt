/*
 * Holds one app permission request: account, app, avatar, creation time and status.
 */
package im.valmeno.ui.serviceno.activity

data class AppPermissionRequestVO(
    var accountId: String,
    var accountName: String,
    var appId: String,
    var appName: String,
    var avatar: String,
    var createTime: Long,
    var status: Int
)
