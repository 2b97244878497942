/*
 * Turns the version record cached in VersionPrefs into a SupportVersionUpdateEvent for the update
 * dialog, with one button title per button in the record. The event carries a callback that acts
 * on the chosen button: type "0" stops alerting, type "1" records the time and increments the
 * alert count, and any other type starts the APK download. Each buildEvent call parses the stored
 * JSON again and replaces the shared version field.
 */
package app.version.update;

import android.content.Context;
import android.content.DialogInterface;

import com.google.gson.Gson;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.app.SupportVersionUpdateEvent;
import im.valmeno.common.utils.thread.callback.VarargsCallback;
import im.valmeno.manager.version.model.Version4SO;
import app.version.prefs.VersionPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpdateEventBuilder {
    /**
     * Created lazily on the first buildEvent call.
     */
    VersionPrefs prefs;

    Context context;

    public UpdateEventBuilder(Context context) {
        this.context = context;
    }

    /**
     * Shared by every callback this builder has created, so a later buildEvent makes older
     * callbacks resolve button positions against the newest record.
     */
    Version4SO version = null;

    public SupportVersionUpdateEvent buildEvent() {
        if (prefs == null)
            prefs = new VersionPrefs(AppHelper.asQtApplication(context).getAppInfo().getPrefs());

        String apkUpdateTitle = prefs.getNewApkUpdateTitle();
        String apkUpdateNote = prefs.getNewApkUpdateNote();

        String json = prefs.getVersionJson();
        version = null;
        // An empty string means nothing is stored, so version stays null.
        if (json.length() != 0)
            version = new Gson().fromJson(json, Version4SO.class);

        SupportVersionUpdateEvent uiEvent = null;
        // Returns null when there is no record or the record has no buttons, so callers must
        // handle a missing event.
        if (version != null && version.data.getButtonList() != null && version.data.getButtonList().size() != 0) {
            List<String> buttonTitleList = new ArrayList<String>();
            for (int i = 0; i < version.data.getButtonList().size(); i++) {
                buttonTitleList.add(version.data.getButtonList().get(i).getButtonTitle());
            }
            uiEvent = new SupportVersionUpdateEvent(apkUpdateTitle, apkUpdateNote, version.data.getUpdateType(), buttonTitleList);
            uiEvent.setCallback(new VarargsCallback<Object>() {
                @Override
                public void invoke(Object... args) {
                    // args[0] is the selected index into the button list, and for download buttons
                    // args[1] is the progress callback. With button types ["1", "2"] and selection
                    // 1, the download branch runs.
                    int selectedPosition = (int) args[0];
                    String buttonType = version.data.getButtonList().get(selectedPosition).getButtonType();
                    if ("0".equals(buttonType)) {//暂不处理
                        prefs.setNeedAlert(false);
                    } else if ("1".equals(buttonType)) {//稍后提示
                        prefs.setLastAlertTime(AppHelper.getCurrentTime());
                        prefs.setAlertCount(prefs.getAlertCount() + 1);
                    } else {//下载更新
                        startDownload((SimpleCallback<File>) args[1]);
                    }
                }
            });
        }
        return uiEvent;
    }

    private void startDownload(SimpleCallback<File> callback) {
        // Reads the URL through a fresh VersionPrefs over the same store instead of the prefs
        // field.
        String url = new VersionPrefs(AppHelper.asQtApplication(context).getAppInfo().getPrefs()).getNewApkUrl();
        ApkDownloader downloader = new ApkDownloader(context);
        // A callback that is also a VarargsCallback first receives a click listener that dismisses
        // the dialog and cancels the download, before download2 starts that download.
        if (callback instanceof VarargsCallback)
            ((VarargsCallback<Object>) callback).invoke(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    downloader.cancelDownload();
                }
            });
        downloader.download2(url, callback);
    }

}
