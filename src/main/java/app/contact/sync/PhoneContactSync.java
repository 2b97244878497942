/*
 * Keeps an in-memory copy of the device's phone contacts as AccountDO records and writes
 * server-supplied contacts into the system address book. The singleton's reload queries the Phone
 * content provider on a compute thread, then normalizes and parses each number. It builds one
 * AccountDO per parsed number and groups the records by initial; getAccounts and searchAccounts
 * read that list. The static side works separately: syncCallNames fetches add and delete lists
 * from the server and asks for contact read and write permission. Once granted, applyCallNames
 * deletes the listed contacts before inserting new ones in one batch.
 */
package app.contact.sync;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;

import account.search.AccountSearchUtils;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.PinyinUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.teleconferencing.configs.TeleUrls;
import im.valmeno.manager.teleconferencing.model.TbPhoneContactsSO;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.sdk.contact.model.AccountDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 同步手机通讯录
 */
public class PhoneContactSync {
    /**
     * Stored as the application context so the singleton does not hold on to the caller's context.
     */
    private Context context;
    private static PhoneContactSync instance;
    private List<AccountDO> accounts;
    /**
     * Filled by AccountSearchUtils.groupByInitial after each reload.
     */
    private Map<Character, List<AccountDO>> accountsByInitial;
    /**
     * Filled by readAccounts, keyed by the normalized number; a number seen twice keeps the later
     * record.
     */
    private Map<String, AccountDO> accountsByPhone;
    /**
     * Column order matters: readAccounts and containsContact read the name at index 0 and the
     * number at index 1.
     */
    private static final String[] PHONE_PROJECTION = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID};

    private PhoneContactSync(Context context) {
        this.context = context.getApplicationContext();
        this.accounts = new ArrayList<>();
        this.accountsByInitial = new HashMap<>();
        this.accountsByPhone = new HashMap<>();
    }

    /**
     * Synchronized so only one instance is created; any context passed after the first call is
     * ignored.
     */
    public synchronized static PhoneContactSync getInstance(Context context) {
        if (instance == null) {
            instance = new PhoneContactSync(context);
        }
        return instance;
    }

    /**
     * Runs on a compute thread and calls simpleCallback.onSuccess on that thread with an empty
     * string. This happens even when the query returns no cursor and the lists stay empty.
     */
    public void reload(SimpleCallback simpleCallback) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                if (accounts == null) {
                    accounts = new ArrayList<>();
                    accountsByInitial = new HashMap<>();
                    accountsByPhone = new HashMap<>();
                }
                // The three collections are cleared and refilled in place, so a list returned
                // earlier by getAccounts changes while the reload runs.
                accounts.clear();
                accountsByInitial.clear();
                accountsByPhone.clear();
                final Cursor phone = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONE_PROJECTION, null, null, null);
                if (phone != null) {
                    // A fresh cursor sits before the first row, so the moveToNext loop in
                    // readAccounts starts at row 0.
                    accounts.addAll(readAccounts(phone));
                    phone.close();
                    AccountSearchUtils.groupByInitial(accountsByInitial, accounts);
                }
                simpleCallback.onSuccess("");
            }
        });
    }

    /**
     * Returns the live list, which is empty until a reload has filled it.
     */
    public List<AccountDO> getAccounts() {
        return accounts;
    }


    /**
     * Besides returning the list, each kept record is also put into accountsByPhone, so calling
     * this outside reload adds entries without clearing the map first.
     */
    public List<AccountDO> readAccounts(Cursor cursor) {
        int number = 0;
        List<AccountDO> accountDOList = new ArrayList<>();
        String phoneNum;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                phoneNum = cursor.getString(1);
                //数据为空判断
                if (phoneNum == null) {
                    continue;
                }
                phoneNum = phoneNum.trim();
                try {
                    //数据去空格
                    phoneNum = phoneNum.replace(" ", "");
                    phoneNum = phoneNum.replace("-", "");
                    //解析手机
                    PhoneNumber phoneNumber = PhoneNumber.parse(phoneNum);
                    String name = cursor.getString(0); // 读取通讯录的姓名
                    // A missing name becomes an empty string, so neither the pinyin conversion nor
                    // the record gets null.
                    if (name == null) {
                        name = "";
                    }
                    //通讯录 名的 拼音
                    String namePinyin = PinyinUtils.toPinyin(name);
                    String trimId = phoneNumber.toString().trim();
                    // Rows whose parsed number prints as empty are skipped without counting as
                    // rejects.
                    if (TextUtils.isEmpty(trimId)) {
                        continue;
                    }
                    AccountDO accountDO = buildAccount(trimId, name, namePinyin);
                    accountDOList.add(accountDO);
                    accountsByPhone.put(trimId, accountDO);
                } catch (PhoneNumber.ParsePhoneNumberException e) {
                    e.printStackTrace();
                    number++;
                    LogUtils.logDebug("not phoneNumber " + phoneNum);
                }
            }
        }
        // number holds how many rows failed to parse.
        LogUtils.logDebug("not phoneNumber size" + number);
        return accountDOList;
    }

    /**
     * The normalized number serves as both id and mobile, and the one pinyin string fills both
     * pinyin fields.
     */
    public AccountDO buildAccount(String trimId, String name, String fullPinyin) {
        AccountDO accountDO = new AccountDO();
        accountDO.id = trimId;
        accountDO.accountName = name;
        accountDO.mobile = trimId;
        accountDO.accountNamePinyin = fullPinyin;
        accountDO.accountNamePinyinSearch = fullPinyin;
        return accountDO;
    }

    public List<AccountDO> searchAccounts(String key) {
        List<AccountDO> result = new ArrayList<>();
        // Scans every loaded record in order; before any reload completes, the result is empty.
        for (int i = 0; i < accounts.size(); i++) {
            AccountDO account = accounts.get(i);
            if (AccountSearchUtils.matchesAccount(account, key)) {
                result.add(account);
            }
        }
        return result;
    }


    public static void syncCallNames(final Context context, final LanderContainer container) {
        LogUtils.logDebug("syncQtCallName");
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {

                HttpClient httpManager = container.getHttpManager();
                final RequestParams params = new RequestParams();
                try {
                    // GET with no parameters; the response is parsed into TbPhoneContactsSO.
                    final TbPhoneContactsSO model = (TbPhoneContactsSO) httpManager.sendSync(HttpMethod.GET, TeleUrls.getUrls().syncCallNameUrl, params, TbPhoneContactsSO.class).parseResponse();
                    // Acts only when code is 0 and at least one of addList or delList has entries;
                    // otherwise nothing is written.
                    if (0 == model.code && model.data != null && ((model.data.addList != null && model.data.addList.size() > 0) || (model.data.delList != null && model.data.delList.size() > 0))) {

                        // Asks for both read and write contact permission; on denial nothing
                        // happens, and on grant applyCallNames writes the changes.
                        QTPermission.with(context).permission(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                                .onDenied(new Action() {
                                    @Override
                                    public void onAction(List<String> data) {

                                    }
                                })
                                .onGranted(new Action() {
                                    @Override
                                    public void onAction(List<String> data) {
                                        try {
                                            applyCallNames(model, context);
                                        } catch (RemoteException e) {
                                            e.printStackTrace();
                                        } catch (OperationApplicationException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                    }

                } catch (HttpException e) {
                    // Network and IO failures are only logged; other exceptions are not caught
                    // here.
                    e.printStackTrace();
                    LogUtils.logDebug("HttpException");
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.logDebug("IOException");
                }
            }
        });


    }

    public static void applyCallNames(TbPhoneContactsSO model, Context context) throws RemoteException, OperationApplicationException {
        LogUtils.logDebug("syncQtCallName");
        //创建一个空的ArrayList对象
        ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

        // Deletions run first and go straight to the resolver, not into the batch built below.
        deleteContacts(model.data.delList, context);

        for (TbPhoneContactsSO.CallNameModel callNameModel : model.data.addList) {
            //防止重复添加
            if (containsContact(callNameModel, context)) {
                continue;
            }
            // The two data rows back-reference this index, so the second contact added, starting
            // at size 3, points its rows at operation 3.
            int rawContactInsertIndex = operations.size();//有了raw_contact_id,然后才可以插入data

            // Null account type and name create a contact not tied to any sync account.
            operations.add(ContentProviderOperation
                    .newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .withYieldAllowed(true).build());

            //往data表插入2条数据：名字和号码
            //1.插入名字
            operations.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, rawContactInsertIndex)//第一个插入的raw_contact_id
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, callNameModel.name)
                    .withYieldAllowed(true).build());

            //2.插入号码
            operations.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawContactInsertIndex)//第一个插入的raw_contact_id
                    .withValue(ContactsContract.CommonDataKinds.Phone.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, callNameModel.telephone)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.LABEL, "")
                    .withYieldAllowed(true).build());
        }
        //将上述内容添加到手机联系人
        if (operations.size() > 0) {
            // applyBatch runs only when something was queued; every operation allows yielding, so
            // the provider may commit between operations.
            ContentProviderResult[] results = context.getContentResolver()
                    .applyBatch(ContactsContract.AUTHORITY, operations);
            LogUtils.logDebug("add contact result:" + results);
        }

    }


    public static boolean containsContact(TbPhoneContactsSO.CallNameModel model, Context context) {
        String name = model.name;
        String phoneNUmber = model.telephone;
        // Returning true for an empty name or number makes applyCallNames skip the entry.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phoneNUmber)) {
            return true;
        }

        String[] phoneNumbers = {phoneNUmber};

        // Matches Phone rows whose NUMBER is LIKE the telephone value, with no wildcards added; a
        // row counts only if its display name is exactly the same.
        Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONE_PROJECTION, ContactsContract.CommonDataKinds.Phone.NUMBER + " like ? ", phoneNumbers, null);
        if (phones != null) {
            while (phones.moveToNext()) {
                String displayName = phones.getString(0);
                if (displayName == null) {
                    displayName = "";
                }
                if (name != null && displayName.equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean deleteContacts(List<TbPhoneContactsSO.CallNameModel> delList, Context context) {
        // skipTime 0 deletes every match.
        return deleteContactsSkipping(delList, context, 0);
    }

    /**
     * Returns false only for a null list; otherwise it returns true whether or not anything was
     * deleted.
     */
    public static boolean deleteContactsSkipping(List<TbPhoneContactsSO.CallNameModel> delList, Context context, int skipTime) {
        if (delList == null) {
            return false;
        }
        ContentResolver cr = context.getContentResolver();
        for (TbPhoneContactsSO.CallNameModel callNameModel : delList) {
            //第二个参数为表的字段
            String[] CONTACTOR = new String[]{ContactsContract.CommonDataKinds.Phone._ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER};
            // 查询条件 cursor 为游标
            String[] callNames = new String[]{callNameModel.name};

            // Finds Phone rows whose display name is LIKE the entry's name.
            Cursor cursor = context.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, CONTACTOR,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " like ? ",
                    callNames, null);


            int matchNum = 0;
            while (cursor.moveToNext()) {
                int dataId = cursor.getInt(0);
                String name = cursor.getString(1);
                int contact_id = cursor.getInt(2);
                String number = cursor.getString(3);
                //去掉号码中的空格和横线后再比较
                number = number.replace(" ", "").replace("-","");
                // After stripping, the number must equal the entry's telephone exactly.
                if (!number.equals(callNameModel.telephone)) {
                    continue;
                }
                matchNum++;
                // The first skipTime matches are kept: with skipTime 1 and three matching rows,
                // the first stays and the other two are deleted.
                if(matchNum <= skipTime){
                    continue;
                }
                // Deletes the whole contact, not just this number: its Contacts row by id and
                // every RawContacts row with that contact_id.
                LogUtils.logDebug("delete phone contact:" + name + ":" + number);
                // 删除 contacts 中 _id 为 contact_id 的记录
                cr.delete(ContactsContract.Contacts.CONTENT_URI, "_id =?", new String[]{contact_id + ""});
                // 删除 raw_contacts 中 contact_id
                cr.delete(ContactsContract.RawContacts.CONTENT_URI, "contact_id =?", new String[]{contact_id + ""});


            }
        }
        return true;
    }


}
