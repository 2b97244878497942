package im.valmeno.ui.serviceno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cisdi.im.R;

import im.valmeno.sdk.contact.model.AccountModel;
import im.valmeno.views.AvatarUtil;

/**
 * The rows of a service number's managers: each account's avatar and name. The avatar is a child
 * view, so a tap on it goes to the item-child listener and a tap elsewhere on the row to the item
 * listener.
 */
public class ManagerListAdapter extends BaseQuickAdapter<AccountModel, BaseViewHolder> {

    public ManagerListAdapter() {
        super(R.layout.item_serviceno_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountModel item) {
        helper.setText(R.id.tv_name, item.getName());
        AvatarUtil.loadAvatar(mContext, helper.getView(R.id.iv_avatar), item.getAvatar());
        helper.addOnClickListener(R.id.iv_avatar);
    }
}
