/*
 * Renders phone-book contacts in sections, with one header row per group and one row per
 * PhoneContactsUserVO. Each row takes one of four states from its friend, hasRegister and
 * canInvitation flags and shows either a tag or an action button. Button taps go to the
 * ContactActionListener registered with setActionListener. A divider is drawn only between
 * consecutive items of the same section.
 */
package im.valmeno.ui.contacts.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.ui.contacts.adapter.item.ContactsUserItem;
import im.valmeno.ui.contacts.model.PhoneContactsUserVO;

import java.util.List;

public class ContactsUserAdapter extends BaseSectionQuickAdapter<ContactsUserItem, BaseViewHolder> {

    private ContactActionListener actionListener;

    public ContactsUserAdapter(List<ContactsUserItem> list) {
        super(LayoutRes2.item_phone_contacts_friends, LayoutRes2.item_header_account, list);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ContactsUserItem item) {
        helper.setText(ViewIds.tv_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContactsUserItem item) {
        helper.setText(ViewIds.tv_name, ((PhoneContactsUserVO) item.t).contactsName);
        helper.setText(ViewIds.tv_mobile, ((PhoneContactsUserVO) item.t).mobilePhone);

        // The four branches cover every flag combination. friend is checked first. An unregistered
        // contact then shows as invitable or already invited according to canInvitation, and a
        // registered non-friend gets the add button.
        if (((PhoneContactsUserVO) item.t).friend) {
            // 已经是好友：显示已添加
            helper.setGone(ViewIds.tv_account_name, false);
            helper.setText(ViewIds.tv_tag, StringIds.already_add);
            helper.setGone(ViewIds.btn_invite, false);
            helper.setGone(ViewIds.tv_tag, true);
        }
        else if (!((PhoneContactsUserVO) item.t).hasRegister && ((PhoneContactsUserVO) item.t).canInvitation) {
            // 未注册：显示邀请
            helper.setGone(ViewIds.tv_account_name, false);
            helper.setGone(ViewIds.btn_invite, true);
            helper.setGone(ViewIds.tv_tag, false);
            helper.setText(ViewIds.btn_invite, StringIds.invite);
            helper.setGone(ViewIds.tv_account_name, false);
            // Taps are ignored while no listener is set.
            helper.getView(ViewIds.btn_invite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onInvite(item);
                    }
                }
            });
        }
        else if (!((PhoneContactsUserVO) item.t).hasRegister && !((PhoneContactsUserVO) item.t).canInvitation) {
            // 未注册且不可邀请：显示已邀请
            helper.setGone(ViewIds.tv_account_name, false);
            helper.setGone(ViewIds.btn_invite, false);
            helper.setGone(ViewIds.tv_tag, true);
            helper.setText(ViewIds.tv_tag, StringIds.already_invite);
        }
        else if (!((PhoneContactsUserVO) item.t).friend && ((PhoneContactsUserVO) item.t).hasRegister) {
            // 系统联系人已注册，显示添加按钮
            helper.setGone(ViewIds.tv_account_name, true);
            // Only this state shows the account name line, formatted through the account_name_xxx
            // string.
            helper.setText(ViewIds.tv_account_name, mContext.getString(StringIds.account_name_xxx, ((PhoneContactsUserVO) item.t).accountName));
            helper.setGone(ViewIds.btn_invite, true);
            helper.setGone(ViewIds.tv_tag, false);
            helper.setText(ViewIds.btn_invite, StringIds.add);
            helper.getView(ViewIds.btn_invite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onAdd(item);
                    }
                }
            });
        }
        // The divider shows only when another item, not a header, follows. For rows [header, A, B,
        // header, C], A gets a divider while B and C do not.
        if (mData.indexOf(item) < mData.size() - 1 && !mData.get(mData.indexOf(item) + 1).isHeader) {
            helper.setGone(ViewIds.v_divider, true);
        }
        else {
            helper.setGone(ViewIds.v_divider, false);
        }
    }

    public void setActionListener(ContactActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Callback for the row buttons, receiving the whole item: onInvite fires from the invite state
     * and onAdd from the registered non-friend state.
     */
    public interface ContactActionListener {
        void onInvite(ContactsUserItem item);

        void onAdd(ContactsUserItem item);
    }
}
