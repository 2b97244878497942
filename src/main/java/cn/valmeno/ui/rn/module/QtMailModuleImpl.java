/*
 * Bridges React Native mail calls to MailManager and to a host-supplied QtMailUiInterface, and
 * reports each outcome through the React Promise it is given. Mail work looks up MailManager for
 * the stored lander on every call. addMailbox, readMail and both list syncs post that work to an
 * IO thread through ThreadUtils.postIO; the other methods run it on the calling thread. UI
 * requests need uiInterface to be set through setUiInterface, and reject with a
 * NullPointerException while it is null. Failures go through the two processException overloads,
 * which log, report HTTP 500 errors and reject with the DataException code; a mailbox-aware case
 * resolves instead.
 */
package cn.valmeno.ui.rn.module;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.mail.helper.MailManager;
import app.mail.config.MailConfig;
import app.mail.util.ExceptionHelper;
import app.mail.bridge.MailConverter;
import app.mail.bridge.MailboxConfigConverter;

import cn.valmeno.manager.mail.exception.SendMailException;
import cn.valmeno.manager.mail.model.FileInfo;
import cn.valmeno.manager.mail.model.MailAddress;
import cn.valmeno.manager.mail.model.SyncMailListData;
import cn.valmeno.manager.mail.model.db.MailDO;
import cn.valmeno.manager.mail.model.db.MailSendBeforeDO;
import cn.valmeno.manager.mail.model.db.MailboxConfigDO;
import cn.valmeno.manager.mail.model.server.SyncMailConfigSO;
import cn.valmeno.ui.rn.model.ReactResult;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Keep
public class QtMailModuleImpl implements QtMailModule {

    /**
     * Set by the constructor. It is passed to MailManager.getInstance on each mail call and to the
     * attachment and contact pickers.
     */
    LanderContainer lander;

    /**
     * Host UI hooks. It is null until setUiInterface is called, and each UI-backed method checks
     * it and rejects when it is null.
     */
    QtMailUiInterface uiInterface;

    public QtMailModuleImpl(LanderContainer lander) {
        this.lander = lander;
    }

    @NonNull
    public static WritableArray getMailboxList(LanderContainer lander) {
        List<MailboxConfigDO> list = MailManager.getInstance(lander).listMailboxes();
        WritableArray data = Arguments.createArray();
        if (list != null) {
            for (MailboxConfigDO mbc : list) {
                WritableMap map = MailboxConfigConverter.getInstance().toConfigMap(mbc);
                map.putBoolean("unread", MailManager.getInstance(lander).hasUnread(mbc.id));
                map.putInt("attachmentSizeLimit", MailConfig.attachmentMaxSize);
                data.pushMap(map);
            }
        }
        return data;
    }

    @Override
    @ReactMethod
    public void actionSheet(ReadableMap options, final Promise promise) {
        // button is read without a hasKey check, so callers must send it. title and choosePosition
        // are optional, and choosePosition falls back to -1.
        ReadableArray buttons = options.getArray("button");
        int choosePosition = -1;
        if (options.hasKey("choosePosition")) {
            choosePosition = options.getInt("choosePosition");
        }
        int length = buttons.size();
        List<String> btnList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            btnList.add(buttons.getString(i));
        }
        String title = null;
        if (options.hasKey("title")) {
            title = options.getString("title");
        }
        // The UI check comes after parsing, so malformed options fail before the missing-UI
        // rejection can happen.
        if (uiInterface == null) {
            promise.reject(new NullPointerException("UI interface is null."));
        } else {
            uiInterface.actionSheet(title, btnList, choosePosition, new SimpleCallback<Integer>() {
                @Override
                public void onSuccess(Integer aInteger) {
                    promise.resolve(ReactResult.toReact(aInteger));
                }

                @Override
                public void onFailure(Exception e) {
                    processException(e, promise);
                }
            });
        }
    }

    @Override
    @ReactMethod
    public void addMailbox(final ReadableMap mailBoxConfig, final Promise promise) {
        // Conversion and addMailbox run on an IO thread. This method returns at once, and the
        // promise is settled from that thread.
        ThreadUtils.postIO(new Runnable() {
            @Override
            public void run() {
                // This stays null until addMailbox returns. A failure in conversion or in
                // addMailbox itself therefore reaches processException without an id and cannot
                // take the error-code 500001 resolve path.
                String mailBoxId = null;
                try {
                    MailboxConfigDO configDO = MailboxConfigConverter.getInstance().fromReadableMap(mailBoxConfig);
                    mailBoxId = MailManager.getInstance(lander).addMailbox(configDO);
                    WritableMap data = Arguments.createMap();
                    data.putString("mailBoxId", mailBoxId);
                    promise.resolve(ReactResult.toReact(data));
                } catch (DataException e) {
                    processException(mailBoxId, e, promise);
                } catch (Exception exception) {
                    processException(mailBoxId, exception, promise);
                }
            }
        });
    }

    @Override
    @ReactMethod
    public void alert(ReadableMap dialogOptions, final Promise promise) {
        // As in actionSheet, button is required. title and content are optional and are passed as
        // null when absent.
        ReadableArray buttons = dialogOptions.getArray("button");
        int length = buttons.size();
        List<String> btnList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            btnList.add(buttons.getString(i));
        }
        String title = null;
        if (dialogOptions.hasKey("title")) {
            title = dialogOptions.getString("title");
        }
        String content = null;
        if (dialogOptions.hasKey("content")) {
            content = dialogOptions.getString("content");
        }
        if (uiInterface == null) {
            promise.reject(new NullPointerException("UI interface is null."));
        } else {
            uiInterface.alert(btnList, title, content, new SimpleCallback<Integer>() {
                @Override
                public void onSuccess(Integer aInteger) {
                    promise.resolve(ReactResult.toReact(aInteger));
                }

                @Override
                public void onFailure(Exception e) {
                    processException(e, promise);
                }
            });
        }
    }

    @Override
    public void cancelDownloadFile(ReadableMap attachmentInfo, Promise promise) {
        // This method calls saveAttachment with the mail and file ids. A DataException is only
        // logged, and the promise resolves with null in both outcomes.
        try {
            String attachmentId = attachmentInfo.getString("fileId");
            String mailId = attachmentInfo.getString("mailId");
            MailManager.getInstance(lander).saveAttachment(mailId, attachmentId);
        } catch (DataException ignore) {
            LogUtils.logException(ignore);
        }
        promise.resolve(ReactResult.toReact(null));
    }

    @Override
    @ReactMethod
    public void checkMailBoxPwdCorrect(ReadableMap mailBoxId, Promise promise) {
        // id is declared outside the try so that both catch blocks pass whatever was read. A
        // failure in getString leaves it null.
        String id = null;
        try {
            id = mailBoxId.getString("mailBoxId");
            // connectMailbox acts as the check. A normal return resolves null, and a DataException
            // with code 500001 resolves with this mailbox id. Other errors are rejected.
            MailManager.getInstance(lander).connectMailbox(id);
            promise.resolve(ReactResult.toReact(null));
        } catch (DataException e) {
            processException(id, e, promise);
        } catch (Exception e) {
            processException(id, e, promise);
        }
    }

    @Override
    public void checkMailSendStatus(ReadableMap mailBoxId, Promise promise) {
        String id = mailBoxId.getString("mailBoxId");
        // Resolves with the value hasMails returns for the given mailbox id, with no error
        // handling around it.
        promise.resolve(ReactResult.toReact(MailManager.getInstance(lander).hasMails(id)));
    }

    @Override
    @ReactMethod
    public void chooseAttachment(ReadableMap options, final Promise promise) {
        // When max is absent, the picker is asked for a single file.
        int maxCount = 1;

        if (options.hasKey("max")) {
            maxCount = options.getInt("max");
        }
        if (uiInterface == null) {
            promise.reject(new NullPointerException("UI interface is null."));
        } else {
            uiInterface.chooseAttachment(lander, maxCount, new SimpleCallback<List<String>>() {
                @Override
                public void onFailure(Exception e) {
                    processException(e, promise);
                }

                @Override
                public void onSuccess(List<String> data) {
                    // A fresh MailConverter turns each returned path into a file map. A null list
                    // resolves as an empty array.
                    WritableArray files = Arguments.createArray();
                    if (data != null) {
                        for (String s : data) {
                            WritableMap fileMap = new MailConverter().filePathToMap(s);
                            files.pushMap(fileMap);
                        }
                    }
                    promise.resolve(ReactResult.toReact(files));
                }
            });
        }
    }

    @Override
    @ReactMethod
    public void chooseContact(final Promise promise) {
        if (uiInterface == null) {
            promise.reject(new NullPointerException("UI interface is null."));
        } else {
            // No preselected contacts are passed to the picker.
            uiInterface.chooseContact(lander, null, new SimpleCallback<List<MailAddress>>() {
                @Override
                public void onFailure(Exception e) {
                    processException(e, promise);
                }

                @Override
                public void onSuccess(List<MailAddress> data) {
                    // Unlike chooseAttachment, a null contact list resolves with null rather than
                    // an empty array.
                    WritableArray array = null;

                    if (data != null) {
                        array = Arguments.createArray();
                        for (MailAddress mailAddress : data) {
                            array.pushMap(MailboxConfigConverter.getInstance().toWritableMap(mailAddress));
                        }
                    }
                    promise.resolve(ReactResult.toReact(array));
                }
            });
        }
    }

    @Override
    @ReactMethod
    public void closeWindow(Promise promise) {
        if (uiInterface == null) {
            promise.reject(new NullPointerException("UI interface is null."));
        } else {
            uiInterface.close();
            // The promise resolves right after close returns. Nothing waits for the window to
            // finish closing.
            promise.resolve(ReactResult.toReact(null));
        }
    }

    @Override
    @ReactMethod
    public void deleteMail(ReadableMap mailInfo, Promise promise) {
        MailManager mgr = MailManager.getInstance(lander);
        // The mail is deleted by its mailId on the calling thread, and the promise resolves with
        // null once deleteMail returns.
        mgr.deleteMail(mailInfo.getString("mailId"));
        promise.resolve(ReactResult.toReact(null));
    }

    @Override
    @ReactMethod
    public void deleteMailBox(ReadableMap mailBoxId, Promise promise) {
        String id = null;
        try {
            id = mailBoxId.getString("mailBoxId");
            MailManager.getInstance(lander).deleteMailbox(id);
            promise.resolve(ReactResult.toReact(null));
        } catch (IOException e) {
            // Only IOException is caught here. It is not a DataException, so it is rejected and
            // never takes the 500001 resolve path, even though the id is known.
            processException(id, e, promise);
        }
    }

    @Override
    @ReactMethod
    public void disableSlideBack(ReadableMap param, Promise promise) {
        if (uiInterface == null) {
            promise.reject(new NullPointerException("UI interface is null."));
        } else {
            // disable is read without a hasKey check, so callers must send it.
            uiInterface.disableSlideBack(param.getBoolean("disable"));
        }
    }

    @Override
    @ReactMethod
    public void downloadFile(ReadableMap fileInfo, final Promise promise) {
        // Both ids are required. The download result arrives through the callback, and only the
        // local path from FileInfo is resolved.
        String attachmentId = fileInfo.getString("fileId");
        String mailId = fileInfo.getString("mailId");
        MailManager.getInstance(lander).downloadAttachment(mailId, attachmentId, new SimpleCallback<FileInfo>() {
            @Override
            public void onSuccess(FileInfo fileInfo) {
                promise.resolve(ReactResult.toReact(fileInfo.path));
            }

            @Override
            public void onFailure(Exception e) {
                processException(e, promise);
            }
        });
    }

    @Override
    @ReactMethod
    public void editMailbox(ReadableMap mailBoxConfig, Promise promise) {
        String mailBoxId = null;
        try {
            MailboxConfigDO configDO = MailboxConfigConverter.getInstance().fromReadableMap(mailBoxConfig);
            // The id is taken from the converted config before saving, so a failure in saveMailbox
            // can carry it. If conversion throws, it stays null.
            mailBoxId = configDO.getId();
            MailManager.getInstance(lander).saveMailbox(configDO);
            promise.resolve(ReactResult.toReact(null));
        } catch (Exception e) {
            processException(mailBoxId, e, promise);
        }
    }

    @Override
    public void emptyMailSendFailNotice(ReadableMap mailBoxId, Promise promise) {
        String id = mailBoxId.getString("mailBoxId");
        // Calls resetCount for this mailbox id on the calling thread, then resolves with null.
        MailManager.getInstance(lander).resetCount(id);
        promise.resolve(ReactResult.toReact(null));
    }

    @Override
    @ReactMethod
    public void forwardMail(ReadableMap forwardMail, Promise promise) {
        // Conversion sits outside the try, so its exceptions bypass processException; only
        // SendMailException from forwardMail goes through it. Success resolves with an empty
        // string, as in replyMail, while sendMail resolves with null.
        MailSendBeforeDO edit = toMailSendBeforeDO(forwardMail);
        try {
            MailManager.getInstance(lander).forwardMail(edit);
            promise.resolve(ReactResult.toReact(""));
        } catch (SendMailException e) {
            processException(edit != null ? edit.getMailboxId() : null, e, promise);
        }
    }

    @Override
    @ReactMethod
    public void getMailBoxConfigList(final Promise promise) {
        // Loads the sync config asynchronously. On success, data.list is converted to a React
        // array and resolved; failures are rejected without a mailbox id.
        MailManager.getInstance(lander).loadSyncConfig(new SimpleCallback<SyncMailConfigSO.Data>() {

            @Override
            public void onSuccess(SyncMailConfigSO.Data data) {
                WritableArray list = MailboxConfigConverter.getInstance().toWritableArray(data.list);
                promise.resolve(ReactResult.toReact(list));
            }

            @Override
            public void onFailure(Exception exception) {
                processException(exception, promise);
            }
        });
    }


    @Override
    @ReactMethod
    public void getMailBoxList(Promise promise) {
        promise.resolve(ReactResult.toReact(getMailboxList(lander)));
    }

    @Override
    public void getSendFailMail(ReadableMap mailBoxId, Promise promise) {
        String id = mailBoxId.getString("mailBoxId");
        // Resolves with the value countMails returns for the given mailbox id.
        promise.resolve(ReactResult.toReact(MailManager.getInstance(lander).countMails(id)));
    }

    @Override
    @ReactMethod
    public void loading(ReadableMap loading, Promise promise) {
        String text = null;
        if (loading.hasKey("content")) {
            text = loading.getString("content");
        }
        if (uiInterface == null) {
            promise.reject(new NullPointerException("UI interface is null."));
        } else {
            // Only a status of exactly 1 passes true; any other number, such as 0 or 2, passes
            // false. status has no hasKey check.
            uiInterface.loading(text, loading.getInt("status") == 1);
        }
    }

    @Override
    @ReactMethod
    public void openUrl(ReadableMap openUrl, Promise promise) {
        if (uiInterface == null) {
            promise.reject(new NullPointerException("UI interface is null."));
        } else {
            uiInterface.openUrl(openUrl.getString("url"));
        }
    }

    @Override
    @ReactMethod
    public void previewAttachment(ReadableMap fileInfo, Promise promise) {
        if (uiInterface == null) {
            promise.reject(new NullPointerException("UI interface is null."));
        } else {
            // localPath is read without a hasKey check and handed to the UI together with the
            // lander.
            uiInterface.previewAttachment(lander, fileInfo.getString("localPath"));
        }
    }

    /**
     * Mailbox-aware error path. A DataException with error code 500001 and a non-null mailBoxId is
     * resolved, not rejected, as a ReactResult holding the code, the message and a data map with
     * mailBoxId. For example, code 500001 with id "mb1" resolves with data {mailBoxId: "mb1"}. Any
     * other code, a null id or a non-DataException goes to the two-argument overload.
     */
    protected void processException(String mailBoxId, Exception e, Promise promise) {
        if (e instanceof DataException) {
            DataException dataException = (DataException) e;
            if (dataException.getErrorCode() == 500001) {
                if (mailBoxId != null) {
                    ReactResult<WritableMap> result = new ReactResult<>(dataException.getErrorCode(), e.getMessage());
                    WritableMap map = Arguments.createMap();
                    map.putString("mailBoxId", mailBoxId);
                    result.data = map;
                    promise.resolve(result.toReact());
                    return;
                }
            }
            processException(e, promise);
        } else {
            processException(e, promise);
        }
    }

    @Override
    @ReactMethod
    public void readMail(ReadableMap mailInfo, final Promise promise) {
        // mailId is read on the calling thread before posting, and the IO task captures it as a
        // final local.
        final String mailId = mailInfo.getString("mailId");
        ThreadUtils.postIO(new Runnable() {
            @Override
            public void run() {
                try {
                    MailManager.getInstance(lander).readMail(mailId);
                    promise.resolve(ReactResult.toReact(null));
                } catch (DbException e) {
                    processException(e, promise);
                }
            }
        });
    }


    @Override
    @ReactMethod
    public void replyMail(ReadableMap replyMail, Promise promise) {
        MailSendBeforeDO edit = toMailSendBeforeDO(replyMail);
        try {
            MailManager.getInstance(lander).replyMail(edit);
            promise.resolve(ReactResult.toReact(""));
        } catch (SendMailException e) {
            processException(edit != null ? edit.getMailboxId() : null, e, promise);
        }
    }

    @Override
    @ReactMethod
    public void saveDraft(ReadableMap draft, Promise promise) {
        MailSendBeforeDO edit = toMailSendBeforeDO(draft);
        try {
            MailManager.getInstance(lander).saveDraft(edit);
            promise.resolve(ReactResult.toReact(null));
        } catch (Exception e) {
            processException(e, promise);
        }
    }

    @Override
    @ReactMethod
    public void sendMail(ReadableMap mail, Promise promise) {
        String id = null;
        MailSendBeforeDO edit = null;
        try {
            // Unlike forwardMail and replyMail, conversion happens inside the try. id stays null
            // and is used only when edit was never built.
            edit = toMailSendBeforeDO(mail);
            MailManager.getInstance(lander).sendMail(edit);
            promise.resolve(ReactResult.toReact(null));
        } catch (SendMailException e) {
            processException(edit != null ? edit.getMailboxId() : id, e, promise);
        }
    }

    public void setUiInterface(QtMailUiInterface uiInterface) {
        // Takes effect for later calls. Setting null makes the UI-backed methods reject again.
        this.uiInterface = uiInterface;
    }

    @Override
    @ReactMethod
    public void syncLatestMailList(ReadableMap mailBoxId, Promise promise) {
        // Parameters are parsed on the calling thread, and a parse failure is caught below with
        // whatever id was read. The cached-list load itself runs on an IO thread and reports
        // through getSyncMailListCallBack.
        String id = null;
        try {
            id = mailBoxId.getString("mailBoxId");
            String mailId = "";
            // When keys are absent, the defaults are an empty mailId, time 0 and
            // MailConfig.loadPageSize.
            long time = 0;
            int pageSize = MailConfig.loadPageSize;
            if (mailBoxId.hasKey("mailId")) {
                mailId = mailBoxId.getString("mailId");
            }
            if (mailBoxId.hasKey("mailTime")) {
                // mailTime is read with getInt here, whereas syncMailList reads a double and casts
                // it to long.
                time = mailBoxId.getInt("mailTime");

            }
            if (mailBoxId.hasKey("pageSize")) {
                pageSize = mailBoxId.getInt("pageSize");
            }
            // type arrives as a string and is parsed, so "3" becomes 3. A missing or non-numeric
            // value throws into the catch below.
            int type = Integer.parseInt(mailBoxId.getString("type"));
            // mailId, time and pageSize are reassigned above, so the anonymous Runnable can only
            // capture these final copies. type is never reassigned and is captured directly.
            String finalMailId = mailId;
            long finalTime = time;
            int finalPageSize = pageSize;
            String finalId = id;
            ThreadUtils.postIO(new Runnable() {
                @Override
                public void run() {
                    MailManager.getInstance(lander).
                            loadCachedMailList(finalId, finalMailId, finalTime, finalPageSize, type, getSyncMailListCallBack(finalId, promise));
                }
            });

        } catch (Exception e) {
            processException(id, e, promise);
        }
    }

    @Override
    @ReactMethod
    public void syncMailList(ReadableMap mailBoxId, Promise promise) {
        String id = null;
        try {
            id = mailBoxId.getString("mailBoxId");
            String mailId = "";
            long time = 0;
            int pageSize = MailConfig.loadPageSize;
            if (mailBoxId.hasKey("mailId")) {
                mailId = mailBoxId.getString("mailId");
            }
            if (mailBoxId.hasKey("mailTime")) {
                // React numbers arrive as doubles, and the cast drops any fraction, so 1234.9
                // becomes 1234.
                time = (long) mailBoxId.getDouble("mailTime");
            }
            if (mailBoxId.hasKey("pageSize")) {
                pageSize = mailBoxId.getInt("pageSize");
            }
            int type = Integer.parseInt(mailBoxId.getString("type"));
            String finalId = id;
            String finalMailId = mailId;
            long finalTime = time;
            int finalPageSize = pageSize;
            ThreadUtils.postIO(new Runnable() {
                @Override
                public void run() {
                    // Runs on the IO thread. The promise is settled later by the callback, not by
                    // this method.
                    MailManager.getInstance(lander).loadMailList(finalId, finalMailId, finalTime, finalPageSize, type, getSyncMailListCallBack(finalId, promise));
                }
            });

        } catch (Exception e) {
            processException(id, e, promise);
        }
    }

    /**
     * Callback shared by both sync methods. On success, one MailConverter turns each MailDO into a
     * map inside a mailList array, and hasmore is always copied from data.hasMore. A null mailList
     * leaves that key out instead of sending an empty array. Failures use the mailbox-aware
     * processException, so code 500001 resolves with this mailBoxId.
     */
    @NonNull
    private SimpleCallback<SyncMailListData> getSyncMailListCallBack(String mailBoxId, final Promise promise) {
        return new SimpleCallback<SyncMailListData>() {

            @Override
            public void onSuccess(SyncMailListData data) {
                List<? extends MailDO> list = data.mailList;
                WritableMap map = Arguments.createMap();
                MailConverter converter = new MailConverter();
                if (list != null) {
                    WritableArray array = Arguments.createArray();
                    for (MailDO mail : list) {
                        array.pushMap(converter.toWritableMap(mail));
                    }
                    map.putArray("mailList", array);
                }
                map.putBoolean("hasmore", data.hasMore);
                promise.resolve(ReactResult.toReact(map));
            }

            @Override
            public void onFailure(Exception e) {
                processException(mailBoxId, e, promise);
            }
        };
    }

    /**
     * fillMail first copies the fields shared with every outgoing mail. Then the editable text,
     * the source HTML and the source mail id are set straight from their own keys, which are used
     * for reply and forward.
     */
    @NonNull
    protected MailSendBeforeDO toMailSendBeforeDO(ReadableMap draft) {
        MailSendBeforeDO edit = new MailSendBeforeDO();
        new MailConverter().fillMail(draft, edit);
        edit.setEditableText(draft.getString("editableText"));
        edit.setSourceHTMLContent(draft.getString("sourceHTMLContent"));
        edit.setSourceMailId(draft.getString("sourceMailId"));
        return edit;
    }

    @Override
    @ReactMethod
    public void toast(ReadableMap toast, Promise promise) {
        String text = null;
        // content is optional; without it, toast receives null.
        if (toast.hasKey("content")) {
            text = toast.getString("content");
        }
        if (uiInterface == null) {
            promise.reject(new NullPointerException("UI interface is null."));
        } else {
            uiInterface.toast(text);
        }
    }

    @Override
    public void updateActiveMailBox(ReadableMap mailBoxId, Promise promise) {
        String id = null;
        try {
            id = mailBoxId.getString("mailBoxId");
            // Calls startSync for the chosen mailbox and resolves when it returns. Failures carry
            // the id to processException.
            MailManager.getInstance(lander).startSync(id);
            promise.resolve(ReactResult.toReact(null));
        } catch (Exception e) {
            processException(id, e, promise);
        }
    }

    /**
     * Shared rejection path. HTTP 500 errors are first reported to the MobileAnalysisService found
     * through QtRouter. wrapException may then throw a DataException that replaces e, so the later
     * checks see the wrapped form. After logging, the reject code is the DataException error code
     * as a string, taken from e or its direct cause; for example, code 500002 rejects with
     * "500002". Other errors reject without a code.
     */
    protected void processException(Exception e, Promise promise) {
        if (ExceptionHelper.isHttp500(e)) {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
        }
        try {
            // wrapException reports a translation by throwing it; a normal return leaves e
            // unchanged.
            ExceptionHelper.wrapException(e);
        } catch (DataException exception) {
            e = exception;
        }
        LogUtils.logException(e);
        if (e instanceof DataException) {
            promise.reject(String.valueOf(((DataException) e).getErrorCode()), e);
        } else if (e.getCause() instanceof DataException) {
            promise.reject(String.valueOf(((DataException) e.getCause()).getErrorCode()), e);
        } else {
            promise.reject(e);
        }

    }
}
