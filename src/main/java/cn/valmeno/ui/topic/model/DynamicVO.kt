package cn.valmeno.ui.topic.model

import cn.valmeno.manager.topic.model.DynamicDO

/**
 * A post as the lists show it: the post, and its sending state (10 sending, 11 failed, as
 * DynamicDO's type; null for a post from the server).
 */
data class DynamicVO(var dynamicDO: DynamicDO, var type: Int? = null) {
    val itemId: String?
        get() = dynamicDO.itemId

    /** Whether the post is still sending or failed to send, and so is on this device alone. */
    fun isNotSend() = type == 10 || type == 11
}
