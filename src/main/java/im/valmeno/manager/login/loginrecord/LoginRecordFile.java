/*
 * Stores each LoginData as one file in a directory. Saving turns the record into JSON, encodes
 * that as UTF-8, passes the bytes through RecordCipher.encrypt and writes them; loading reverses
 * each step. loadAllRecords reads every entry of the directory this way. Every failure is
 * swallowed, so a caller sees only a missing record or a shorter list.
 */
package im.valmeno.manager.login.loginrecord;

import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class LoginRecordFile {

    private String directory;

    public LoginRecordFile(String dir) {
        this.directory = dir;
    }

    public void saveRecord(LoginData record, String fileName) {
        if (record == null) {
            return;
        }
        // fileName is joined on with a slash, so it may name a nested path whose parent
        // directories are made below.
        String filePath = directory + "/" + fileName;
        try {
            String json = GsonUtils.toJson(record);
            LogUtils.logDebug("保存登录记录：" + json);
            File parent = new File(filePath).getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // When Gson yields null the method returns without writing, though the parent
            // directory may already have been created.
            if (json == null) {
                return;
            }
            // UTF-8 here must match the decoding in loadRecord.
            byte[] dataBytes = json.getBytes("UTF-8");
            byte[] encryptBytes = RecordCipher.encrypt(dataBytes);
            FileUtils.writeBytes(filePath, encryptBytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LoginData loadRecord(String fileName) {
        String filePath = directory + "/" + fileName;
        // A null read, a decryption error or unparsable JSON all end in null.
        byte[] recordBytes = FileUtils.readBytes(filePath);
        if (recordBytes != null) {
            try {
                byte[] decryptBytes = RecordCipher.decrypt(recordBytes);
                String json = new String(decryptBytes, "utf-8");
                LogUtils.logDebug("加载登录记录：" + json);
                return GsonUtils.fromJson(json, LoginData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<LoginData> loadAllRecords() {
        List<LoginData> records = new ArrayList<>();
        try {
            File file = new File(directory);
            if (!file.exists()) {
                file.mkdirs();
            }
            // listFiles returns null if the path is not a readable directory; the loop then throws
            // and the empty catch returns the list as it stands, here empty. Any entry that
            // loadRecord cannot parse is skipped.
            File[] recordFiles = file.listFiles();
            for (File recordFile : recordFiles) {
                final LoginData loginData = loadRecord(recordFile.getName());
                if (loginData != null) {
                    records.add(loginData);
                }
            }
        } catch (Exception e) {

        }
        return records;
    }
}
