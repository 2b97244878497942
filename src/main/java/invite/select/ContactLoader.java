/*
 * Reads the device's phone contacts and turns each parsable number into a ChooseAddressListDO
 * keyed by its normalized form. The results go to a BitmapCallback grouped by sort key.
 * loadContacts runs the query on a compute executor, fills contactMap, and reports the first
 * grouping. It then sends the numbers in batches of 50 to TeamManager; each successful batch
 * regroups contactMap and reports again. verifyEdtext adds the contact set through
 * setCurrentContact, together with a manually entered number, to the shared AddressSelection.
 */
package invite.select;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.BitmapCallback;
import im.valmeno.common.callback.Callback;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.PinyinUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.manager.team.TeamManager;
import im.valmeno.manager.team.model.db.ChooseAddressListDO;
import im.valmeno.views.ErrorMessages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactLoader extends ActivityStackManager {
    public Context context;
    private static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
    };


    /**
     * Keyed by the parsed number string, so two contact rows with the same number keep only the
     * one read last.
     */
    private Map<String, ChooseAddressListDO> contactMap = new HashMap<>();

    /**
     * Replaced wholesale by each grouping run on a background thread; getGroupedContacts returns
     * whichever map was assigned last.
     */
    private Map<String, List<ChooseAddressListDO>> groupedContacts = new HashMap<>();

    private String teamId;

    private LanderContainer callback;

    public Map<String, List<ChooseAddressListDO>> getGroupedContacts() {
        return groupedContacts;
    }

    @Subscribe2(alias = "verify_ed_text")
    public void verifyEdtext(String text, String mStrRegion, Callback callback) {
        // Needs setCurrentContact to have been called first. On success the contact goes straight
        // into the selected list, followed by a new invite entry whose phone and entered phone are
        // both region, space, text: region R and text T give "R T". These direct adds skip
        // AddressSelection's duplicate check and change notification.
        boolean valid = ErrorMessages.isValidInput(mStrRegion + " " + text);

        if (valid) {
            AddressSelection.getInstance().getSelected().add(currentContact);
            ChooseAddressListDO inviteModel = new ChooseAddressListDO();
            inviteModel.setName(currentContact.getName());
            inviteModel.setPhone(mStrRegion + " " + text);
            inviteModel.setEnterPhone(mStrRegion + " " + text);

            AddressSelection.getInstance().getInvited().add(inviteModel);


            callback.onSuccess(true);
        } else {
            callback.onSuccess(false);
        }
    }

    public ContactLoader(Context context, LanderContainer lander, String teamId) {
        this.context = context;
        this.callback = lander;
        this.teamId = teamId;
    }

    private void notifyContacts(final BitmapCallback callback) {

        // Copies the map values into a list and groups them on a new thread, so callback.onSuccess
        // runs off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ChooseAddressListDO> contactList = new ArrayList<>();
                for (ChooseAddressListDO chooseAddress : contactMap.values()) {
                    contactList.add(chooseAddress);
                }
                groupedContacts = groupByStringSortKey(contactList);

                callback.onSuccess(groupedContacts);
            }
        }).start();

    }

    public void loadContacts(final BitmapCallback callback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // Columns are read by index and follow PROJECTION's order: 0 is the display name
                // and 1 is the number.
                Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null, null);

                List<String> phoneNums = new ArrayList<>();

                if (phones != null) {
                    int loseSize = 0;
                    while (phones.moveToNext()) {
                        String mobile = phones.getString(1);
                        if (mobile == null) {
                            continue;
                        }
                        mobile = mobile.trim();
                        try {
                            // Dashes and spaces are stripped before parsing. Numbers that
                            // PhoneNumber.parse rejects are only counted in loseSize and logged,
                            // so they never reach contactMap or the server batches.
                            mobile = mobile.replace("-", "");
                            mobile = mobile.replace(" ", "");

                            PhoneNumber phoneNumber = PhoneNumber.parse(mobile);

                            String displayName = phones.getString(0);
                            if (displayName == null) {
                                displayName = "";
                            }
                            String pinyin = PinyinUtils.toPinyin(displayName);
                            contactMap.put(phoneNumber.toString(), new ChooseAddressListDO(phoneNumber.toString(), displayName, pinyin));

                            phoneNums.add(phoneNumber.toString());

                        } catch (PhoneNumber.ParsePhoneNumberException e) {
                            e.printStackTrace();
                            loseSize++;
                            LogUtils.logDebug("not phoneNumber " + mobile);
                        }
                    }

                    phones.close();
                    LogUtils.logDebug("getphone:" + phoneNums.size());
                    LogUtils.logDebug("loseSize:" + loseSize);
                    // The local grouping is reported before any server batch is sent.
                    notifyContacts(callback);

                    // 每50个号码查询一次
                    List<String> currentPhones = new ArrayList<>();
                    for (int i = 0; i < phoneNums.size(); i++) {
                        currentPhones.add(phoneNums.get(i));
                        // Flushes at every 50th number and at the last one: 120 numbers give
                        // batches of 50, 50 and 20 at i = 49, 99 and 119. No numbers means no
                        // query.
                        if (currentPhones.size() == 50 || i == phoneNums.size() - 1) {
                            queryRegisteredPhones(currentPhones, callback);
                            currentPhones.clear();
                        }
                    }

                }
            }
        });
    }


    private ChooseAddressListDO currentContact;

    public void setCurrentContact(ChooseAddressListDO currentContact) {
        this.currentContact = currentContact;
    }


    private void queryRegisteredPhones(final List<String> phones, final BitmapCallback bitmapCallback) {


        // contactMap is passed along with the batch. On success the whole map is regrouped and
        // reported again; on failure the outer callback's onFailure receives the error object.
        TeamManager.getInstance(callback).queryInviteContacts(phones, teamId, new BitmapCallback() {
            @Override
            public void onFailure(Object object) {
                bitmapCallback.onFailure(object);
            }

            @Override
            public void onSuccess(Object object) {
                notifyContacts(bitmapCallback);
            }
        }, contactMap);


    }

    /**
     * Buckets entries by getStringSortKey and keeps input order within each bucket. A null list
     * gives an empty map, and null entries are skipped. For example, keys A, B, A yield {A=[first,
     * third], B=[second]}.
     */
    public static Map<String, List<ChooseAddressListDO>> groupByStringSortKey(List<ChooseAddressListDO> datas) {
        Map<String, List<ChooseAddressListDO>> result = new HashMap<String, List<ChooseAddressListDO>>();
        if (datas == null) {
            return result;
        }
        for (int i = 0; i < datas.size(); i++) {
            ChooseAddressListDO data = datas.get(i);
            if (data != null) {
                String stringSortKey = data.getStringSortKey();
                List<ChooseAddressListDO> list = null;
                if (result.containsKey(stringSortKey)) {
                    list = result.get(stringSortKey);
                } else {
                    list = new ArrayList<>();
                }
                list.add(data);
                result.put(stringSortKey, list);
            }

        }
        return result;
    }

}
