/*
 * Sectioned list of phone contacts from a friend search. Headers show a title. Content rows show
 * the contact name and number and then one of four states, picked in order: already a friend,
 * unregistered and invitable, unregistered and already invited, or registered but not a friend.
 * The invite and add buttons forward to ContactActionListener, and the divider is shown only when
 * another content row follows.
 */
package im.valmeno.ui.contacts.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios6.LayoutRes2;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import im.valmeno.ui.contacts.adapter.item.ContactsUserItem;

import java.util.List;

/**
 * 搜索好友手机通讯录adapter
 */
public class SearchFriendsPhoneContactsAdapter extends BaseSectionQuickAdapter<ContactsUserItem,BaseViewHolder> {

    /**
     * Set through setActionListener and null until then; while null, button taps do nothing.
     */
    private ContactActionListener actionListener;

    public SearchFriendsPhoneContactsAdapter(List<ContactsUserItem> data) {
        super(LayoutRes2.item_phone_contacts_friends,LayoutRes2.item_header_account,data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ContactsUserItem item) {
        helper.setText(ViewIds.tv_title,item.header);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ContactsUserItem item) {
        // Gives the row a click handler that does nothing, so row taps have no effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击无操作
            }
        });
        holder.setText(ViewIds.tv_name,item.t.contactsName);
        holder.setText(ViewIds.tv_mobile,item.t.mobilePhone);
        //已是好友，
        if(item.t.friend){
            holder.setGone(ViewIds.tv_account_name,false);
            holder.setText(ViewIds.tv_tag,StringIds.already_add);
            holder.setGone(ViewIds.btn_invite,false);
            holder.setGone(ViewIds.tv_tag,true);
        }else if(!item.t.hasRegister && item.t.canInvitation){
            //系统未注册展示邀请注册按钮
            holder.setGone(ViewIds.tv_account_name,false);
            holder.setGone(ViewIds.btn_invite,true);
            holder.setGone(ViewIds.tv_tag,false);
            // The same button serves as "invite" here and "add" below, so its text and listener
            // are reassigned on every bind to match the current state.
            holder.setText(ViewIds.btn_invite,StringIds.invite);
            holder.setGone(ViewIds.tv_account_name,false);
            holder.getView(ViewIds.btn_invite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(actionListener!=null){
                        actionListener.onInvite(item);
                    }
                }
            });
        }else if(!item.t.hasRegister && !item.t.canInvitation){
            //系统未注册并不可邀请注册，已邀请过了
            holder.setGone(ViewIds.tv_account_name,false);
            holder.setGone(ViewIds.btn_invite,false);
            holder.setGone(ViewIds.tv_tag,true);
            holder.setText(ViewIds.tv_tag,StringIds.already_invite);
        }else if(!item.t.friend && item.t.hasRegister){
            //被查询者系统已注册，查询者也未添加为好友
            holder.setGone(ViewIds.tv_account_name,true);
            // The account name is formatted into a string resource that takes accountName as its
            // argument.
            holder.setText(ViewIds.tv_account_name,mContext.getString(StringIds.account_name_xxx,item.t.accountName));
            holder.setGone(ViewIds.btn_invite,true);
            holder.setGone(ViewIds.tv_tag,false);
            holder.setText(ViewIds.btn_invite,StringIds.add);
            holder.getView(ViewIds.btn_invite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(actionListener!=null){
                        actionListener.onAdd(item);
                    }
                }
            });
        }
        // Same divider rule as the friends list: index < size-1 means a next item exists, and the
        // divider shows only if that item is not a header.
        if(mData.indexOf(item)<mData.size()-1 && !mData.get(mData.indexOf(item)+1).isHeader){
            holder.setGone(ViewIds.v_divider,true);
        }else{
            holder.setGone(ViewIds.v_divider,false);
        }
    }

    public void setActionListener(ContactActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Callbacks receive the tapped item. onInvite is for unregistered invitable contacts and onAdd
     * for registered non-friends.
     */
    public interface ContactActionListener{
        void onInvite(ContactsUserItem item);
        void onAdd(ContactsUserItem item);
    }

}
