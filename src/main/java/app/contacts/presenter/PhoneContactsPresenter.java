/*
 * Reads the device phone book, matches it against the server's sync result and turns the matches
 * into a sectioned list for display. loadPhoneContacts does the reading and syncing on an io
 * thread. buildContactItems pairs each local contact with its server entry, and groupByInitial
 * sorts them under '#' and 'A' to 'Z'. The flat result has a header item before each non-empty
 * group.
 */
package app.contacts.presenter;

import android.text.TextUtils;

import app.contact.impl.AccountHelper;
import app.contact.impl.FriendService;

import im.valmeno.common.callback.Invoker;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.PinyinUtils;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.manager.model.PhoneContactsDto;
import im.valmeno.manager.model.server.SyncFriendPhoneContactsSO;
import im.valmeno.ui.contacts.adapter.item.ContactsUserItem;
import im.valmeno.ui.contacts.model.PhoneContactsUserVO;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PhoneContactsPresenter {
    private LanderContainer context;
    private FriendService repository;

    public PhoneContactsPresenter(LanderContainer context) {
        this.context = context;
        repository = FriendService.getInstance(context);
    }


    /**
     * The LinkedHashMap keeps insertion order, so groups come out as '#' first, then 'A' to 'Z',
     * with empty ones dropped and users kept in input order; empty input gives an empty map.
     */
    public Map<Character, List<PhoneContactsUserVO>> groupByInitial(
            List<PhoneContactsUserVO> users) {

        Map<Character, List<PhoneContactsUserVO>> groupedAccounts = new LinkedHashMap<>();

        groupedAccounts.put('#', new ArrayList<PhoneContactsUserVO>());
        //遍历'A'到'Z'
        for (char ch = 'A'; ch <= 'Z'; ch++) {
            groupedAccounts.put(ch, new ArrayList<PhoneContactsUserVO>());
        }

        for (PhoneContactsUserVO user : users) {
            String pinyinInitial = PinyinUtils.toPinyin(user.contactsName);
            // An empty pinyin result, like a first letter outside 'A' to 'Z', lands in the '#'
            // group.
            if (TextUtils.isEmpty(pinyinInitial)) {
                List<PhoneContactsUserVO> userList = groupedAccounts.get('#');
                userList.add(user);
            } else {
                // Example: a pinyin result "zhang" gives key 'Z'; one starting with '3' is not a
                // map key and goes to '#'.
                char key = Character.toUpperCase(pinyinInitial.charAt(0));
                if (!groupedAccounts.containsKey(key)) {
                    List<PhoneContactsUserVO> userList = groupedAccounts.get('#');
                    userList.add(user);
                } else {

                    List<PhoneContactsUserVO> userList = groupedAccounts.get(key);
                    userList.add(user);
                }
            }
        }

        // 过滤掉不需要的字母，只保留有联系人的字母
        Map<Character, List<PhoneContactsUserVO>> filteredGroupedAccounts = new LinkedHashMap<>();
        for (Map.Entry<Character, List<PhoneContactsUserVO>> entry : groupedAccounts.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                filteredGroupedAccounts.put(entry.getKey(), entry.getValue());
            }
        }
        return filteredGroupedAccounts;
    }

    /**
     * Gets the phone contacts, syncs them with the server and hands the built items to
     * invoke(items), or invoke(null, e) if any step throws.
     */
    public void loadPhoneContacts(Invoker callback) {
        Single.create(new SingleOnSubscribe<List<ContactsUserItem>>() {
            @Override
            public void subscribe(SingleEmitter<List<ContactsUserItem>> emitter) throws Exception {

                List<PhoneContactsDto> contacts = repository.getPhoneContacts(true);

                List<SyncFriendPhoneContactsSO> result = repository.syncPhoneContacts(contacts);

                emitter.onSuccess(buildContactItems(result, contacts));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSingleObserver<List<ContactsUserItem>>() {

                    @Override
                    public void onSuccess(List<ContactsUserItem> items) {
                        callback.invoke(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.invoke(null, e);
                    }
                });
    }

    /**
     * For each local contact, every sync entry of every result is scanned for one with the same
     * mobile and country code. Contacts without a match are dropped. A matched contact is kept
     * whatever its hasRegister value.
     */
    private List<ContactsUserItem> buildContactItems(List<SyncFriendPhoneContactsSO> result, List<PhoneContactsDto> contacts) {
        List<ContactsUserItem> items = new ArrayList<>();
        List<PhoneContactsUserVO> registeredContacts = new ArrayList<>();
        f1:
        for (PhoneContactsDto contactsDto : contacts) {
            for (SyncFriendPhoneContactsSO resultSO : result) {
                for (SyncFriendPhoneContactsSO.DataBean data : resultSO.data) {
                    if (contactsDto.mobile.equals(data.mobilePhone) && contactsDto.countryCode.equals(data.countryCode)) {
                        PhoneContactsUserVO userVO = new PhoneContactsUserVO();
                        userVO.hasRegister = data.hasRegister;
                        userVO.contactsName = contactsDto.name;
                        userVO.friend = data.friend;
                        userVO.canInvitation = data.canInvitation;
                        userVO.accountId = data.accountId;
                        userVO.accountName = data.accountName;
                        userVO.countryCode = data.countryCode;
                        userVO.mobilePhone = data.mobilePhone;
                        // Example: name "Ann" and mobile "5551234" give "Ann|5551234".
                        userVO.searchKey = contactsDto.name + "|" + contactsDto.mobile;
                        registeredContacts.add(userVO);
                        // Moves on to the next local contact at the first match, so each contact
                        // yields at most one entry even if several sync entries match.
                        continue f1;
                    }
                }
            }
        }

        // Example: groups '#':[x] and 'A':[y, z] flatten to header "#", x, header "A", y, z.
        Map<Character, List<PhoneContactsUserVO>> map = groupByInitial(registeredContacts);
        for (Map.Entry<Character, List<PhoneContactsUserVO>> entry : map.entrySet()) {
            items.add(new ContactsUserItem(true, entry.getKey().toString()));
            for (PhoneContactsUserVO vo : entry.getValue()) {
                items.add(new ContactsUserItem(vo));
            }
        }
        return items;
    }

    /**
     * Passes key and value to requestPhoneBinding on an io thread and reports invoke(true) or
     * invoke(false, e) on the main thread.
     */
    public void updateContactName(String key, String value, Invoker callback) {
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                AccountHelper.getInstance(context).requestPhoneBinding(key, value);
                emitter.onSuccess(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSingleObserver<Object>() {

            @Override
            public void onError(Throwable e) {
                callback.invoke(false, e);
            }

            @Override
            public void onSuccess(Object isFriend) {
                callback.invoke(true);
            }
        });
    }
}
