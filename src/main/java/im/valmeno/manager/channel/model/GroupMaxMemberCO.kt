/*
 * Holds a group's member limit, defaulting to 3000, with a function code string kept alongside.
 */
package im.valmeno.manager.channel.model

import androidx.annotation.Keep

@Keep
class GroupMaxMemberCO {
    // 当前群组成员最大数
    var groupMemberCount: Int = DefaultGroupMaxMember

    companion object {

        const val DefaultGroupMaxMember = 3000

        const val GROUP_MAX_MEMBER_COUNT_FUNCTION_CODE = "29"
    }
}
