/*
 * Drives multi-party calls. requestContactsThenCall checks enterprise membership, free "mpty" time
 * and the contacts permission, then checkMobileBound opens a selector preloaded with the current
 * user, bounded by the store's maximum party size, which refuses self, repeated, missing and
 * foreign numbers. After selection it fills accounts and queues the call route without a dialog.
 * loadRecords asks the store with argument 1 and derives endedRecords the same way as the
 * one-to-one helper.
 */
package app.call.manage;

import android.Manifest;
import android.app.Activity;

import app.assist.model.DefaultSelectListener;
import app.assist.model.PersonItem;
import app.emoji.ios14.StringResources;

import contacts.select.SelectConfig;
import contacts.select.SelectFilter;
import contacts.select.Selectable;
import contacts.select.adapter.SelectionResolver;
import contacts.select.marker.impl.NameMarker;
import contacts.selector.ContactsSelector;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.teleconferencing.model.TeleconferencingRecentDO;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;

import java.util.ArrayList;
import java.util.List;

public class MultiPartyCallHelper extends BaseCallHelper {


    public MultiPartyCallHelper(Activity activity, LanderContainer context) {
        super(activity, context);
    }

    /**
     * Builds a new list on each call, so the checked and selected sets given to the selector are
     * separate lists.
     */
    private List<Selectable> buildSelfContacts() {
        List<Selectable> selectables = new ArrayList<>();
        selectables.clear();
        AccountDO account = getMyAccount();
        selectables.add(new PersonItem(account.accountName, account.id, account.avatar, account.mobile));
        return selectables;
    }

    @Override
    public void onRecordSelected(TeleconferencingRecentDO item) {
        List<TeleconferencingRecentDO> fresh = new ArrayList<>();
        fresh.add(item);
        RecentCallHolder.getInstance().setRecords(fresh);
        RouteBuilder builder = RouteBuilder.of(activity, "/call/detail");
        builder.navigate();
    }

    @Override
    public void loadRecords() {
        LogUtils.logDebug("tel conference getShowRecords");
        synchronized (MultiPartyCallHelper.class) {
            List<TeleconferencingRecentDO> recent = callStore.getRecentCalls(1);
            if (recent.size() > 0) {
                recentCalls.clear();
                recentCalls.addAll(recent);
            }
            endedRecords.clear();
            for (TeleconferencingRecentDO call : recent) {
                if (call.getStatus() == 3 && !call.getAccountId().equals(context.getId())) {
                    endedRecords.add(call);
                }
            }
            refreshUserAvatars();
        }
    }

    @Override
    public void checkMobileBound() {
        // The base check only shows a dialog, so this flow goes on even when no mobile is bound.
        super.checkMobileBound();
        if (!hasEnterprise()) {
            return;
        }
        if (!hasFreeTime("mpty")) {
            return;
        }

        int maxParty = callStore.getMaxUsers();
        // A store value of 1 or less is raised to 2. Example: 0 becomes 2, the hint shows 2 and
        // the selector limit is 3, one above maxParty, while the current user is added
        // preselected.
        if (maxParty <= 1) maxParty = 2;

        String overHint = StringUtils.formatSafely(activity.getResources().getString(StringResources.tel_max_hint), new Object[]{maxParty + ""});
        ContactsSelector.Builder builder = ContactsSelector.create(activity, context);
        SelectConfig config = new SelectConfig(true, maxParty + 1);
        config.setContactHint(activity.getResources().getString(StringResources.tel_choose_activity_title));
        config.setOverLimitText(overHint);
        config.setDisableLimit(false);
        config.setMinCount(2);
        builder.setConfig(config);
        builder.addChecked(buildSelfContacts());
        builder.addSelected(buildSelfContacts());
        builder.addPage(new NameMarker());
        builder.setFilter(new SelectFilter() {
            @Override
            public boolean accept(Selectable selectable, List<Selectable> next) {
                // Compares raw mobiles without parsing them, unlike the one-to-one filter.
                if (selectable instanceof PersonItem && getMyAccount().mobile.equals(((PersonItem) selectable).getMobile())) {
                    QtToast.showToast(activity, (activity.getResources().getString(StringResources.call_can_not_add_self)), 2000);
                    return true;
                }
                // Refuses a mobile already present among the items in next, so one number cannot
                // be added twice.
                for (Selectable item : next) {
                    if (item instanceof PersonItem && selectable instanceof PersonItem) {
                        PersonItem outside = (PersonItem) item;
                        if (outside.getMobile() != null && outside.getMobile().equals(((PersonItem) selectable).getMobile())) {
                            QtToast.showToast(activity, (StringResources.call_mobile_repetition));
                            return true;
                        }
                    }
                }
                // The short-circuit stops at the first refusal, so at most one toast is shown.
                return rejectNoMobile(selectable) || isForeignNumber(selectable);
            }
        });

        builder.setListener(new DefaultSelectListener() {
            @Override
            public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                List<Selectable> fromChat = resolver.getSelectables();
                // The route is queued even when nothing came back, in which case accounts keeps
                // its earlier contents.
                if (fromChat != null && fromChat.size() > 0) {
                    setSelectedContacts(fromChat);
                }
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        fetchCallUsers(false);
                    }
                });
                return true;
            }
        });
        builder.open();
    }


    public void requestContactsThenCall() {
        if (!hasEnterprise()) {
            return;
        }
        if (!hasFreeTime("mpty")) {
            return;
        }
        // On grant this calls checkMobileBound, which repeats the enterprise and free time checks
        // before opening the selector.
        QTPermission.with(activity).permission(Manifest.permission.READ_CONTACTS)
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The denial text is built by replacing the {mkt} placeholder with the
                        // contacts permission text.
                        String message = activity.getString(StringResources.permission_can_not_available).replace("{mkt}", activity.getString(StringResources.contacts_no_permission));
                        QtToast.showToast(activity, message, 2000);
                    }
                })
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        checkMobileBound();
                    }
                })
                .start();
    }
}
