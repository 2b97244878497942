/*
 * Shows one AccountDO as a recent contact with a name and an avatar. findView must run before
 * bind, which stores the account, picks a display name and fills the avatar. A tap reports the
 * stored account through clickHandler.
 */
package im.valmeno.ui.teleconferencing.search.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.solvovio.module.call.MailStrings;
import app.emoji.ios14.ViewIds;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.views.AvatarUtil;

public class RecentContactViewHolder extends SearchViewHolder<AccountDO> {

    TextView nameView;
    ImageView avatarImage;
    View divider;

    TextView avatarTextView;

    public RecentContactViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(MailStrings.item_search_call_contact_recent, inflater, parent);
    }

    @Override
    public void findView() {
        nameView = (TextView) itemView.findViewById(ViewIds.tv_name);
        avatarImage = (ImageView) itemView.findViewById(ViewIds.iv_avatar);
        divider = itemView.findViewById(ViewIds.divider);
        avatarTextView = (TextView) itemView.findViewById(ViewIds.tv_avatar);
    }

    @Override
    public void onClick(View v) {
        // data is the account stored by the last bind.
        clickHandler.clickItem(data);
    }

    @Override
    public void bind(AccountDO account, LanderContainer container) {
        super.bind(account, container);
        String userName;
        // The name prefers relationName, then accountName, else empty; an empty name later makes
        // the avatar fall back to the mobile digits.
        if (!TextUtils.isEmpty(account.relationName)) {
            userName = account.relationName;
        } else if (!TextUtils.isEmpty(account.accountName)) {
            userName = account.accountName;
        } else {
            userName = "";
        }
        nameView.setText(userName);

        bindAvatar(account.avatar, userName, account.mobile);
    }

    private void bindAvatar(String picUrl, String userName, String mobile) {
        // With no picture the text avatar is shown and the image hidden; otherwise a round image
        // loads from the URL.
        if (TextUtils.isEmpty(picUrl)) {
            avatarTextView.setVisibility(View.VISIBLE);
            avatarImage.setVisibility(View.GONE);
            // For example, name "Kay" gives "K". With no name and mobile "5550123" the text is
            // "0123", and a mobile of fewer than four characters is shown whole.
            String avatarText = mobile;

            // Without a picture, show the first letter of the name or the last four digits of the mobile number
            if (!TextUtils.isEmpty(userName) && !userName.equals(mobile)) {
                avatarText = userName.substring(0, 1);
            } else if (mobile.length() >= 4) {
                avatarText = mobile.substring(mobile.length() - 4);
            }

            avatarTextView.setText(avatarText);
        } else {
            avatarTextView.setVisibility(View.GONE);
            avatarImage.setVisibility(View.VISIBLE);
            AvatarUtil.loadRoundAvatar(context, avatarImage, picUrl);
        }
    }

}
