/*
 * Keeps the state behind a conference-call management screen and drives its actions. A contact
 * picker refuses self, duplicate numbers, entries without a mobile and numbers outside "+86";
 * importMembers then merges the finished selection into selectedAccounts, newAccounts and the
 * gridItems shown as members. createCall sends self plus the selection to the repository and
 * stores the returned conferenceId, which later requests read. Each later action runs a task
 * through executeCompute that calls the repository, then queues a result task through
 * executeSerial that updates gridItems or flags and reports through dispatchResult.
 */
package app.call.manage;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios14.StringResources;
import app.contact.sync.CallRecordRepository;

import contacts.selector.ContactsSelector;
import contacts.select.adapter.SelectionResolver;
import contacts.select.marker.impl.NameMarker;
import contacts.select.ItemFlags;
import contacts.select.SelectConfig;
import contacts.select.SelectFilter;
import contacts.select.Selectable;
import app.assist.model.DefaultSelectListener;
import app.assist.model.PersonItem;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.teleconferencing.model.CallStatusSO;
import im.valmeno.manager.teleconferencing.model.CallUserSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.teleconferencing.view.model.CallManageGridVO;
import im.valmeno.views.ErrorMessages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class CallMemberManager{
    /**
     * Filled lazily by getSelfAccount and reused afterwards; it stays a blank account if the
     * lookup failed or found nothing.
     */
    private AccountDO selfAccount;
    /**
     * The current picker selection; importMembers replaces its contents as a whole, and
     * createCall, resolveTitle and getMaxMembers read its size.
     */
    public List<AccountDO> selectedAccounts = new ArrayList<>();
    /**
     * Accounts from the last import that were not selected before; only these get new grid
     * entries.
     */
    public List<AccountDO> newAccounts = new ArrayList<>();
    /**
     * Members shown in the grid; after addSelfToGrid the own entry is at index 0, which
     * MuteAllResultTask depends on, and toggleMute and hangUpMember address entries by index.
     */
    public List<CallManageGridVO> gridItems = new ArrayList<>();
    public Activity activity;
    /**
     * Member limit read from the repository once in the constructor, used by the picker config and
     * its hint texts.
     */
    public int maxMembers;
    CallRecordRepository api;
    public LanderContainer conference;
    private ContactService contactService;
    public String conferenceId;
    public String sessionId;
    public boolean callCreated;
    public String callerId;
    public String callerName;
    public boolean mutedFlag;
    public boolean allMuted;
    /**
     * Time of the last click accepted by tryAcquireClick.
     */
    private long lastClickTime = 0;
    /**
     * Told about the picker's finished selection; set through setCallback.
     */
    private SimpleCallback callback;
    /**
     * Set by createCall from resolveTitle and sent again by AddMembersTask, so createCall must run
     * before members are added.
     */
    String titleKey;
    private boolean loading;

    public CallMemberManager(Activity activity, LanderContainer conference) {
        this.activity = activity;
        this.conference = conference;
        // The assignment inside the expression stores api before the limit is read from it; every
        // task later reaches the repository through this field.
        this.maxMembers = (api = CallRecordRepository.getInstance(conference)).getMaxUsers();
        // The contact service is looked up by the container id; getSelfAccount, addSelfToGrid and
        // importMembers depend on it.
        contactService = QtRouter.getInstance().navigation(conference.getId(), ContactService.class);
    }

    private String resolveTitle() {
        // Exactly one selected account picks the "callback" domain id; zero or several pick
        // "mpty".
        return selectedAccounts.size() == 1 ? api.getDomainId("callback") : api.getDomainId("mpty");
    }

    final AccountDO getSelfAccount() {
        if (selfAccount == null) {
            try {
                // The blank account is stored before the lookup, so a DbException or a null answer
                // leaves an empty account that later calls return without asking again.
                selfAccount = new AccountDO();
                AccountDO selfInfo = contactService.getMyAccountInfo();
                if (selfInfo != null) {
                    // Only id, mobile and accountName are copied, so avatar stays unset.
                    selfAccount.id = selfInfo.id;
                    selfAccount.mobile = selfInfo.mobile;
                    selfAccount.accountName = selfInfo.accountName;
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return selfAccount;
    }

    public List<CallManageGridVO> getGridItems() {
        return gridItems;
    }

    /**
     * An empty grid counts as all unmuted; mutedFlag is cleared only when no entry is muted,
     * otherwise it is left as it was.
     */
    public boolean isAllUnmuted() {
        for (CallManageGridVO gridItem : gridItems) {
            if (gridItem.isMute) return false;
        }
        mutedFlag = false; // no member is muted any more
        return true;
    }

    public boolean isMutedFlag() {
        return mutedFlag;
    }

    /**
     * Returns true at most once per calendar month: the first call in a month stores that month's
     * value, so later calls in the same month compare equal and get false. December of year Y
     * gives Y*100+12, and the next January gives (Y+1)*100+1, which is larger.
     */
    public boolean checkAndMarkMonth() {
        int storedTime = AppPrefs.getInstance(activity).getTelConferenceFeedbackTime();
        // year and month combined as yyyyMM so that the value keeps growing across years
        int currTime = Calendar.getInstance().get(Calendar.YEAR) * 100 + (Calendar.getInstance().get(Calendar.MONTH) + 1);
        if (currTime > storedTime) {
            AppPrefs.getInstance(activity).setTelConferenceFeedbackTime(currTime);
            return true;
        }
        return false;
    }

    /**
     * Accepts a click only if at least 3000 ms have passed since the last accepted one; a refused
     * click does not move the window. With the last accepted click at 10000 and now at 12500, the
     * gap is 2500 and the click is refused.
     */
    public boolean tryAcquireClick() {
        long now = AppHelper.getCurrentTime();
        if (now - lastClickTime < 3000L) return false;
        lastClickTime = now;
        return true;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Drops every grid entry whose account id equals the container's id, the same test
     * applyMuteToMembers uses to skip self; the iterator lets entries be removed while walking the
     * list. With a null container nothing is removed.
     */
    public void removeSelfFromGrid() {
        Iterator<CallManageGridVO> iterator = gridItems.iterator();
        while (iterator.hasNext()) {
            CallManageGridVO gridItem = iterator.next();
            if (conference != null && conference.getId().equals(gridItem.accountDO.id)) {
                iterator.remove();
            }
        }
    }

    public void showMaxDialog() {
        String s = StringUtils.formatSafely(activity.getResources().getString(StringResources.tel_max_hint), maxMembers + "");
        Activity activity2 = activity;
        DialogFactory.createPositiveDialog(activity2, s, activity2.getResources().getString(StringResources.ok), (dialog, which) -> dialog.dismiss()).show();
    }

    public void openContactPicker() {
        // The over-limit hint shows the slots left, maxMembers minus the current selection, while
        // the config below still caps the picker at maxMembers.
        String s = StringUtils.formatSafely(activity.getResources().getString(StringResources.tel_max_hint), (maxMembers - selectedAccounts.size()) + "");
        // With a caller id the name marker is built from it; otherwise a default marker is used.
        NameMarker marker = TextUtils.isEmpty(callerId) ? new NameMarker() : new NameMarker(callerId);
        ContactsSelector.Builder builder = ContactsSelector.create(activity, conference);
        SelectConfig config = new SelectConfig(true, maxMembers);
        config.setContactHint(activity.getString(StringResources.tel_choose_activity_title));
        config.setOverLimitText(s);
        config.setDisableLimit(false);
        config.setHeaderShown(false);
        builder.setConfig(config);
        ItemFlags flags = new ItemFlags();

        flags.setShowAll(true);
        builder.applyExtras(flags);
        builder.addPage(marker);
        // The current selection is passed both as selected and as checked items, each as its own
        // fresh list from toPickItems.
        builder.addSelected(toPickItems());
        builder.addChecked(toPickItems());

        builder.setFilter(new SelectFilter() {
            @Override
            public boolean accept(Selectable item, List<Selectable> targets) {
                // The filter returns true to refuse an item and shows a toast saying why. Checks
                // run in this order: self number, duplicate number, no mobile, foreign number. The
                // first check that fails stops the rest.
                boolean matchFound = item instanceof PersonItem;

                // Self is recognised by mobile number, compared with the cached own account from
                // getSelfAccount.
                if (matchFound && (((PersonItem) item).getMobile() != null && ((PersonItem) item).getMobile().equals(getSelfAccount().mobile))) {
                    QtToast.showToast(activity, activity.getResources().getString(StringResources.call_can_not_add_self), 2000);
                    return true;
                }

                // A person whose mobile equals the mobile of any person already chosen is refused;
                // chosen targets without a mobile never match.
                for (Selectable target : targets) {
                    if (target instanceof PersonItem && matchFound) {
                        if (((PersonItem) target).getMobile() != null && ((PersonItem) target).getMobile().equals(((PersonItem) item).getMobile())) {
                            QtToast.showToast(activity, StringResources.call_mobile_repetition);
                            return true;
                        }
                    }
                }
                return rejectNoMobile(item) || rejectForeignNumber(item);
            }
        });
        builder.setListener(new DefaultSelectListener() {
            @Override
            public boolean onFinishSelect(SelectionResolver resolver) throws Exception {
                List<Selectable> selectables = resolver.getSelectables();
                LogUtils.logDebug("当前线程：" + Thread.currentThread().getName());
                // A null or empty selection changes nothing and notifies no one, but the picker is
                // still told the selection is finished.
                if (selectables != null && selectables.size() > 0) {
                    // importMembers runs before the callback is queued, so the callback sees the
                    // updated lists.
                    importMembers(selectables);
                    AppHelper.executeSerial(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(selectables);
                            }
                        }
                    });
                }
                return true;
            }
        });
        builder.open();

    }



    /**
     * Turns each selection whose id is non-empty and not 32 characters long into a phone-only
     * account whose id and mobile are both that id, and whose name falls back to the id when
     * empty. Such accounts fail isValidMember, because their id and mobile match.
     */
    private List<AccountDO> buildPhoneAccounts(List<Selectable> selectables) {
        List<AccountDO> accounts = new ArrayList<>();
        for (Selectable selectable : selectables) {
            if (!TextUtils.isEmpty(selectable.getId()) && selectable.getId().length() != 32) {
                AccountDO accountDO = new AccountDO();
                accountDO.id = selectable.getId();
                accountDO.accountName = selectable.getName();
                accountDO.mobile = selectable.getId();
                if (TextUtils.isEmpty(accountDO.accountName)) accountDO.accountName = accountDO.id;
                accounts.add(accountDO);
            }
        }
        return accounts;
    }

    public void setCallback(SimpleCallback callback) {
        this.callback = callback;
    }

    /**
     * Builds fresh PersonItem objects from selectedAccounts on each call, in selection order.
     */
    public List<Selectable> toPickItems() {
        List<Selectable> result = new ArrayList<>();
        for (AccountDO accountDO : selectedAccounts) {
            result.add(new PersonItem(accountDO.accountName, accountDO.id, accountDO.avatar, accountDO.mobile));
        }
        return result;
    }

    /**
     * Returns the repository's free time for the call type, not a member count: more than one
     * selected account asks about "mpty", and zero or one asks about "callback".
     */
    public int getMaxMembers() {
        String txnType = selectedAccounts.size() > 1 ? "mpty" : "callback";
        return api.getFreeTime(txnType);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * True only for accounts with an id that differs from their mobile, which excludes the
     * phone-only accounts built by buildPhoneAccounts.
     */
    public boolean isValidMember(AccountDO accountDO) {
        return !TextUtils.isEmpty(accountDO.id) && !TextUtils.equals(accountDO.id, accountDO.mobile);
    }

    public void createCall(SimpleCallback callback) {
        titleKey = resolveTitle();
        // The user list is copied now, self first, so later changes to selectedAccounts do not
        // reach the request.
        final List<AccountDO> users = new ArrayList<>();
        users.add(getSelfAccount());
        users.addAll(selectedAccounts);
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                final CallUserSO result = api.callMembers(users, titleKey, null, callerId, callerName);
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        // A screen closed meanwhile has reset the call; storing this one would
                        // bring the call manager back as if a call were running.
                        if (activity.isFinishing()) {
                            return;
                        }
                        // On success the callback runs before conferenceId and callCreated are
                        // stored, so code inside onSuccess still sees the old values; CallManager
                        // then gets the same id and the created flag.
                        if (result != null && result.code == 0) {
                            callback.onSuccess(result);
                            conferenceId = result.getData();
                            callCreated = true;
                            CallManager.getInstance().targetPhone = conferenceId;
                            CallManager.getInstance().ringing = callCreated;
                        } else {
                            // Failures get a plain Exception; the toast uses the server code, or
                            // 500 when no result came back.
                            callback.onFailure(new Exception());
                            if (result != null) {
                                QtToast.showToast(activity, ErrorMessages.getErrorStringRes(result.code));
                            } else if(result == null) {
                                QtToast.showToast(activity, ErrorMessages.getErrorStringRes(500));
                            }
                        }
                    }
                });
            }
        });
    }

    protected boolean rejectNoMobile(Selectable selectable) {
        boolean matchFound = selectable instanceof PersonItem;

        if(matchFound) {
            // Refuses a person whose mobile is empty or is exactly "+86null" or "+86", values with
            // no digits after the prefix; other selection types pass.
            if(TextUtils.isEmpty(((PersonItem) selectable).getMobile()) || (((PersonItem) selectable).getMobile() != null && (((PersonItem) selectable).getMobile().equals("+86null")
                    || ((PersonItem) selectable).getMobile().equals("+86")))) {
                    QtToast.showToast(activity, activity.getResources().getString(StringResources.qt_call_no_mobile_phone), 2000);
                    return true;
                }
        }

        return false;
    }
    /**
     * 将自己一并添加到callManage列表中
     */
    public void addSelfToGrid() {
        try {
            //query self and add to grid at first place
            MyAccountDO selfInfo = contactService.getMyAccountInfo();
            CallManageGridVO gridMember = new CallManageGridVO(selfInfo);
            gridMember.setCallStatus(CallManager.getInstance().status);
            //this pickupFrom is own member id
            gridMember.memberId = CallManager.getInstance().pickupFrom;
            // Inserted at the front without checking for an existing own entry; importMembers
            // calls removeSelfFromGrid first so that only one stays. A DbException leaves the grid
            // unchanged.
            gridItems.add(0, gridMember);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将列表中除自己外、通话状态为 2 的成员设置为静音与非静音状态
     */
    public void applyMuteToMembers(boolean isMuted) {
        // Only the local flags change here; no request is sent.
        for (CallManageGridVO gridItem : gridItems) {
            if (!gridItem.accountDO.getId().equals(conference.getId()) && gridItem.currentCallStatus == 2){
                gridItem.isMute = isMuted;
            }
        }
    }

    /**
     * Refuses a person whose number parses to a non-empty country code other than "+86". A number
     * with no mobile, no country or one that cannot be parsed is accepted.
     */
    protected boolean rejectForeignNumber(Selectable selectable) {
        boolean match = selectable instanceof PersonItem;
        if(match) {
            if(((PersonItem) selectable).getMobile() != null) {
                String number = ((PersonItem) selectable).getMobile();
                try {
                    String prefix = PhoneNumber.parse(number).getCountry();
                    if(!TextUtils.isEmpty(prefix) && !prefix.equals("+86")) {
                        QtToast.showToast(activity, activity.getResources().getString(StringResources.cant_choose_foreign), 2000);
                        return true;
                    }
                } catch (PhoneNumber.ParsePhoneNumberException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }
    /**
     * 将成员（连同自己）添加到当前会议
     * 
     * @param members 需要添加的成员
     * @param callback 添加成员后回调
     */
    public void addMembers(List<AccountDO> members, SimpleCallback callback) {
        // The task inserts self at index 0 of the given list before sending it.
        AppHelper.executeCompute(new AddMembersTask(this, members, callback));
    }

    public void inviteMembers(List<String> id, String field, String updateType, SimpleCallback callback) {
        // field and updateType reach the repository unchanged, so the caller chooses both the id
        // field name and the action.
        AppHelper.executeCompute(new InviteMembersTask(this, id, field, updateType, callback));
    }

    private void importMembers(List<Selectable> items) {
        // ids of length 32 are looked up as accounts, the others are taken as phone numbers
        List<String> quintetIds = new ArrayList<>();
        List<AccountDO> targets = new ArrayList<>();
        for (Selectable item : items) {
            // Ids of other lengths are handled by buildPhoneAccounts below, which reads the full
            // list again.
            if(item.getId() != null && item.getId().length() == 32) {
                quintetIds.add(item.getId());
            }
        }
        // Steps finished before a failing call stay done; selectedAccounts is replaced only when
        // the account lookup succeeds.
        try {
            //remove self from list
            removeSelfFromGrid();
            newAccounts.clear();
            List<AccountDO> queried = contactService.getAccountByIds(quintetIds);
            List<AccountDO> nonQuintet = buildPhoneAccounts(items);
            targets.addAll(queried);
            targets.addAll(nonQuintet);
            for (int i = 0; i < targets.size(); i++) {
                AccountDO target = targets.get(i);
                // Accounts already selected are matched with contains, so AccountDO equality
                // decides what counts as new; only new ones get grid entries, and existing entries
                // are kept.
                if(!selectedAccounts.contains(target)) {
                    newAccounts.add(target);
                }
            }
            for( AccountDO member : newAccounts) {
                gridItems.add(new CallManageGridVO(member));
            }

            // Example: with [A] selected, the picker returns A by a 32-character id plus phone
            // number P. targets becomes [A, P] and newAccounts [P], and P is appended to the grid.
            // selectedAccounts becomes [A, P], and with two entries self goes back to the front.
            // With a single selection, self stays out of the grid.
            selectedAccounts.clear();
            selectedAccounts.addAll(targets);

            //with more than one member, self is added to the grid as well
            if (selectedAccounts.size() > 1) addSelfToGrid();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换自己的静音状态
     */
    public void muteAll(SimpleCallback callback) {
        // The action comes from allMuted, which MuteAllResultTask flips only after an OK result;
        // only the own member id from CallManager is sent.
        String updateType = allMuted ? "unmute" : "mute";
        List<String> id = new ArrayList<>();
        id.add(CallManager.getInstance().pickupFrom);
        AppHelper.executeCompute(new MuteAllTask(this, id, updateType, callback));
    }

    public void toggleMute(int position, SimpleCallback callback) {
        // The position is carried to MuteMemberResultTask, so the grid must keep this entry at the
        // same index until the result arrives.
        String updateType = isMemberMuted(position) ? "unmute" : "mute";
        List<String> id = memberIdsAt(position);
        AppHelper.executeCompute(new MuteMemberTask(this, id, updateType, position, callback));
    }

    private boolean isMemberMuted(int position) {
        // An out-of-range position throws from get; a null entry counts as not muted.
        CallManageGridVO member = gridItems.get(position);
        return member != null && member.isMute;
    }

    public void leaveConference() {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // Uses the conferenceId current when the task runs; the result is not reported.
                api.hangUp(conferenceId);
            }
        });
    }

    public void hangUpMember(int position, SimpleCallback callback) {
        List<String> id = memberIdsAt(position);
        AppHelper.executeCompute(new HangUpMemberTask(this, id, callback));
    }

    private List<String> memberIdsAt(int position) {
        List<String> id = new ArrayList<>();
        CallManageGridVO target = gridItems.get(position);
        // A null entry gives an empty id list, which is still sent.
        if (target == null) return id;
        id.add(target.getMemberId());
        return id;
    }

    public void queryCallStatus(SimpleCallback callback) {
        AppHelper.executeCompute(new StatusFetchTask(this, callback));
    }

    /**
     * A non-null OK result goes to onSuccess. A failed one is wrapped in APIServerException with a
     * toast for its code. A missing one fails with "500" and shows the toast for code 500.
     */
    void dispatchResult(BaseNewSO result, SimpleCallback callback) {
        if (result != null && result.isOk()) {
            callback.onSuccess(result);
        } else if (result != null) {
            callback.onFailure(new APIServerException(result));
            QtToast.showToast(activity, ErrorMessages.getErrorStringRes(result.code));
        } else {
            callback.onFailure(new APIServerException("500"));
            QtToast.showToast(activity, ErrorMessages.getErrorStringRes(500));
        }
    }

    void applyStatuses(CallStatusSO raw) {
        for (CallStatusSO.CallStatus status : raw.data) {
            for (CallManageGridVO vo : gridItems) {
                if (status.accountId.equals(vo.accountDO.getId())) {
                    // Only statuses above 1 are copied, so 0 or 1 never overwrite what the grid
                    // holds, and every grid entry with a matching id is updated. Status 2 is what
                    // applyMuteToMembers needs before it changes a mute flag.
                    if (status.status > 1) vo.currentCallStatus = status.status;
                }
            }
        }
    }

    /**
     * An empty number is not reported as invalid. Otherwise the whole string must be either 0, a
     * digit 1-9 and 9 or 10 more digits (11 or 12 characters), or 1, a digit 3-9 and 9 more digits
     * (11 characters). "12" followed by nine digits fails both and is invalid.
     */
    public boolean isInvalidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        return !phone.matches("(0[1-9]{1}[\\d]{9,10})|(1[3456789][0-9]{9})");
    }
}
