/*
 * Declares the mail operations shared by the React Native module, its proxy and its
 * implementation: attachments, dialogs and toasts, downloads, reading, syncing, sending and
 * deleting mail, and managing mailboxes. Every method returns void, so any result goes back to
 * JavaScript through the Promise it receives.
 */
package cn.valmeno.ui.rn.module;

import androidx.annotation.Keep;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

@Keep
public interface QtMailModule {


    void chooseAttachment(ReadableMap readableMap, Promise promise);

    void openUrl(ReadableMap readableMap, Promise promise);

    void loading(ReadableMap readableMap,Promise promise);

    void alert(ReadableMap readableMap,Promise promise);

    void actionSheet(ReadableMap readableMap,Promise promise);

    void toast(ReadableMap readableMap, Promise promise);

    void previewAttachment(ReadableMap readableMap, Promise promise);

    void downloadFile(ReadableMap readableMap, Promise promise);

    void cancelDownloadFile(ReadableMap readableMap, Promise promise);

    void replyMail(ReadableMap readableMap, Promise promise);

    void forwardMail(ReadableMap readableMap, Promise promise);

    void chooseContact(Promise promise);

    void readMail(ReadableMap readableMap, Promise promise);

    void syncMailList(ReadableMap readableMap, Promise promise);

    void syncLatestMailList(ReadableMap readableMap, Promise promise);

    void deleteMail(ReadableMap readableMap, Promise promise);

    void saveDraft(ReadableMap readableMap,Promise promise);

    void sendMail(ReadableMap readableMap,Promise promise);

    void getMailBoxList(Promise promise);

    void disableSlideBack(ReadableMap readableMap, Promise promise);

    void updateActiveMailBox(ReadableMap readableMap, Promise promise);

    void getSendFailMail(ReadableMap readableMap, Promise promise);

    void checkMailSendStatus(ReadableMap readableMap, Promise promise);

    void emptyMailSendFailNotice(ReadableMap readableMap, Promise promise);

    void getMailBoxConfigList(Promise promise);

    void addMailbox(ReadableMap readableMap, Promise promise);

    void deleteMailBox(ReadableMap readableMap, Promise promise);

    void editMailbox(ReadableMap readableMap, Promise promise);

    void checkMailBoxPwdCorrect(ReadableMap readableMap, Promise promise);

    void closeWindow(Promise promise);
}
