package im.valmeno.ui.serviceno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import im.valmeno.views.AvatarUtil
import im.valmeno.work.R

/**
 * The smart assistants to discover: each row shows the assistant's avatar, name and enterprise,
 * and an add button (a child click) until the user has it, then that it is added.
 */
class SmartAssistantDiscoverAdapter :
    BaseQuickAdapter<SmartAssistDiscoverVO, BaseViewHolder>(R.layout.item_smart_assistant_discover) {

    override fun convert(helper: BaseViewHolder, item: SmartAssistDiscoverVO) {
        AvatarUtil.loadServiceNoAvatar(mContext, helper.getView(R.id.iv_header), item.vo.avatar)
        helper.setText(R.id.tv_name, item.vo.appName)
        helper.setText(R.id.tv_enterprise_name, item.enterpriseName)
        helper.setGone(R.id.tv_add, !item.isFollow)
        helper.setGone(R.id.tv_added, item.isFollow)
        helper.addOnClickListener(R.id.tv_add)
    }
}
