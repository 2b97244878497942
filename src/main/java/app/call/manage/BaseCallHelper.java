/*
 * Shared base for the call screens: it keeps the activity and container, looks up the call record
 * store and contact service once in the constructor, and holds three lists that subclasses fill.
 * Subclasses load records into recentCalls and endedRecords. setSelectedContacts, or a subclass
 * directly, fills accounts before fetchCallUsers opens the call route, which reads accounts back
 * through the registered "get_call_users" function. The remaining checks (enterprise, free time,
 * foreign or missing mobile) show a toast and return a boolean so callers can stop early.
 */
package app.call.manage;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.assist.model.PersonItem;
import app.contact.sync.CallRecordRepository;
import app.emoji.ios14.StringResources;

import contacts.select.Selectable;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.teleconferencing.model.TeleconferencingRecentDO;
import im.valmeno.manager.teleconferencing.model.TeleconferencingUserDO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.views.ErrorMessages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCallHelper {
    public Activity activity;
    public LanderContainer context;

    public MyAccountDO myAccount;
    /**
     * Accounts to call, replaced by setSelectedContacts or by subclasses and handed as is to the
     * call route's callback in deliverUsers.
     */
    public List<AccountDO> accounts = new ArrayList<>();
    public List<TeleconferencingRecentDO> recentCalls = new ArrayList<>();
    /**
     * Records with status 3 not owned by the current account, rebuilt on every loadRecords.
     */
    public List<TeleconferencingRecentDO> endedRecords = new ArrayList<>();
    public CallRecordRepository callStore;
    public ContactService contactService;

    public BaseCallHelper(Activity activity, LanderContainer context) {
        this.activity = activity;
        this.context = context;
        this.callStore = CallRecordRepository.getInstance(context);
        // Resolved once per helper through the container's id, so every lookup below goes through
        // this one service instance.
        contactService = QtRouter.getInstance().navigation(context.getId(), ContactService.class);
    }

    public abstract void loadRecords();

    // ids that are not 32 characters long are phone numbers rather than account ids
    private List<AccountDO> buildPhoneAccounts(List<Selectable> selectables) {
        // Example: a 32-character id and "5551234" give one AccountDO whose id and mobile are both
        // "5551234"; the 32-character id is left to the lookup in setSelectedContacts.
        List<AccountDO> list = new ArrayList<>();
        for (Selectable t : selectables) {
            if (TextUtils.isEmpty(t.getId())) {
                continue;
            }
            if (t.getId().length() != 32) {
                AccountDO ado = new AccountDO();
                ado.id = t.getId();
                ado.accountName = t.getName();
                ado.mobile = t.getId();
                list.add(ado);
            }
        }
        return list;
    }

    /**
     * Returns true only for a non-empty enterprise list; an empty list shows a toast, while a
     * DbException returns false with no toast.
     */
    public boolean hasEnterprise() {
        try {
            EnterpriseService service = QtRouter.getInstance().navigation(context.getId(), EnterpriseService.class);
            if (service.getAccountEnterpriseHelper().getEnterpriseList().size() > 0) return true;
            QtToast.showToast(activity, (StringResources.no_enterprise));
            return false;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void refreshUserAvatars() {
        // Users come from every loaded record, so a user in several records is updated in each of
        // them.
        List<TeleconferencingUserDO> fromRecords = collectSessionUsers(recentCalls);
        for (TeleconferencingUserDO user : fromRecords) {
            // Only 32-character ids are looked up as accounts, and phone-number users keep their
            // stored avatar. An IOException skips that user and the loop goes on.
            if (user.getId() != null && user.getId().length() == 32) {
                try {
                    AccountDO ado = contactService.getAccountById(user.getId());
                    if (ado != null) {
                        user.setAvatar(ado.avatar);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Saves all gathered users, including those whose lookup failed or was skipped.
        callStore.saveUsers(fromRecords);
    }

    /**
     * Only warns with a dialog; the caller still carries on when no mobile is bound.
     */
    public void checkMobileBound() {
        try {
            MyAccountDO vo = contactService.getMyAccountInfo();
            if (TextUtils.isEmpty(vo.mobile)) {
                DialogFactory.createMessageDialog(this.activity, activity.getResources().getString(StringResources.chat_call_please_bind_phonenumber)).show();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public abstract void onRecordSelected(TeleconferencingRecentDO item);

    public void deleteRecent(TeleconferencingRecentDO item, SimpleCallback callback) {
        // The delete runs on the caller's thread; only the handling of its result is queued
        // through AppHelper.executeSerial.
        final BaseNewSO response = callStore.deleteRecent(item);
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                // The callback runs only on code 0. A null response is reported with the message
                // for code 500 and any other code with its own message, and neither failure calls
                // the callback.
                if (response != null && response.code == 0) {
                    callback.onSuccess(response);
                    QtToast.showToast(activity, (activity.getResources().getString(StringResources.delete_call_recent_success)), 2000);
                } else {
                    if (response == null) {
                        QtToast.showToast(activity, ErrorMessages.getErrorStringRes(500));
                    } else {
                        QtToast.showToast(activity, ErrorMessages.getErrorStringRes(response.code));
                    }
                }
            }
        });
    }

    /**
     * accounts must be filled before navigating, since the route gets the list only through the
     * registered function.
     */
    public void fetchCallUsers(boolean needDialog) {
        RouteBuilder builder = RouteBuilder.of(activity, "/tel/call");
        builder.putValue("needDialog", needDialog);
        builder.withFunction("get_call_users", new VarargsFunction() {
            @Override
            public void invoke(Object[] args) {
                // The route passes the callback as the first argument; deliverUsers answers it
                // with accounts as it stands when the route calls.
                SimpleCallback callback = (SimpleCallback) args[0];
                deliverUsers(callback);
            }
        });
        builder.navigate();
    }

    private List<TeleconferencingUserDO> collectSessionUsers(List<TeleconferencingRecentDO> items) {
        List<TeleconferencingUserDO> totalUsers = new ArrayList<>();
        for (TeleconferencingRecentDO recent : items) {
            List<TeleconferencingUserDO> sessionUsers = recent.getSessionUsers();
            if (sessionUsers != null) {
                totalUsers.addAll(sessionUsers);
            }
        }
        return totalUsers;
    }

    private void deliverUsers(SimpleCallback callback) {
        callback.onSuccess(accounts);
    }

    /**
     * Only an exact zero blocks the call; any other value, negative included, lets it proceed.
     */
    public boolean hasFreeTime(String type) {
        int freeTime = callStore.getFreeTime(type);
        if (freeTime == 0) {
            QtToast.showToast(activity, (activity.getResources().getString(StringResources.no_free_time)), 2000);
            return false;
        }
        return true;
    }

    public void setSelectedContacts(List<Selectable> selectables) {
        // This pass keeps only 32-character ids for the account lookup; blank ids are dropped here
        // and in buildPhoneAccounts.
        List<String> userIds = new ArrayList<>();
        for (Selectable t : selectables) {
            if (TextUtils.isEmpty(t.getId())) {
                continue;
            }
            if (t.getId().length() == 32) {
                userIds.add(t.getId());
            }
        }
        try {
            List<AccountDO> userList = contactService.getAccountByIds(userIds);
            List<AccountDO> phoneList = buildPhoneAccounts(selectables);
            // accounts is cleared only after the lookup succeeds, so an IOException leaves the
            // earlier selection in place. Looked-up accounts come first, then phone accounts.
            accounts.clear();
            if (userList.size() > 0) accounts.addAll(userList);
            if (phoneList.size() > 0) accounts.addAll(phoneList);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true, with a toast, only when the mobile parses and has a non-empty country other
     * than "+86"; an unparseable mobile or empty country counts as not foreign.
     */
    public boolean isForeignNumber(Selectable selectable) {
        if (selectable instanceof PersonItem && ((PersonItem) selectable).getMobile() != null) {
            String mobile = ((PersonItem) selectable).getMobile();
            try {
                PhoneNumber phoneNumber = PhoneNumber.parse(mobile);
                String country = phoneNumber.getCountry();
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
        return false;
    }

    /**
     * Caches the account after the first successful load; if loading throws, it stays null and the
     * next call tries again.
     */
    public MyAccountDO getMyAccount() {
        if (myAccount == null) {
            try {
                myAccount = contactService.getMyAccountInfo();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return myAccount;
    }

    /**
     * A blank mobile, or one equal to "+86" or "+86null", counts as missing; selectables that are
     * not PersonItem are never refused.
     */
    public boolean rejectNoMobile(Selectable selectable) {
        if (selectable instanceof PersonItem) {
            PersonItem personItem = (PersonItem) selectable;
            if (TextUtils.isEmpty(personItem.getMobile()) || personItem.getMobile().equals("+86null") || personItem.getMobile().equals("+86")) {
                QtToast.showToast(activity, (activity.getResources().getString(StringResources.qt_call_no_mobile_phone)), 2000);
                return true;
            }
        }
        return false;
    }

}
