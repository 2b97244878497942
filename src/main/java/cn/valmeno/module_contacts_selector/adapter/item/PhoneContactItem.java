/*
 * Shows one phone contact as a selectable account row and checks its number before the row may be
 * selected. bindItem hides the use view and shows the choice icon from the presenter state. For
 * unchecked items it installs a row listener that calls isValidPhone and toggles the presenter
 * only when that returns true. isValidPhone strips a +86 prefix, parses the rest with PhoneNumber,
 * and accepts Chinese mobiles or domestic landlines, showing a toast for most rejections.
 * getMobile gives the selection model the number with a country code, defaulting to +86.
 */
package cn.valmeno.module_contacts_selector.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.adapter.base.account.AccountSelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item2.ViewTypeRegistry;
import cn.valmeno.module_contacts_selector.model.ContactModel;

import com.chad.library.adapter.base.BaseViewHolder;

import contacts.selector.core.R;
import listeners.ListenerHub;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.qtui.widget.toast.QtToast;

public class PhoneContactItem extends AccountSelectorItem {
    private static final int itemType = ViewTypeRegistry.idOf(PhoneContactItem.class);
    private ContactModel contact;

    public PhoneContactItem(ContactModel contactModel, LanderContainer landercontainer, ListenerHub listenerhub) {
        super(landercontainer, listenerhub);
        contact = contactModel;
    }

    private boolean isValidPhone() {
        String phone = contact.mobile;
        if (!TextUtils.isEmpty(phone)) {// 手机
            // Only numbers of at least three characters are checked for the prefix, which keeps
            // substring(0, 3) in range. Example: "+8613912345678" becomes "13912345678".
            if (phone.length() > 2) {
                String codePrefix = phone.substring(0, 3);// 3代码前缀
                if (codePrefix.equals("+86")) {
                    phone = phone.substring(3, phone.length());
                }
            }

            try {
                // A parse failure is caught below and ends in false with no toast.
                PhoneNumber pn = PhoneNumber.parse(phone);
                String country = pn.getCountry();
                String phoneNumber = pn.getPhone();
                // isChinaMobile accepts a parsed country of CHINA. With no country, it accepts an
                // 11-digit number starting with 1, so 13912345678 passes by that second rule.
                if (isChinaMobile(country, phoneNumber)) {
                    return true;
                }

                // Otherwise a parsed value starting with 86 must continue with 1, a second digit
                // from the listed set and nine more digits. If it doesn't, the invalid-mobile
                // toast is shown.
                if (pn.subSequence(0, 2).equals("86")) {// 手机
                    String phoneStr = (String) pn.subSequence(2, pn.length());
                    if (phoneStr.matches("(1[3,4,5,6,7,8,9])\\d{9}$")) {
                        return true;
                    } else {
                        QtToast.showToast(getActivity(), R.string.mobilephone_number_incivil);
                    }
                } else if (TextUtils.isEmpty(country) && !pn.subSequence(0, 1).equals("1")) {// 座机
                    if (isLandlineNumber(phoneNumber)){
                        return true;
                    }
                    QtToast.showToast(getActivity(), R.string.phone_number_incivil);
                } else {
                    // Anything else, such as a country other than CHINA without the 86 prefix, is
                    // reported as an invalid mobile.
                    QtToast.showToast(getActivity(), R.string.mobilephone_number_incivil);
                }
            } catch (PhoneNumber.ParsePhoneNumberException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    @Override
    public String getAvatar() {
        return contact.avatar;
    }

    @Override
    public String getId() {
        return contact.id;
    }

    @Override
    public String getMobile() {
        // An empty country code falls back to +86, so "13912345678" is returned as
        // "+8613912345678". Otherwise the stored code is prefixed as it is.
        if (TextUtils.isEmpty(contact.countryCode)) {
            return "+86" + contact.mobile;
        } else {
            return contact.countryCode + contact.mobile;
        }
    }

    @Override
    public String getName() {
        return contact.name;
    }

    @Override
    public SelectorData.Type getType() {
        return SelectorData.Type.ACCOUNT;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_invite_by_mail_list;
    }

    @Override
    public int getViewType() {
        return itemType;
    }

    private boolean isChinaMobile(String country, String phone) {
        if (!TextUtils.isEmpty(country)) {
            return "CHINA".equals(country);
        }

        // Both checks use the trimmed number, so surrounding spaces do not affect length or the
        // leading 1.
        boolean lengthMatch = phone.trim().length() == 11;
        boolean prefixMatch = phone.trim().startsWith("1");
        return lengthMatch && prefixMatch;
    }

    private boolean isLandlineNumber(String number){
        String regex = "^0[1-9]{1}[\\d]{9,10}$";
        return number.matches(regex);
    }

    @Override
    public void bindItem(BaseViewHolder holder) {
        View view = holder.getView(R.id.use);
        // The use view in this shared layout is always hidden for phone contacts.
        view.setVisibility(View.GONE);

        ImageView state = (ImageView) holder.getView(R.id.choice);
        // The choice icon is only ever made visible here and never hidden, so when isShown() is
        // false a recycled row keeps its previous visibility.
        if (isShown()) {
            state.setVisibility(View.VISIBLE);
        }
        state.setSelected(presenter.isSelected());

        // Checked contacts get a disabled icon and base-class click handling, with no phone
        // validation.
        if (isChecked()) {
            state.setEnabled(false);
            bindClick(holder);
        } else {
            holder.itemView.setClickable(true);
            state.setEnabled(true);
            holder.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //选择前判断手机号是否有效
                            if (isValidPhone()) {
                                presenter.toggle();
                            }
                        }
                    }
            );
        }
        // The name and the raw mobile are shown, without the country code that getMobile adds.
        holder.setText(R.id.name, contact.name);
        holder.setText(R.id.mobile, contact.mobile);
    }
}
