/*
 * Fronts the login record files through a lazily created singleton whose public instance methods
 * are all synchronized on that instance. Each call builds a new LoginRecordFile for the record
 * directory, so nothing is cached and every read goes to disk. getAllLoginData returns records
 * newest first, and LoginServiceImpl relies on that order to pick the current account.
 * AppHelper.app must be set before any call, because the directory comes from its files dir.
 */
package im.valmeno.manager.login.loginrecord;

import android.text.TextUtils;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.HashUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Each record is one encrypted file under files/login_record, named by a hash of account and aid.
 * Saving the same pair again overwrites that file; reads and writes take turns, so no read sees a
 * file that a save has emptied and not yet written.
 */
public class LoginRecordManager {

    private static LoginRecordManager instance;

    /**
     * Synchronized on the class, so two threads cannot each create their own instance.
     */
    public static synchronized LoginRecordManager getInstance() {
        if (instance == null) {
            instance = new LoginRecordManager();
        }
        return instance;
    }

    /**
     * Creates files/login_record on demand; every operation calls this afresh.
     */
    private String getRecordDir() {
        String dir = AppHelper.app.getFilesDir().getAbsolutePath();
        File file = new File(dir, "login_record");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public synchronized LoginData findLoginData(String account, String aid) {
        LoginData loginData = null;
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(aid)) {
            LoginRecordFile loginRecordFile = new LoginRecordFile(getRecordDir());
            loginData = loginRecordFile.loadRecord(buildRecordKey(account, aid));
        }
        return loginData;
    }

    /**
     * The file name is the hash of account and aid joined by a slash, so account x with aid 1 maps
     * to the hash of x/1.
     */
    private String buildRecordKey(String account, String aid) {
        return HashUtils.hash(account + "/" + aid);
    }

    public synchronized List<LoginData> getAllLoginData() {
        List<LoginData> loginDataList = new ArrayList<>();
        loginDataList.clear();
        LoginRecordFile loginRecordFile = new LoginRecordFile(getRecordDir());
        loginDataList.addAll(loginRecordFile.loadAllRecords());
        if (!loginDataList.isEmpty()) {
            // 根据登录时间倒序显示
            Collections.sort(loginDataList, new Comparator<LoginData>() {
                @Override
                public int compare(LoginData data1, LoginData data2) {
                    // A null on either side compares as 1; loadAllRecords never adds null, so the
                    // time branch is the one in use.
                    int compareResult = 1;
                    if (data1 != null && data2 != null) {
                        long time1 = data1.getLoginTime();
                        long time2 = data2.getLoginTime();
                        if (time1 == time2) {
                            compareResult = 0;
                        } else {
                            // Gives descending time order: with data1 at 100 and data2 at 200, 200
                            // minus 100 is positive, so the result 1 puts data1 after data2 and
                            // the newer record comes first.
                            compareResult = time2 - time1 <= 0 ? -1 : 1;
                        }
                    }
                    return compareResult;
                }
            });
        }
        return loginDataList;
    }

    public synchronized void disableAutoLogin(String loginId) {
        List<LoginData> loginDataList = new ArrayList<>();
        loginDataList.clear();
        LoginRecordFile loginRecordFile = new LoginRecordFile(getRecordDir());
        loginDataList.addAll(loginRecordFile.loadAllRecords());
        if (!loginDataList.isEmpty()) {
            for (LoginData item : loginDataList) {
                // aid is compared exactly. Each match is rewritten through saveLoginData, whose
                // lock this thread already holds, so the nested call does not block.
                if (item.getAid().equals(loginId)) {
                    item.setAutoLogin(false);
                    saveLoginData(item);
                }
            }
        }
    }

    public synchronized void saveLoginData(LoginData record) {
        // A record missing an aid or an account is dropped without any write.
        if (record != null && !TextUtils.isEmpty(record.aid) && !TextUtils.isEmpty(record.account)) {
            LoginRecordFile loginRecordFile = new LoginRecordFile(getRecordDir());
            loginRecordFile.saveRecord(record, buildRecordKey(record.account, record.aid));
        }
    }
}
