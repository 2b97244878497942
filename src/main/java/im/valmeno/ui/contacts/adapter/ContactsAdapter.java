/*
 * Shows quick contacts as a sectioned list: header rows carry a title, and item rows wrap an
 * AccountVO in item.t. Tapping a row opens a single chat, and tapping its avatar opens the account
 * detail. A long press offers a menu to message the contact or remove them from quick contacts
 * through the presenter. Removal shows a progress dialog and reports only failures; the list
 * itself is not changed here.
 */
package im.valmeno.ui.contacts.adapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.contacts.presenter.ContactsFacade;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.contacts.adapter.item.AccountItem;
import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.views.ErrorMessages;

public class ContactsAdapter extends BaseSectionQuickAdapter<AccountItem, BaseViewHolder> {

    private ContactsFacade presenter;

    protected ContactsAdapter() {
        super(0, 0, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AccountItem item) {
        // Every non-header row holds an AccountVO in item.t, hence the casts.
        helper.setText(ViewIds.tv_name, ((AccountVO) item.t).name);
        // Glide loads the avatar with a round crop and shows a default round placeholder while
        // loading.
        Glide.with(mContext)
                .load(((AccountVO) item.t).avatar)
                .placeholder(DrawableIds.ic_default_avatar_round)
                .transform(new CircleCrop(mContext))
                .into((ImageView) helper.getView(ViewIds.iv_avatar));
        // The divider is shown only for selected items; setGone hides it when selected is false.
        helper.setGone(ViewIds.v_divider, item.selected);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder route = RouteBuilder.of("/message/chat/single");
                route.putValue("id", ((AccountVO) item.t).id);
                route.navigate();
            }
        });
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position is looked up in the current data at press time; indexOf gives -1 if
                // the item is no longer in the list.
                int position = mData.indexOf(item);
                showItemMenu(((AccountVO)item.t).id, position);
                return true;
            }
        });
        helper.getView(ViewIds.iv_avatar).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                RouteBuilder route = RouteBuilder.of("/account/detail");
                route.putValue("id", ((AccountVO) item.t).id);
                // The detail route gets the id under the key "id" and a fixed type "4".
                route.putValue("type", "4");
                route.navigate();
            }
        });
    }

    @Override
    protected void convertHead(BaseViewHolder helper, AccountItem item) {
        helper.setText(ViewIds.tv_title, item.header);
    }

    private void showItemMenu(final String accountId, final int position) {
        // Menu order matters: index 0 opens the chat and 1 removes the quick contact. Index 2, the
        // cancel entry, matches no branch, so the dialog just closes.
        String[] items = new String[]{
                mContext.getString(StringIds.send_message),
                mContext.getString(StringIds.contact_list_cancle_quick_contact),
                mContext.getString(StringIds.cancel)};
        Dialog listDialog =
                DialogFactory.createListDialog(ActivityStack.currentActivity(), items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // Send message
                            RouteBuilder route = RouteBuilder.of("/message/chat/single");
                            route.putValue("id", accountId);
                            route.navigate();
                        }
                        else if (which == 1) {
                            // 取消快捷联系人
                            cancelQuickContact(accountId, position);
                        }
                    }
                });
        listDialog.show();
    }

    private void cancelQuickContact(final String accountId, int position) {
        QtAlertDialog progressDialog =
                DialogFactory.createCancelableProgress(ActivityStack.currentActivity(), true);
        Dialog dialog = progressDialog;
        progressDialog.show();
        // os[0] is the success flag, and on failure os[1] is mapped to an error string resource
        // for the toast. Success does nothing beyond dismissing the dialog.
        presenter.removeTopContacts(accountId, new Invoker() {
            @Override
            public void invoke(Object... os) {
                dialog.dismiss();
                if (!(Boolean) os[0]) {
                    QtToast.showToast(mContext, ErrorMessages.getErrorStringRes(os[1]));
                }
            }
        });
    }
}
