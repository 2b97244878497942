/*
 * Carries out the QtMailUiInterface UI operations on top of an RNActivityHelper host: opening
 * links, closing the screen, picking recipients and attachments, opening a local file, list and
 * message dialogs, a progress indicator, toasts and the slide-back switch. Instances come only
 * from create, which returns a proxy from ThreadUtils.createProxy typed as the interface. Every
 * operation looks up its Activity through the host at call time. Results go back through
 * SimpleCallback objects supplied by the caller. The only state is the host and a list of progress
 * dialogs that loading fills and empties.
 */
package cn.valmeno.ui.rn.module;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import app.res.string.StringResourceIds;
import app.mail.compose.RecipientPicker;

import cn.valmeno.manager.mail.model.MailAddress;
import cn.valmeno.sdk.webview.ChooseImageAndFileHelper;
import cn.valmeno.sdk.webview.ChooseImageAndFileService;
import cn.valmeno.sdk.webview.callback.ChoiceCallback;
import cn.valmeno.sdk.webview.model.ChoiceImageResult;
import cn.valmeno.sdk.webview.model.ChooseImageOptions;
import cn.valmeno.ui.rn.activity.RNActivityHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.MessageDialogBuilder;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;
import im.valmeno.views.util.AppLauncher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RnUiModule implements QtMailUiInterface {
    /**
     * Source of the current Activity, of the activity-result listener registry that
     * chooseAttachment uses, and of the slide-back switch.
     */
    RNActivityHelper host;
    /**
     * Progress dialogs opened by loading with show true and not yet cancelled; loading with show
     * false closes and clears all of them at once.
     */
    List<Dialog> dialogs = new ArrayList<>();

    private RnUiModule(RNActivityHelper host) {
        this.host = host;
    }


    /**
     * Callers receive the proxy built around the new instance, never the RnUiModule itself.
     */
    public static QtMailUiInterface create(RNActivityHelper activity) {
        return ThreadUtils.createProxy(new RnUiModule(activity), QtMailUiInterface.class);
    }

    /**
     * Asked of the host on every call rather than cached, so each operation uses whatever Activity
     * the host reports at that moment.
     */
    public Activity getActivity() {
        return host.getActivity();
    }


    @Override
    public void openUrl(String url) {
        AppLauncher.openUrl(getActivity(), url);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void chooseContact(LanderContainer lander, List selectedContact, SimpleCallback<List<MailAddress>> callback) {
        // initAdapter runs before pickRecipients, which receives the caller's callback for the
        // chosen addresses.
        RecipientPicker picker = new RecipientPicker(getActivity(), lander);
        picker.initAdapter();
        picker.pickRecipients(callback);
    }

    @Override
    public void chooseAttachment(LanderContainer lander, int maxNum, final SimpleCallback<List<String>> callback) {
        // Resolves the chooser service by its ARouter path; the helper it creates drives the
        // selection and reports through the ChoiceCallback below.
        ChooseImageAndFileService imageAndFileService = (ChooseImageAndFileService) ARouter.getInstance().build("/webView/chooseImageAndFile").navigation();
        final ChooseImageAndFileHelper chooseHelper = imageAndFileService.createChooseImageAndFileHelper();
        final ChooseImageOptions chooseImageOptions = new ChooseImageOptions();
        chooseImageOptions.maxCount = maxNum;
        chooseImageOptions.setMultiSelect(true);
        chooseImageOptions.setEnabled(true);
        chooseImageOptions.setActivity(getActivity());
        chooseHelper.init(chooseImageOptions, new ChoiceCallback<ChoiceImageResult>() {
            @Override
            public void onStart(ChooseImageAndFileHelper chooseHelper) {
                // The chooser's result arrives through the host Activity's onActivityResult, so a
                // listener is registered on the host to forward each result to the helper.
                host.addActicityListener(new BaseActivityHelper.DefaultActivityListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        // stop listening once the chooser has handled its result
                        if (chooseHelper.onChooseActivityResult(requestCode, resultCode, data)) {
                            host.removeActicityListener(this);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(ChoiceImageResult result) {
                // A missing or an empty localIds list is reported as an empty list, so success
                // always delivers a non-null list, while cancel delivers null.
                List<String> list = result.localIds;
                if (list != null && list.size() > 0) {
                    callback.onSuccess(result.localIds);
                } else {
                    callback.onSuccess(Collections.<String>emptyList());
                }
            }

            @Override
            public void onCancel() {
                //取消也认为是结束事件，传入null
                callback.onSuccess(null);
            }

            @Override
            public void onFail(Exception e) {
                callback.onFailure(e);
            }
        });
        // Runs after init, so the options and the callback are already set when selection starts.
        chooseHelper.chooseImage();
    }

    @Override
    public void previewAttachment(LanderContainer lander, String localId) {
        try {
            // localId is treated as a file path; an IOException from opening it is printed and not
            // passed on, so the caller gets no failure signal.
            FileUtils.openFile(new File(localId), getActivity());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void actionSheet(String title, List<String> items, int cancel, SimpleCallback<Integer> callback) {
        // The cancel label is appended to the caller's own list, so its index equals the original
        // item count: with items [A, B] the dialog shows A, B, Cancel, and tapping Cancel reports
        // 2.
        items.add(getActivity().getString(StringResourceIds.cancel));
        String[] array = items.toArray(new String[items.size()]);
        // An empty or null title selects the untitled list dialog; in both branches the tapped
        // row's position is the value passed to the callback.
        if (TextUtils.isEmpty(title)) {
            DialogFactory.createListDialog(getActivity(), array, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onSuccess(which);
                }
            }).show();
        } else {
            DialogFactory.createTitledListDialog(getActivity(), title, array, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onSuccess(which);
                }
            }).show();
        }
    }

    @Override
    public void alert(List<String> items, String title, String content, SimpleCallback<Integer> callback) {
        // A lone title with no content is shown as the message instead: title "Saved" with empty
        // content becomes no title and the message "Saved".
        if (TextUtils.isEmpty(content) && !TextUtils.isEmpty(title)) {
            content = title;
            title = null;
        }

        MessageDialogBuilder builder = new MessageDialogBuilder(getActivity());
        // setCancelable(false) means back and outside taps do not dismiss the dialog; only its
        // buttons do.
        builder.setTitle(title).setMessage(content).setCancelable(false);

        // One label gives a single positive button that reports 0. Two labels make the first a
        // negative button reporting 0 and the second a positive button reporting 1. Any other
        // count adds no button.
        if (items.size() == 1) {
            builder.setPositiveButton(items.get(0), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onSuccess(0);
                }
            });
        } else if (items.size() == 2) {
            builder.setNegativeButton(items.get(0), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onSuccess(0);
                }
            }).setPositiveButton(items.get(1), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onSuccess(1);
                }
            });
        }
        builder.create().show();
    }

    @Override
    public void loading(String tip, boolean show) {
        // Each show call opens a separate dialog, so two show calls stack two dialogs and a single
        // hide call cancels both.
        if (show) {
            QtAlertDialog dialog = DialogFactory.createMessageProgress(getActivity(), tip, false);
            dialog.show();
            dialogs.add(dialog);
        } else {
            for (Dialog dialog : dialogs) {
                dialog.cancel();
            }
            dialogs.clear();
        }
    }

    @Override
    public void toast(String tip) {
        QtToast.showToast(getActivity(), tip, 1);
    }

    @Override
    public void disableSlideBack(boolean disabled) {
        // The host takes an enabled flag, so the requested disabled value is inverted.
        host.setSlideEnabled(!disabled);
    }
}
