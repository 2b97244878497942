/*
 * Drives one-to-one calls from the contacts screen. openSelector lets the user pick contacts,
 * refuses self, foreign and missing numbers, fills accounts and opens the call route; callAccount
 * does the same for an account chosen elsewhere. loadRecords asks the store for recent calls with
 * argument 0, and the two search methods match local call users or phone contacts by substring.
 * onRecordSelected puts the chosen record in RecentCallHolder before opening the detail screen.
 */
package app.call.manage;

import android.app.Activity;
import android.text.TextUtils;

import app.assist.model.DefaultSelectListener;
import app.assist.model.PersonItem;
import app.contact.sync.PhoneContactSync;
import app.emoji.ios14.StringResources;

import contacts.select.ItemFlags;
import contacts.select.SelectConfig;
import contacts.select.SelectFilter;
import contacts.select.Selectable;
import contacts.select.adapter.SelectionResolver;
import contacts.select.marker.Marker2;
import contacts.selector.ContactsSelector;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.teleconferencing.model.TeleconferencingRecentDO;
import im.valmeno.manager.teleconferencing.model.TeleconferencingUserDO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;

import java.util.ArrayList;
import java.util.List;

public class ContactCallHelper extends BaseCallHelper {
    /**
     * Refilled from the store on every getUserList call.
     */
    public List<TeleconferencingUserDO> userList = new ArrayList<>();

    public ContactCallHelper(Activity activity, LanderContainer context) {
        super(activity, context);
    }

    public void openSelector(Marker2 marker) {
        ContactsSelector.Builder builder = ContactsSelector.create(activity, context);
        SelectConfig config = new SelectConfig(false, 2);
        config.setContactHint(activity.getResources().getString(StringResources.tel_choose_activity_title));
        config.setDisableLimit(false);
        config.setHeaderShown(false);
        builder.setConfig(config);
        builder.addPage(marker);
        ItemFlags itemFlags = new ItemFlags();
        itemFlags.setShowAll(true);
        builder.applyExtras(itemFlags);
        // A return of true refuses the selectable; each refusing branch shows its own toast.
        builder.setFilter(new SelectFilter() {
            @Override
            public boolean accept(Selectable selectable, List<Selectable> next) {
                if (selectable instanceof PersonItem) {
                    try {
                        // A mobile that fails to parse skips the self and country checks and is
                        // judged only by rejectNoMobile.
                        PhoneNumber phoneNumber = PhoneNumber.parse(((PersonItem) selectable).getMobile());
                        String mobile = phoneNumber.getPhone();
                        String country = phoneNumber.getCountry();
                        // Compares the parsed local number with the current user's mobile, so a
                        // contact holding the user's own number cannot be picked.
                        if (!TextUtils.isEmpty(mobile) && mobile.equals(getMyAccount().mobile)) {
                            QtToast.showToast(activity, (activity.getResources().getString(StringResources.call_can_not_call_self)), 2000);
                            return true;
                        }
                        if (!TextUtils.isEmpty(country)) {
                            if (!country.equals("+86")) {
                                QtToast.showToast(activity, (activity.getResources().getString(StringResources.cant_choose_foreign)), 2000);
                                return true;
                            }
                        }
                    } catch (PhoneNumber.ParsePhoneNumberException e) {
                        e.printStackTrace();
                    }
                }
                return rejectNoMobile(selectable);
            }
        });

        builder.setListener(new DefaultSelectListener() {
            @Override
            public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                List<Selectable> fromChat = resolver.getSelectables();
                // An empty selection leaves accounts untouched and opens nothing. Otherwise
                // accounts is filled first and opening the route is queued after, so the route
                // sees the new list.
                if (fromChat != null && fromChat.size() > 0) {
                    setSelectedContacts(fromChat);
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            fetchCallUsers(true);
                        }
                    });
                }
                return true;
            }
        });
        builder.open();
    }

    @Override
    public void loadRecords() {
        // The class-wide lock keeps two helpers from rebuilding the lists at the same time.
        synchronized (ContactCallHelper.class) {
            List<TeleconferencingRecentDO> recent = callStore.getRecentCalls(0);
            // An empty result keeps the earlier records rather than clearing them, and
            // endedRecords is still rebuilt from whatever recentCalls holds.
            if (recent.size() > 0) {
                recentCalls.clear();
                recentCalls.addAll(recent);
            }
            endedRecords.clear();
            for (TeleconferencingRecentDO call : recentCalls) {
                // Only ended calls (status 3) whose account differs from the current container's
                // id are kept.
                if (call.getStatus() == 3 && !call.getAccountId().equals(context.getId())) {
                    endedRecords.add(call);
                }
            }
            refreshUserAvatars();
        }

    }

    /**
     * Matching is a case-sensitive substring test on name or mobile; an empty filter matches every
     * user, since any string contains the empty string.
     */
    public List<AccountDO> searchUsers(String filterString) {
        List<TeleconferencingUserDO> users = getUserList();
        List<AccountDO> newUsers = new ArrayList<>();
        newUsers.clear();
        for (TeleconferencingUserDO user : users) {
            if (user.getName().contains(filterString) || user.getMobilephone().contains(filterString)) {
                AccountDO account = new AccountDO();
                account.id = user.getId();
                account.accountName = user.getName();
                account.avatar = user.getAvatar();
                account.mobile = user.getMobilephone();
                newUsers.add(account);
            }
        }
        return newUsers;
    }

    public List<TeleconferencingUserDO> getUserList() {
        // Returns the shared field itself, so a later call changes a list the caller may still
        // hold.
        userList.clear();
        userList.addAll(callStore.getLocalUsers());
        return userList;
    }

    @Override
    public void onRecordSelected(TeleconferencingRecentDO item) {
        List<TeleconferencingRecentDO> fresh = new ArrayList<>();
        fresh.add(item);
        RecentCallHolder.getInstance().setRecords(fresh);
        RouteBuilder builder = RouteBuilder.of(activity, "/call/detail");
        builder.navigate();
    }

    public AccountDO toAccount(TeleconferencingUserDO person) {
        AccountDO account = new AccountDO();
        account.id = person.getId();
        account.avatar = person.getAvatar();
        account.mobile = person.getMobilephone();
        account.accountName = person.getName();
        return account;
    }

    public List<AccountDO> searchPhoneContacts(String query) {
        PhoneContactSync contactSync = PhoneContactSync.getInstance(context.getContext());
        contactSync.reload(new SimpleCallback() {

            @Override
            public void onSuccess(Object result) {

            }
        });
        List<AccountDO> accountList = contactSync.getAccounts();
        List<AccountDO> results = new ArrayList<>();
        results.clear();
        // Null entries are skipped, and the else-if adds a contact once even when both its account
        // name and relation name match.
        for (AccountDO ado : accountList) {
            if (ado != null) {
                if (!TextUtils.isEmpty(ado.accountName) && ado.accountName.contains(query)) {
                    results.add(ado);
                } else if (!TextUtils.isEmpty(ado.relationName) && ado.relationName.contains(query)) {
                    results.add(ado);
                }
            }
        }
        // Caps the result at the first 100 matches; copying the sublist keeps the result separate
        // from the full list.
        int size = 100;
        if (results.size() > size) {
            results = new ArrayList<>(results.subList(0, size));
        }
        return results;
    }

    public void callAccount(AccountDO account) {
        // Calling oneself is refused before any other check.
        if (context.getId().equals(account.id)) {
            QtToast.showToast(activity, (StringResources.call_can_not_call_self));
            return;
        }

        // An account whose id equals its mobile is a phone-only entry, like those
        // buildPhoneAccounts creates; such calls also need an enterprise and free "callback" time.
        if (account.id.equals(account.mobile)) {
            if (!hasEnterprise()) {
                return;
            }
            if (!hasFreeTime("callback")) {
                return;
            }
        }
        // Replaces any earlier selection with this one account before opening the route.
        accounts.clear();
        accounts.add(account);
        fetchCallUsers(true);
    }
}
