@file:JvmName("GroupAppVOKt")

package im.valmeno.ui.channel.model

import im.valmeno.manager.apps.model.ServicenoDO

/**
 * <des>servicenoDO 转换 GroupAppVO</des>
 */
fun toGroupAppVO(servicenoDO: ServicenoDO): GroupAppVO {
    // Copies only these five fields, with name going to appName; other GroupAppVO fields keep
    // their defaults.
    return GroupAppVO().apply {
        this.appId = servicenoDO.appId
        this.avatar = servicenoDO.avatar
        this.desc = servicenoDO.desc
        this.appName = servicenoDO.name
        this.domainId = servicenoDO.domainId
    }
}
