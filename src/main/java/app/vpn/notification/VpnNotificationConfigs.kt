/*
 * Holds a mutable top-level notification config with a fixed title and the logo drawable.
 */
@file:JvmName("VpnNotificationConfigs")

package app.vpn.notification

import app.resources.Drawables

var config = VpnNotificationConfig(
    "你正在使用企业内部网络，已建立安全连接。",
    Drawables.ic_valmeno_logo
)
