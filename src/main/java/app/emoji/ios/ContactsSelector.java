/*
 * Runs one contacts-selection session at a time. start builds the single static instance from a
 * SelectorConfig, checks the config and opens SelectorActivity. That activity then calls attach to
 * claim the pending presenter and register its SelectionCallback. setPendingPresenter queues
 * another presenter and opens one more SelectorActivity, so several activities can each hold their
 * own presenter, tracked in presenters until detach. submitSelection hands the selection or the
 * cancel to the config callback off the main thread. On a true result, release tears the session
 * down so start can run again.
 */
package app.emoji.ios;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import cn.valmeno.module_contacts_selector.activity.SelectorActivity;
import cn.valmeno.module_contacts_selector.adapter.base.SelectorData;
import cn.valmeno.module_contacts_selector.model.SelectorConfig;

import callback.SelectionCallback;
import app.selector.data.SelectorDataManager;
import listeners.ListenerHub;
import presenter.ContactsPresenter;

import im.valmeno.common.event.message.SharePreviewImgSuccessEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.dialog.QtAlertDialog;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系人选择器
 *
 */
public class ContactsSelector {

    private SelectorConfig model;

    private LanderContainer host;

    /**
     * Presenters keyed by the SelectorActivity that attached them, kept in attach order;
     * hasSingleActivity reads the size of this map.
     */
    private Map<Activity, ContactsPresenter> presenters;

    private ListenerHub callbacks;

    /**
     * Presenter waiting for the next SelectorActivity to attach; launchSelector does nothing while
     * this is null, and attach clears it once it is handed out.
     */
    private ContactsPresenter pendingPresenter;

    private Disposable subscription;

    /**
     * The one live session; null before start and after release.
     */
    private static ContactsSelector instance;

    private ContactsSelector(SelectorConfig model) {
        this.model = model;
        this.host = model.getLander();
        this.presenters = new LinkedHashMap<>();
        this.callbacks = new ListenerHub();
        // The data manager is initialised and registered before notifyModelSelected so that it
        // receives the model along with the other listeners.
        SelectorDataManager.getInstance(host).init(this);
        callbacks.addListener(SelectorDataManager.getInstance(host));
        callbacks.notifyModelSelected(model);
        // Validation runs after the listener wiring; when it throws, start never assigns instance.
        validateConfig();
        pendingPresenter = createPresenter();
    }

    private synchronized void release() {
        SelectorDataManager.getInstance(host).clearAll();
        // notifyFinish goes out before the data manager is unregistered, so the manager also hears
        // the finish; clearing instance lets a later start create a fresh session.
        callbacks.notifyFinish();
        callbacks.removeListener(SelectorDataManager.getInstance(host));
        callbacks = null;
        instance = null;
    }

    public static void releaseCurrent() {
        if (instance != null) {
            instance.release();
        }
    }

    public static boolean hasSingleActivity() {
        if (instance == null) {
            return false;
        }
        // True only when exactly one SelectorActivity currently holds a presenter; false when none
        // does or when no session exists.
        return instance.presenters.size() == 1;
    }

    public static boolean isActive() {
        return instance != null;
    }

    private void launchSelector() {

        if (pendingPresenter == null) {
            return;
        }

        // Each call opens a new SelectorActivity from the config context; the presenter reaches it
        // later through attach, keyed by that activity.
        Intent intent = new Intent(model.getContext(), SelectorActivity.class);
        model.getContext().startActivity(intent);
    }

    private void validateConfig() {

        // Single-select mode may not also allow choosing organisations, and a callback is
        // mandatory because submitSelection calls it on every submission.
        if (!model.isMultiple()
                && model.isOrgSelectable()) {
            throw new IllegalArgumentException("单选状态不能启用选择组织机构");
        }

        if (model.getCallback() == null) {
            throw new IllegalArgumentException("请设置回调");
        }
    }

    private ContactsPresenter createPresenter() {
        // The pending presenter for the first activity comes straight from the config.
        ContactsPresenter presenter = model.getPresenter();
        return presenter;
    }

    /**
     * Get the config model
     *
     * @return the model
     */
    public SelectorConfig getModel() {
        return model;
    }

    /**
     * Start the contacts selector
     *
     * @param model the config model
     */
    public synchronized static void start(SelectorConfig model) {
        // A second start while a session is live is logged and ignored, so the earlier config
        // stays in force.
        if (instance != null) {
            LogUtils.logInfo("联系人选择多次调用");
            return;
        }
        instance = new ContactsSelector(model);
        instance.launchSelector();
    }

    /**
     * 通过SelectorActivity对象来初始化ContactsPresenter对象
     *
     * @param activity the SelectorActivity
     * @param callback the callback
     * @return the presenter, or null if there is none pending
     */
    public static ContactsPresenter attach(SelectorActivity activity, SelectionCallback callback) {

        // Returns null when there is no session or the pending presenter was already claimed, for
        // example a second activity attaching after a single launch.
        if (instance == null || instance.pendingPresenter == null) {
            return null;
        }

        instance.callbacks.addListener(callback);
        instance.presenters.put(activity, instance.pendingPresenter);

        ContactsPresenter presenter = instance.pendingPresenter;
        presenter.attach(instance, activity);

        // Clearing the pending slot means each queued presenter goes to exactly one activity.
        instance.pendingPresenter = null;
        return presenter;
    }

    /**
     * 通过SelectorActivity对象来移除ContactsPresenter对象
     *
     * @param activity          the SelectorActivity
     * @param selectionCallback the callback
     */
    public static void detach(Activity activity, SelectionCallback selectionCallback) {
        if (instance == null) {
            return;
        }
        instance.callbacks.removeListener(selectionCallback);
        // Removing by activity ends that presenter's life through onDestroy; an activity that
        // never attached finds nothing and only loses its callback.
        ContactsPresenter presenter = instance.presenters.remove(activity);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * 设置待选择的Presenter对象
     *
     * @param presenter 待选择的Presenter对象
     */
    public static void setPendingPresenter(ContactsPresenter presenter) {
        if (instance == null) {
            return;
        }
        // Replaces any unclaimed pending presenter, then opens another SelectorActivity to claim
        // it.
        instance.pendingPresenter = presenter;
        instance.launchSelector();
    }

    /**
     * Get the current {@link ListenerHub} object
     *
     * @return ListenerHub
     */
    public ListenerHub getCallbackHub() {
        return callbacks;
    }

    /**
     * 提交人员选择时选中的人员
     *
     * @param cancel 是否取消选择
     */
    public void submitSelection(boolean cancel) {

        // The progress dialog is created on the current top activity before the size check, but it
        // is only shown when the submission proceeds.
        QtAlertDialog alertDialog = DialogFactory.createCancelableProgress(ActivityStack.currentActivity(), false);
        final Dialog dialog = alertDialog;

        // Works on a copy, so changes to the selection after this point do not alter what the
        // callback receives.
        final List<SelectorData> selected = SelectorDataManager.getInstance(host).getSelectedCopy();

        // Cancel skips the limit. For example, with a max count of 5, confirming 6 selected items
        // shows the limit dialog, while cancelling with 6 still proceeds.
        if (cancel || selected.size() <= model.getMaxCount()) {

            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // Cancelling the progress dialog disposes the running callback subscription,
                    // so onSuccess never runs and the session stays open.
                    if (subscription != null && !subscription.isDisposed()) {
                        subscription.dispose();
                    }
                }
            });
            alertDialog.show();

            // The config callback runs on an io thread and returns whether the session may close;
            // the result is handled on the main thread.
            Single.create((SingleEmitter<Boolean> e) -> {
                boolean val;
                if (cancel) {
                    val = model.getCallback().onCancelSelect();
                } else {
                    val = model.getCallback().onConfirm(selected);
                }
                e.onSuccess(val);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {

                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            // Only a true result posts the event, ends the session and reports the
                            // final selection together with the cancel flag; false leaves the
                            // selector open.
                            if (result) {
                                host.getBus().post(new SharePreviewImgSuccessEvent());
                                release();
                                model.getCallback().onSelectChanged(selected, cancel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error only dismisses the dialog; the session stays alive.
                            dialog.dismiss();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so that the dialog's cancel listener can dispose this run.
                            subscription = d;
                        }
                    });
        } else {
            SelectorDataManager.getInstance(host).showLimitDialog();
        }
    }

    /**
     * Register the given SelectionCallback object into the callback list
     *
     * @param selectionCallback the callback object
     */
    public static void registerCallback(SelectionCallback selectionCallback) {
        // Does nothing when no session is live.
        if (instance != null) {
            instance.callbacks.addListener(selectionCallback);
        }
    }
}
