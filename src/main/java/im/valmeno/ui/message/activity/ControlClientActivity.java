/*
 * Lists the account's other online devices, each with a quit action, and either a bell for
 * phone-notification mute or, when system notifications are off, a link to system settings.
 * onCreate builds a LegacyLogoutFacade, looks up the views and fills rows from
 * OnlineDeviceTracker; it finishes when no device is online. Mute toggles and device logouts both
 * go through showConfirmDialog, which shows loading before starting the request. Their Rx
 * observers add disposables to a shared CompositeDisposable, hide loading and update the UI.
 * onlineDeviceViews is kept in step with the rows in onlineDeviceList.
 */
package im.valmeno.ui.message.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.device.status.OnlineDeviceTracker;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.event.QuitIQAndChangeMuteEvent;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.facade.LegacyLogoutFacade;
import im.valmeno.ui.message.view.OnlineDeviceView;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.util.ClickableLinkMovement;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 此类已经废弃。
 */
@Deprecated
public class ControlClientActivity extends BaseLoginedActivity implements View.OnClickListener {

    private TextView closeButton;
    private ImageView onlineClientIcon;
    private LinearLayout bellSettingLayout;
    private ImageView bellIcon;
    private LinearLayout closeSysNotifyLayout;
    private TextView openNotifyStepText;
    private LinearLayout onlineDeviceList;
    private Dialog loadingDialog;
    protected CompositeDisposable disposables;
    private LegacyLogoutFacade deviceFacade;
    /**
     * Maps each client id to its row, in insertion order. Every put is paired with addView on
     * onlineDeviceList and every removal with removeView, so the map's size equals the number of
     * rows shown. quitDevice and refreshOnlineDevices both rely on that size.
     */
    LinkedHashMap<String, OnlineDeviceView> onlineDeviceViews = new LinkedHashMap<>();

    @LayoutRes
    private int getLayoutId() {
        return LayoutRes2.activity_control_client;
    }

    @NonNull
    private CharSequence buildLogoutGuideText() {
        // Overriding updateDrawState without calling super drops the default link color and
        // underline, so the link shows only in the fixed blue.
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openNotifySettings();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4884D7"));
            }
        };
        SpannableString notifyTitle = new SpannableString(getString(StringIds.contorl_logout_goto_setting));
        // The span covers the whole link text, from 0 to its length. The link only gets taps
        // because bindBellViews gave openNotifyStepText the ClickableLinkMovement method.
        notifyTitle.setSpan(clickSpan, 0, notifyTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder guideTitle = new SpannableStringBuilder(getString(StringIds.contorl_logout_guide_open_system_notify));
        guideTitle.append(notifyTitle);
        return guideTitle;
    }

    /**
     * Created on first use and then reused, so showLoading and hideLoading always act on the same
     * dialog.
     */
    private Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createMessageProgress(getActivity(), "", false);
        }
        return loadingDialog;
    }

    private void openNotifySettings() {
        LogUtils.logInfo("去设置，开启系统通知");
        OnlineDeviceTracker
                .getInstance(getLander())
                .openNotificationSettings(this);
    }

    private void bindBellViews() {
        bellSettingLayout = findViewById(ViewIds.ll_bell_setting);
        bellIcon = findViewById(ViewIds.iv_bell);
        bellIcon.setOnClickListener(this);
        closeSysNotifyLayout = findViewById(ViewIds.ll_close_sys_notify);
        openNotifyStepText = findViewById(ViewIds.tv_open_notify_step);
        openNotifyStepText.setMovementMethod(ClickableLinkMovement.getInstance());
    }

    private void initCloseButton() {
        // The back icon is hidden and the text close button is shown in its place; both the close
        // text and the bell share this activity as click listener.
        findViewById(ViewIds.iv_back).setVisibility(View.GONE);
        closeButton = findViewById(ViewIds.tv_back);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setTextColor(Color.parseColor("#333333"));
        closeButton.setText(StringIds.close);
        closeButton.setOnClickListener(this);
    }

    private void showLoading() {
        if (!getLoadingDialog().isShowing()) {
            getLoadingDialog().show();
        }
    }

    private void toggleMute() {
        // showConfirmDialog has already shown loading, so onNext and onError both hide it. On
        // success the bell is redrawn from the facade's state, not from the emitted Boolean.
        this.deviceFacade
                .togglePhoneNotify()
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        hideLoading();
                        LogUtils.logInfo("切换成功");
                        refreshBellState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        final Activity activity = ControlClientActivity.this;
                        QtToast.show(activity, ErrorMessages.getErrorMessage(e));
                        LogUtils.logInfo(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void confirmMuteToggle() {
        // The prompt is picked from the phone-notify state read before the toggle runs.
        String msg = this.deviceFacade.isPhoneNotifyOn() ?
                getString(StringIds.contorl_logout_close_cell_phone_mute) :
                getString(StringIds.contorl_logout_open_cell_phone_mute);
        showConfirmDialog(msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toggleMute();
            }
        });
    }

    /**
     * Shows one of two exclusive rows. With system notifications on, the bell row is shown with an
     * open or closed icon by phone-notify state, and the guide row is hidden. With them off, the
     * guide row and its link are shown instead. The client icon is updated in either case. This
     * needs initView's views and the facade, so it must not run before onCreate has set both.
     */
    private void refreshBellState() {
        if (deviceFacade.isSystemNotifyOn()) {
            bellSettingLayout.setVisibility(View.VISIBLE);
            int bellIconRes = this.deviceFacade.isPhoneNotifyOn() ?
                    DrawableIds.icon_sound_open : DrawableIds.icon_sound_close;
            this.bellIcon.setImageResource(bellIconRes);
            this.closeSysNotifyLayout.setVisibility(View.GONE);
        } else {
            this.closeSysNotifyLayout.setVisibility(View.VISIBLE);
            this.bellSettingLayout.setVisibility(View.GONE);
            CharSequence guideTxt = buildLogoutGuideText();
            this.openNotifyStepText.setText(guideTxt);
        }
        onlineClientIcon.setImageResource(this.deviceFacade.getLogoutIconRes());
    }

    private void initData() {
        OnlineDeviceTracker deviceTracker = OnlineDeviceTracker.getInstance(getLander());
        List<String> onlineDevices = deviceTracker.getOnlineDevices();
        // A null or empty list finishes the activity. Otherwise rows are added before the bell
        // state is drawn.
        if (onlineDevices != null && !onlineDevices.isEmpty()) {
            addOnlineDevices(onlineDevices);
            refreshBellState();
        } else {
            finish();
        }
    }

    private void initView() {
        initCloseButton();
        this.onlineClientIcon = findViewById(ViewIds.iv_online_client);
        bindBellViews();
        this.onlineDeviceList = findViewById(ViewIds.ll_online_device_list);
    }

    private void hideLoading() {
        if (getLoadingDialog().isShowing()) {
            getLoadingDialog().dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_back) {
            finish();
        } else if (id == ViewIds.iv_bell) {
            confirmMuteToggle();
        }
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The facade must exist before initData, because refreshBellState and createDeviceView
        // read it. initView must run before initData for the views.
        this.deviceFacade = new LegacyLogoutFacade(this.lander);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending mute and logout requests so their observers no longer run against this
        // finished screen.
        clearDisposables();
        onlineDeviceViews.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherOnLineDevicesChange(QuitIQAndChangeMuteEvent event) {
        // Acts only when event.muted is true, then rereads the tracker's list. An empty list
        // finishes the activity; otherwise the rows are resynced.
        if (event.muted) {
            OnlineDeviceTracker deviceTracker = OnlineDeviceTracker.getInstance(getLander());
            List<String> onlineDevices = deviceTracker.getOnlineDevices();
            if (onlineDevices.isEmpty()) {
                finish();
            } else {
                refreshOnlineDevices(onlineDevices);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshBellState();
    }

    /**
     * CompositeDisposable.clear disposes everything added but stays usable, so addDisposable can
     * keep adding to the same container.
     */
    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    private void addOnlineDevices(List<String> onlineDevices) {
        // Each id becomes one row, added in list order, so the LinkedHashMap order matches the
        // order on screen.
        for (int i = 0, size = onlineDevices.size(); i < size; i++) {
            String clientId = onlineDevices.get(i);
            OnlineDeviceView deviceView = createDeviceView(clientId);
            onlineDeviceViews.put(clientId, deviceView);
            onlineDeviceList.addView(deviceView);
        }
    }

    private void confirmQuitDevice(final String clientId) {
        final String name = this.deviceFacade.getClientName(this, clientId);
        String msg = getString(StringIds.contorl_logout_quit_client_tips, name);
        showConfirmDialog(msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dia, int which) {
                quitDevice(clientId);
            }
        });
    }

    /**
     * The positive button shows loading and then runs the listener; the cancel button is given
     * null. Because loading appears before the request starts, every listener passed here must end
     * in hideLoading, as toggleMute and quitDevice do in both onNext and onError.
     */
    private void showConfirmDialog(String msg, final DialogInterface.OnClickListener listener) {
        Dialog dialog = DialogFactory.createTitledDialog(this, "",
                msg, getString(StringIds.ok),
                getString(StringIds.cancel), false,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            showLoading();
                            listener.onClick(dialog, which);
                        }
                    }
                }, null);
        dialog.show();
    }

    private OnlineDeviceView createDeviceView(final String clientId) {
        // The icon, online name and quit name all come from the facade, keyed by client id. The
        // quit tap goes through a confirmation before quitDevice.
        OnlineDeviceView deviceView = new OnlineDeviceView(this);
        deviceView.setImageResource(this.deviceFacade.getDeviceIconRes(clientId));
        deviceView.setOnlineName(this.deviceFacade.getNudgeText(this, clientId));
        deviceView.setQuitName(this.deviceFacade.getQuitClientName(this, clientId));
        deviceView.setQuitOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logDebug("退出," + clientId + "客户端");
                confirmQuitDevice(clientId);
            }
        });
        return deviceView;
    }

    private void refreshOnlineDevices(List<String> onlineDevices) {
        final String tip1 = "在线列表：";
        final String tip2 = "，map：";
        LogUtils.logInfo(tip1 + onlineDevices.toString() + tip2
                + new ArrayList(onlineDeviceViews.keySet()).toString());
        // Only the sizes are compared. More ids than rows adds the missing ids, fewer removes
        // rows, and equal sizes leave the rows as they are. For example, map A, B and list A, B, C
        // gives 2 < 3, so C is added. The bell state is redrawn afterwards in every case.
        int mapSize = onlineDeviceViews.size();
        int listSize = onlineDevices.size();
        if (mapSize < listSize) {
            addMissingDevices(onlineDevices);
        } else if (mapSize > listSize) {
            removeStaleDevices(onlineDevices);
        }
        refreshBellState();
    }

    private void quitDevice(final String clientId) {
        this.deviceFacade
                .logoutClient(clientId)
                .subscribe(new Observer<BaseNewSO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseNewSO baseNewSO) {
                        hideLoading();
                        // A size of 1 means this device's row is the last one, so the screen
                        // closes instead of leaving an empty list.
                        if (onlineDeviceViews.size() == 1) {
                            finish();
                        } else {
                            // remove returns null if the id is no longer in the map; removeView is
                            // then skipped.
                            OnlineDeviceView deviceView = onlineDeviceViews.remove(clientId);
                            if (deviceView != null) {
                                onlineDeviceList.removeView(deviceView);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // this error code is answered with the quit-failed tip dialog instead of a toast
                        if (ErrorMessages.getErrorCode(e) == 66052) {
                            // The client name comes from the same facade lookup that the quit
                            // prompt uses.
                            String msg = getString(StringIds.contorl_logout_quit_client_failed_tips,
                                    deviceFacade.getClientName(ControlClientActivity.this, clientId));
                            DialogFactory.createPositiveDialog(ControlClientActivity.this,
                                    msg, getString(StringIds.okay), null).show();
                        } else {
                            final Activity activity = ControlClientActivity.this;
                            QtToast.show(activity, ErrorMessages.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void addDisposable(Disposable disposable) {
        // The container is created on the first request, so clearDisposables must tolerate null.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    // keeps only the view of an online device that is still in the map, dropping all others
    private void removeStaleDevices(List<String> onlineDevices) {
        for (String cid : onlineDevices) {
            OnlineDeviceView view = onlineDeviceViews.get(cid);
            if (view != null) {
                // Locks on the map object itself. Entries are dropped through Iterator.remove,
                // because removing through the map while iterating its entry set would throw
                // ConcurrentModificationException.
                synchronized (onlineDeviceViews) {
                    Iterator<Map.Entry<String, OnlineDeviceView>> itr =
                            onlineDeviceViews.entrySet().iterator();
                    while (itr.hasNext()) {
                        Map.Entry<String, OnlineDeviceView> entry = itr.next();
                        if (!entry.getKey().equals(cid)) {
                            OnlineDeviceView unviewedView = entry.getValue();
                            onlineDeviceList.removeView(unviewedView);
                            itr.remove();
                        }
                    }
                }
            }
        }
    }

    private void addMissingDevices(List<String> onlineDevices) {
        // Ids that already have a row are skipped, so existing rows keep their place and new ones
        // are appended at the end.
        for (String cid : onlineDevices) {
            OnlineDeviceView deviceView = onlineDeviceViews.get(cid);
            if (deviceView == null) {
                deviceView = createDeviceView(cid);
                onlineDeviceViews.put(cid, deviceView);
                onlineDeviceList.addView(deviceView);
            }
        }
    }
}
