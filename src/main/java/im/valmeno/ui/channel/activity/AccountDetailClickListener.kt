/*
 * Click handler that opens the account detail route for one group member, passing that member's
 * accountId as the accountId string argument.
 */
package im.valmeno.ui.channel.activity

import android.view.View
import im.valmeno.common.router.RouteBuilder
import im.valmeno.sdk.group.model.GroupMemberSimpleDTO

/**
 * 跳转到个人信息页
 */
class AccountDetailClickListener(private val item: GroupMemberSimpleDTO) : View.OnClickListener {
    override fun onClick(v: View) {
        RouteBuilder.of("/account/detail").apply {
            putString("accountId",item.accountId)
        }.navigate()
    }
}
