/*
 * Renders one account contact as a row in a call-oriented selector list and routes row taps into
 * the selection presenter inherited from AccountSelectorItem. bindItem draws the state icon, the
 * name and the avatar from the wrapped ContactModel. When the item is not checked, a tap first
 * goes through clickInterceptor, which can block the toggle when no free call time remains for an
 * account whose id equals its mobile. The avatar falls back to a text badge built by getAvatarText
 * when the model has no avatar URL.
 */
package cn.valmeno.module_contacts_selector.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.contact.sync.CallRecordRepository;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.account.AccountSelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;
import cn.valmeno.module_contacts_selector.model.ContactModel;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.AvatarUtil;
import app.emoji.ios.LayoutRes2;
import app.emoji.ios.ResourceIds;
import app.emoji.ios.StringIds;
import callback.ClickCallback;
import listeners.ListenerHub;

import com.chad.library.adapter.base.BaseViewHolder;

public class AccountItem2 extends AccountSelectorItem {

    /**
     * The view type is looked up once per class from ViewTypeRegistry, so every AccountItem2
     * shares one recycler view type.
     */
    private static final int VIEW_TYPE = ViewTypeRegistry.idOf(AccountItem2.class);

    /**
     * Returns true to consume a tap. Only accounts whose id equals their mobile number are
     * checked. For them the remaining "callback" free time is read, and at zero or below a
     * two-second toast is shown and the toggle is blocked.
     */
    private ClickCallback clickInterceptor = new ClickCallback() {
        @Override
        public boolean onClick() {
            if (account.id.equals(account.mobile)) {
                long callableTime =
                        CallRecordRepository.getInstance(host).getFreeTime("callback");

                if (callableTime <= 0) {
                    QtToast.showToast(host.getContext(),
                            host.getContext().getResources().getString(StringIds.qt_call_no_free_time), 2000);

                    return true;
                }
            }

            return false;
        }
    };

    private ContactModel account;

    public AccountItem2(ContactModel account, LanderContainer host, ListenerHub listenerHub) {
        super(host, listenerHub);
        this.account = account;
    }

    @Override
    public String getAvatar() {
        return account.avatar;
    }

    @Override
    public String getId() {
        return account.id;
    }

    @Override
    public String getMobile() {
        // A null or empty area code falls back to "+86". For example, mobile "5551234" with no
        // area code gives "+865551234", while area code "+1" gives "+15551234". The area code is
        // joined as stored, with no separator added.
        if (TextUtils.isEmpty(account.areaCode)) {
            return "+86" + account.mobile;
        } else {
            return account.areaCode + account.mobile;
        }
    }

    @Override
    public String getName() {
        return account.name;
    }

    @Override
    public SelectorData.Type getType() {
        return SelectorData.Type.ACCOUNT;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.item_selector_call_account;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    /**
     * Picks the badge text: the first character of the name when the name is non-empty and differs
     * from the mobile, otherwise the last four characters of the mobile. For example, name
     * "5551234" equal to mobile "5551234" gives "1234".
     */
    private String getAvatarText(String name, String mobile) {
        if (!TextUtils.isEmpty(name) && !name.equals(mobile)) {
            return name.substring(0, 1);
        } else {
            return mobile.substring(mobile.length() - 4);
        }
    }

    @Override
    public void bindItem(BaseViewHolder holder) {

        ImageView imageView = holder.getView(ResourceIds.iv_state);

        setVisibility2(imageView);

        imageView.setSelected(presenter.isSelected());

        // Checked items get a disabled state icon and the base class click binding instead of the
        // toggle listener.
        if (isChecked()) {
            imageView.setEnabled(false);

            bindClick(holder);
        } else {
            holder.itemView.setClickable(true);
            imageView.setEnabled(true);

            // A new listener is set on every bind, replacing any listener left on a recycled view.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (clickInterceptor.onClick()) {
                        return;
                    }

                    presenter.toggle();
                }
            });
        }

        holder.setText(ResourceIds.tv_name, account.name);

        TextView avatar_text = holder.getView(ResourceIds.tv_avatar);
        ImageView avatar_image = holder.getView(ResourceIds.iv_avatar);
        // Exactly one of the text badge and the image view is made visible, depending on whether
        // the contact has an avatar URL.
        bindAvatar(avatar_text, avatar_image, account);
    }

    private void bindAvatar(TextView avatar_text, ImageView avatar_image, ContactModel contact) {
        String avatar = contact.avatar;
        if (TextUtils.isEmpty(avatar)) {
            String name = getAvatarText(contact.name, contact.mobile);
            avatar_image.setVisibility(View.GONE);
            avatar_text.setVisibility(View.VISIBLE);
            avatar_text.setText(name);
        } else {
            avatar_image.setVisibility(View.VISIBLE);
            avatar_text.setVisibility(View.GONE);

            AvatarUtil.loadRoundAvatar(host.getContext(), avatar_image, avatar);
        }
    }
}
