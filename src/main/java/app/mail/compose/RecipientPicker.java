/*
 * Lets the user pick mail recipients from the stored address book. initAdapter turns MailManager's
 * addresses into PersonItem rows inside an AccountListMarker, and pickRecipients adds that adapter
 * as a page of a ContactsSelector, so initAdapter has to run first. When selection finishes, the
 * chosen PersonItems are converted back to MailAddress objects and handed to the callback;
 * cancelling reports a CancelException instead.
 */
package app.mail.compose;

import android.app.Activity;
import android.text.TextUtils;

import contacts.selector.ContactsSelector;
import contacts.select.adapter.SelectionResolver;
import contacts.select.ItemFlags;
import contacts.select.SelectConfig;
import contacts.select.Selectable;
import contacts.select.SelectionState;
import app.assist.model.DefaultSelectListener;
import app.assist.model.PersonItem;
import contacts.select.marker.impl.AccountListMarker;
import app.mail.helper.MailManager;
import app.res.string.StringResourceIds;

import cn.valmeno.manager.mail.model.MailAddress;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.CancelException;
import im.valmeno.common.lander.LanderContainer;

import java.util.ArrayList;
import java.util.List;

public class RecipientPicker {
    Activity activity;
    LanderContainer session;

    public RecipientPicker(Activity activity, LanderContainer session) {
        this.activity = activity;
        this.session = session;
    }

    private List<PersonItem> loadRecipients() {
        List<MailAddress> list = MailManager.getInstance(session).listAddresses(null);
        // Stays null when the manager returns null, so the adapter then receives null rather than
        // an empty list.
        List<PersonItem> recipientList = null;
        if (list != null) {
            recipientList = new ArrayList<>();
            for (MailAddress address : list) {
                // Both trailing arguments are the mail address; the code below and
                // onRecipientsPicked treat the item's department field as that address, using it
                // for the name fallback and returning it as MailAddress.address.
                PersonItem item = new PersonItem(address.name, address.address, address.address);
                // fall back to the address when no display name is set
                if (TextUtils.isEmpty(item.name)) {
                    item.name = item.department;
                }
                recipientList.add(item);
            }
        }
        return recipientList;
    }

    AccountListMarker adapter;

    public RecipientPicker initAdapter() {
        adapter = new AccountListMarker(loadRecipients());
        return this;
    }

    public void pickRecipients(SimpleCallback<List<MailAddress>> callback) {
        ContactsSelector.Builder builder = ContactsSelector.create(activity, session);
        SelectConfig config = new SelectConfig(true, 100);
        config.setContactHint(resolveString(StringResourceIds.add_recipient));
        config.setHeaderShown(false);
        config.setDisableLimit(false);
        config.setShowGroup(false);
        builder.addPage(config);
        builder.setConfig(new SelectionState());

        ItemFlags flags = new ItemFlags();
        flags.setShowGroup(true);
        builder.applyExtras(flags);
        builder.addPage(adapter);
        builder.setFilter(new DefaultSelectListener() {
            @Override
            public boolean onCancelSelect() {
                // Cancel is reported to the caller as a failure before the default cancel handling
                // decides the return value.
                callback.onFailure(new CancelException("Cancel"));
                return super.onCancelSelect();
            }

            @Override
            public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                List<Selectable> selectables = resolver.getSelectables();
                onRecipientsPicked(selectables, callback);
                return true;
            }
        });
        builder.open();
    }

    private void onRecipientsPicked(List<Selectable> selectables, SimpleCallback<List<MailAddress>> callback) {
        List<MailAddress> result = new ArrayList<>();
        if (selectables != null) {
            for (Selectable selectable : selectables) {
                // Only PersonItem selections become addresses; any other Selectable is dropped,
                // and a null list still yields an empty success.
                if (selectable instanceof PersonItem) {
                    MailAddress address = new MailAddress();
                    // Reverses the mapping in loadRecipients: department becomes the address and
                    // name the display name, so a recipient stored without a name comes back with
                    // the address as its name.
                    address.address = ((PersonItem) selectable).department;
                    address.name = ((PersonItem) selectable).name;
                    result.add(address);
                }
            }
        }
        callback.onSuccess(result);
    }

    private String resolveString(int resId) {
        return activity.getString(resId);
    }
}
