package im.valmeno.ui.serviceno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.ViewIds;
import im.valmeno.ui.serviceno.adapter.assistant.SmartAssistantVO;
import im.valmeno.views.AvatarUtil;

/**
 * The smart assistants the user has: each row shows the assistant's avatar, which opens its
 * details, its name and the enterprise it belongs to.
 */
public class SmartAssistantAdapter extends BaseQuickAdapter<SmartAssistantVO, BaseViewHolder> {

    public SmartAssistantAdapter() {
        super(LayoutIds.item_smart_assistant);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartAssistantVO item) {
        AvatarUtil.loadServiceNoAvatar(mContext, helper.getView(ViewIds.iv_header), item.getServicenoDO().getAvatar());
        helper.setText(ViewIds.tv_name, item.getServicenoDO().getName());
        helper.setText(ViewIds.tv_enterprise_name, item.getEnterpriseName());
        helper.addOnClickListener(ViewIds.iv_header);
    }
}
