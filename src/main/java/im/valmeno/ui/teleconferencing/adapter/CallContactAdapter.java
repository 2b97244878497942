/*
 * Binds TeleconferencingUserDO items from a ContactCallHelper's user list into recent-contact
 * rows, showing each user's name and either a circular image avatar loaded with Glide or a text
 * avatar. The list is fetched from the helper a single time, in the constructor.
 */
package im.valmeno.ui.teleconferencing.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.emoji.ios14.DrawableIds;
import app.call.module.teleconference.MailStrings;
import app.emoji.ios14.ViewIds;
import app.call.manage.ContactCallHelper;

import im.valmeno.common.utils.bitmap.CircleCrop;
import im.valmeno.manager.teleconferencing.model.TeleconferencingUserDO;

public class CallContactAdapter extends BaseQuickAdapter<TeleconferencingUserDO, BaseViewHolder> {

    public CallContactAdapter(ContactCallHelper helper) {
        super(MailStrings.item_call_contact_recent, helper.getUserList());
    }

    @Override
    protected void convert(BaseViewHolder helper, TeleconferencingUserDO teleconferencingUserDO) {
        // The name text is set only when a name is present.
        if (teleconferencingUserDO.getName() != null) {
            helper.setText(ViewIds.tv_name, teleconferencingUserDO.getName());
        }

        // The image is used only when an avatar exists and the id is null or differs from the
        // mobile number; a user whose id equals their phone number gets a text avatar even when an
        // avatar is set.
        if (teleconferencingUserDO.getAvatar() != null &&
                (teleconferencingUserDO.getId() == null || !teleconferencingUserDO.getId().equals(teleconferencingUserDO.getMobilephone()))) {
            helper.getView(ViewIds.tv_avatar).setVisibility(View.GONE);
            helper.getView(ViewIds.iv_avatar).setVisibility(View.VISIBLE);

            // The placeholder shows until loading finishes, and CircleCrop crops the loaded image
            // to a circle.
            Glide.with(mContext)
                    .load(teleconferencingUserDO.getAvatar())
                    .placeholder(DrawableIds.ic_default_avatar_round)
                    .transform(new CircleCrop(mContext))
                    .into(((ImageView) helper.getView(ViewIds.iv_avatar)));
        } else {
            helper.getView(ViewIds.tv_avatar).setVisibility(View.VISIBLE);
            helper.getView(ViewIds.iv_avatar).setVisibility(View.GONE);

            // The text avatar is the full name when it is non-empty and differs from the id,
            // otherwise the last four characters of the mobile number, e.g. "13800001234" gives
            // "1234"; if the number is empty the text is not set.
            if (!TextUtils.isEmpty(teleconferencingUserDO.getName()) && !teleconferencingUserDO.getName().equals(teleconferencingUserDO.getId())) {
                String nickName = teleconferencingUserDO.getName();
                String avatarText = TextUtils.isEmpty(nickName) ? "" : nickName;
                helper.setText(ViewIds.tv_avatar, avatarText);
            } else {
                String phoneNumber = teleconferencingUserDO.getMobilephone();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    String phone = phoneNumber.substring(phoneNumber.length() - 4);
                    helper.setText(ViewIds.tv_avatar, phone);
                }
            }
        }
    }
}
