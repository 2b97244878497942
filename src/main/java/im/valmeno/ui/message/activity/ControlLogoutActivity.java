/*
 * Shows another logged-in client of the account, lets the user force that client to log out, and
 * toggles phone notification sound through a bell icon. onCreate builds a LogoutClientFacade,
 * binds views in initView, then initData picks the client and refreshBellUi draws the notification
 * panels from facade state. The bell and quit clicks both go through showConfirmDialog, which
 * shows the shared loading dialog before running the action. Each action subscribes to a facade
 * Observable whose Disposable lands in a lazily created CompositeDisposable, cleared in onDestroy,
 * and each callback hides the loading dialog.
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
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.device.status.OnlineDeviceTracker;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.event.QuitIQAndChangeMuteEvent;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.facade.LogoutClientFacade;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.util.ClickableLinkMovement;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 强制下线活动页面
 *
 */
@Route(path = "/control/other/client/logout")
public class ControlLogoutActivity extends BaseLoginedActivity implements View.OnClickListener {

    private TextView closeButton;
    private ImageView bellIcon;
    private TextView quitButton;
    private ImageView onlineClientIcon;
    private LinearLayout bellSettingLayout;
    private LinearLayout closeSysNotifyLayout;
    private TextView openNotifyStepText;
    /**
     * Created in onCreate before initData, which is its first user; every later read of notify
     * state and client text goes through it.
     */
    private LogoutClientFacade facade;
    /**
     * Created on first use by getLoadingDialog and reused, so showLoading and hideLoading always
     * act on the same instance.
     */
    private Dialog loadingDialog;
    /**
     * Set only by initData to the first other client; onClick skips the quit flow while it is
     * empty.
     */
    private String clientId;
    /**
     * Stays null until the first subscription calls addDisposable.
     */
    protected CompositeDisposable disposables;

    @LayoutRes
    private int getLayoutId() {
        return LayoutRes2.activity_control_logout;
    }

    /**
     * Joins the guide sentence with a tail that is fully clickable and opens the system
     * notification settings. SpannableStringBuilder keeps the appended span, so only the tail is
     * coloured and clickable. TextView delivers ClickableSpan clicks through its movement method,
     * which bindBellViews installs on openNotifyStepText.
     */
    @NonNull
    private CharSequence buildNotifyGuideText() {
        CharSequence notifyTipLink;
        Spannable notifyTip = new SpannableString(getString(StringIds.contorl_logout_goto_setting));
        notifyTip.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openNotifySettings();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xff4884d7);
            }
        }, 0, notifyTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder notifyTipBuilder = new SpannableStringBuilder(getString(StringIds.contorl_logout_guide_open_system_notify));
        notifyTipBuilder.append(notifyTip);
        notifyTipLink = notifyTipBuilder;
        return notifyTipLink;
    }

    private Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            // Callers only reach the dialog through this getter, so it is never used while still
            // null.
            loadingDialog = DialogFactory.createMessageProgress(getActivity(), "", false);
        }
        return loadingDialog;
    }

    private void openNotifySettings() {
        LogUtils.logInfo("去设置，开启系统通知");
        OnlineDeviceTracker.getInstance(getLander()).openNotificationSettings(this);
    }

    private void bindBellViews(){
        bellSettingLayout = findViewById(ViewIds.ll_bell_setting);
        bellIcon = findViewById(ViewIds.iv_bell);
        bellIcon.setOnClickListener(this);
        closeSysNotifyLayout = findViewById(ViewIds.ll_close_sys_notify);
        openNotifyStepText = findViewById(ViewIds.tv_open_notify_step);
        openNotifyStepText.setMovementMethod(ClickableLinkMovement.getInstance());
    }

    /**
     * Hides the icon-style back view and shows a text "close" button in its place, sending its
     * clicks to onClick.
     */
    private void initBackButton(){
        View backButton = findViewById(ViewIds.iv_back);
        backButton.setVisibility(View.GONE);
        closeButton = findViewById(ViewIds.tv_back);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setTextColor(Color.parseColor("#333333"));
        closeButton.setText(StringIds.close);
        closeButton.setOnClickListener(this);
    }

    private void showLoading() {
        // The isShowing guard makes repeated calls harmless when both confirm dialogs could
        // trigger loading.
        if (!getLoadingDialog().isShowing()) {
            getLoadingDialog().show();
        }
    }

    /**
     * The loading dialog was already shown by showConfirmDialog, so both onNext and onError must
     * hide it. On success the emitted Boolean is ignored and the UI is redrawn from facade state
     * instead.
     */
    private void toggleMuteSetting() {
        facade.togglePhoneNotify()
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean b) {
                        hideLoading();
                        LogUtils.logInfo("切换成功");
                        refreshBellUi();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        QtToast.showToast(ControlLogoutActivity.this, ErrorMessages.getErrorMessage(e));
                        LogUtils.logInfo(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The prompt matches the current state: with phone notify on it asks to close it, otherwise to
     * open it. Confirming runs toggleMuteSetting.
     */
    private void showMuteDialog() {
        String msg;
        if (facade.isPhoneNotifyOn()) {
            msg = getString(StringIds.contorl_logout_close_cell_phone_mute);
        } else {
            msg = getString(StringIds.contorl_logout_open_cell_phone_mute);
        }
        showConfirmDialog(msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toggleMuteSetting();
            }
        });
    }

    /**
     * Shows exactly one of two panels. If system notifications are on, the bell panel appears with
     * an icon for the phone-notify state. Otherwise the guide panel appears with the settings
     * link. The client icon is refreshed in both cases. Called from initData, onResume and after a
     * successful toggle.
     */
    private void refreshBellUi() {
        if (facade.isSystemNotifyOn()) {
            bellSettingLayout.setVisibility(View.VISIBLE);
            bellIcon.setImageResource(facade.isPhoneNotifyOn() ? DrawableIds.icon_sound_open : DrawableIds.icon_sound_close);
            closeSysNotifyLayout.setVisibility(View.GONE);
        } else {
            closeSysNotifyLayout.setVisibility(View.VISIBLE);
            bellSettingLayout.setVisibility(View.GONE);
            openNotifyStepText.setText(buildNotifyGuideText());
        }
        onlineClientIcon.setImageResource(facade.getLogoutIconRes());
    }

    private void initData() {
        // A null or empty list closes the page and returns before any view is touched. Otherwise
        // only the first entry is used, e.g. ["a","b"] gives clientId "a".
        List<String> others = facade.getOtherClients();
        if (others == null || others.isEmpty()) {
            finish();
            return;
        }
        clientId = others.get(0);
        quitButton.setText(facade.getQuitClientText(this, clientId));
        quitButton.setVisibility(View.VISIBLE);
        refreshBellUi();
    }

    /**
     * Must run before initData, because initData and refreshBellUi dereference quitButton,
     * onlineClientIcon and the bell views bound here.
     */
    private void initView() {
        initBackButton();
        bindBellViews();
        onlineClientIcon = findViewById(ViewIds.iv_online_client);
        quitButton = findViewById(ViewIds.tv_quit);
        quitButton.setOnClickListener(this);
    }

    private void hideLoading() {
        // Mirrors showLoading, so a dismiss with nothing showing is a no-op.
        if (getLoadingDialog().isShowing()) {
            getLoadingDialog().dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id. The bell also logs an analytics event after opening
        // its dialog, and quit does nothing until clientId has been set.
        int id = v.getId();
        if (id == ViewIds.tv_back) {
            finish();
        } else if (id == ViewIds.iv_bell) {
            showMuteDialog();
            QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_click_logOut_muteAlert");
        } else if (id == ViewIds.tv_quit) {
            if (!TextUtils.isEmpty(clientId)) {
                confirmQuitClient(clientId);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // The facade must exist before initData, which reads other clients and notify state from
        // it.
        facade = new LogoutClientFacade(getLander());
        initView();
        initData();

        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("message_browse_logOut");
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending subscriptions stops their callbacks from touching views or finishing
        // an activity that is already destroyed.
        clearDisposables();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherOnLineDevicesChange(QuitIQAndChangeMuteEvent event){
        // Only events with muted set reload the page. The reload picks the first client again and
        // closes the page if none remain.
        if(event.muted){
            initData();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws on every resume, so a change made in the system notification settings shows up
        // after returning.
        refreshBellUi();
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * A successful logout closes this page. Error code 66052 shows a modal dialog naming the
     * client, and any other error shows a toast with its message.
     */
    private void quitClient(String clientId) {
        facade.logoutClient(clientId)
                .subscribe(new Observer<BaseNewSO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseNewSO baseNewSO) {
                        hideLoading();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        int code = ErrorMessages.getErrorCode(e);
                        if (code == 66052) {
                            String msg = getString(StringIds.contorl_logout_quit_client_failed_tips, facade.getClientName(ControlLogoutActivity.this, clientId));
                            Activity activity = ControlLogoutActivity.this;
                            DialogFactory.createPositiveDialog(activity, msg, activity.getString(StringIds.okay), null).show();
                        } else {
                            QtToast.showToast(ControlLogoutActivity.this, ErrorMessages.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void confirmQuitClient(final String clientId) {
        // The name is resolved once for the prompt; clientId is captured final so the dialog
        // listener can pass it to quitClient.
        String clientName =  facade.getClientName(ControlLogoutActivity.this, clientId);
        String msg = getString(StringIds.contorl_logout_quit_client_tips,clientName);
        showConfirmDialog(msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                quitClient(clientId);
            }
        });
    }

    /**
     * The positive button shows loading only when a listener exists, and then runs it. Every
     * listener passed here must therefore hide the loading dialog on all outcomes. The negative
     * button has no listener.
     */
    private void showConfirmDialog(String msg, final DialogInterface.OnClickListener listener){
        DialogFactory.createTitledDialog(this, "", msg
                , getString(StringIds.ok), getString(StringIds.cancel), false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(listener != null){
                            showLoading();
                            listener.onClick(dialog, which);
                        }
                    }
                }, null).show();
    }

    /**
     * The container is created on the first subscription, so clearDisposables must tolerate null.
     * Every onSubscribe in this class registers here.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

}
