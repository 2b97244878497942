/*
 * Lists the accounts held by the phone contact sync as selectable contacts, each followed by a
 * divider, and searches among them by substring. createItems fills contactItems, which search then
 * reads, so search depends on createItems having run first. Selection is always multiple, and an
 * empty list shows a view with a fixed message.
 */
package app.contacts.provider;

import android.view.View;

import app.emoji.ios.StringIds;
import presenter.BaseContactsPresenter;
import app.contacts.source.impl.ListSource;
import app.contacts.selector.SelectorComponent;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorItem;
import cn.valmeno.module_contacts_selector.adapter.item.PhoneContactItem;
import cn.valmeno.module_contacts_selector.adapter.item.common.DividerItem;
import cn.valmeno.module_contacts_selector.model.ContactModel;

import app.contact.sync.PhoneContactSync;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.contact.model.AccountDO;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactPage extends BaseContactsPresenter {
    /**
     * Contact items without their dividers, kept so that search filters only contacts.
     */
    private List<PhoneContactItem> contactItems;

    public PhoneContactPage(LanderContainer lander) {
        super(lander);
    }

    @Override
    public View getEmptyView() {
        return createEmptyView("手机通讯录为空");
    }

    @Override
    public String getSearchHint() {
        return lander.getContext().getString(StringIds.contacts_call_phone_contact_search_hint);
    }

    @Override
    public List<SelectorItem> createItems() {
        List<SelectorItem> items = new ArrayList<>();
        PhoneContactSync phoneContactSync = PhoneContactSync.getInstance(lander.getContext());
        // The reload callback does nothing, and the accounts are read right after the reload call,
        // so they reflect whatever the sync holds at that moment.
        phoneContactSync.reload(new SimpleCallback() {
            @Override
            public void onSuccess(Object o) {

            }
        });
        List<AccountDO> contactAccounts = phoneContactSync.getAccounts();
        contactItems = new ArrayList<>();
        // Each account maps to a ContactModel copying id, name, mobile and country code. The item
        // goes into both lists but its divider only into the displayed one, so three accounts give
        // six displayed items.
        for (AccountDO account : contactAccounts) {
            ContactModel model = new ContactModel();
            model.id = account.id;
            model.name = account.accountName;
            model.mobile = account.mobile;
            model.countryCode = account.getCountryCode();
            PhoneContactItem item = new PhoneContactItem(model, lander,this.listenerHub);
            contactItems.add(item);
            items.add(item);
            items.add(new DividerItem(lander));
        }
        return items;
    }

    @Override
    public List<SelectorItem> search(String keyword) {
        List<SelectorItem> items = new ArrayList<>();
        // Keeps items whose name or mobile contains the keyword as a case-sensitive substring; for
        // keyword "13", a mobile such as "13800000000" matches.
        ListSource.ItemsSupplier supplier = new ListSource.ItemsSupplier() {
            @Override
            public List<SelectorItem> getItems() {
                List<SelectorItem> result = new ArrayList<>();
                for (PhoneContactItem item : contactItems) {
                    if (item.getName().contains(keyword) || item.getMobile().contains(keyword)) {
                        result.add(item);
                    }
                }
                return result;
            }
        };
        // The whole result is one ListSource section, created with an empty string argument.
        items.add(new ListSource(lander, "", supplier).getResult());
        return items;
    }

    @Override
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public List<SelectorComponent> getFilters() {
        return null;
    }
}
