/*
 * Shows each account with its name and a round avatar loaded from its avatar field; the list
 * passed in becomes the adapter's data.
 */
package im.valmeno.ui.contacts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cisdi.im.R;

import app.emoji.ios6.ViewIds;

import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.views.AvatarUtil;

import java.util.List;

/**
 * The accounts an account-type extended field holds: each one's avatar and name.
 */
public class CustomAccountFieldAdapter extends BaseQuickAdapter<AccountVO, BaseViewHolder> {

    public CustomAccountFieldAdapter(List<AccountVO> accounts) {
        super(R.layout.item_custom_account_field, accounts);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountVO account) {
        // The view ids come from ViewIds and the row layout from R.
        holder.setText(ViewIds.tv_name, account.name);
        AvatarUtil.loadRoundAvatar(mContext, holder.getView(ViewIds.iv_avatar), account.avatar);
    }
}
