/*
 * Tab entry that pairs a title with a NoticeReadMemberFragment, created eagerly for the given read
 * status.
 */
package im.valmeno.ui.channel.activity

import im.valmeno.views.ui.BaseSupportFragment
import im.valmeno.views.ui.viewpager.DefaultTabEntity

/**
 * 群公告未读已读用户切换tab
 */
class NoticeReadMemberTab(title: String,status:Int): DefaultTabEntity(title){
    val fragment : BaseSupportFragment = NoticeReadMemberFragment.newInstance(status)
}
