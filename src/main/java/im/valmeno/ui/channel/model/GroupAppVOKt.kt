/*
 * Maps a ServicenoDO onto a new GroupAppVO, copying app id, avatar, description and domain id as
 * they are, and the name into appName.
 */
@file:JvmName("GroupAppVOKt")

package im.valmeno.ui.channel.model

import im.valmeno.manager.apps.model.ServicenoDO

/**
 * <des>servicenoDO 转换 GroupAppVO</des>
 */
fun ServicenoDO.toGroupAppVO(): GroupAppVO {
    return GroupAppVO().apply {
        this.appId = this@toGroupAppVO.appId
        this.avatar = this@toGroupAppVO.avatar
        this.desc = this@toGroupAppVO.desc
        this.appName = this@toGroupAppVO.name
        this.domainId = this@toGroupAppVO.domainId
    }
}
