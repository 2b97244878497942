/*
 * Runs the screen for a one-to-one or multi-party phone call and keeps its view in step with the
 * process-wide CallManager singleton. onCreate binds the views and starts CallService, then
 * initData either rebuilds a per-screen CallMemberManager from the singleton's existing call or
 * builds one from route parameters. initView then chooses between restoring the calling views,
 * showing a choice dialog, placing the call, or ending. Button, dialog, grid and shake actions go
 * through the CallMemberManager; callbacks refresh the grid adapter and mute buttons. Every exit
 * path funnels into endCall, which resets the shared state and closes the screen.
 */
package im.valmeno.ui.teleconferencing.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios14.DrawableIds;
import app.tel.call.conference.LayoutIds;
import app.emoji.ios14.StringResources;
import app.emoji.ios14.ViewIds;
import app.call.manage.CallManager;
import app.call.manage.CallMemberManager;
import app.base.ui.kit.util.DelayUtils;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.manager.msg.call.CallHelper;
import im.valmeno.manager.msg.event.CallOverEvent;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.teleconferencing.adapter.CallManageGridAdapter;
import im.valmeno.ui.teleconferencing.event.MeetingOverEvent;
import im.valmeno.ui.teleconferencing.event.NetWorkNotAvailableEvent;
import im.valmeno.ui.teleconferencing.event.ShowTelConferenceFloatViewEvent;
import im.valmeno.ui.teleconferencing.service.CallService;
import im.valmeno.ui.teleconferencing.view.GridHeaderView;
import im.valmeno.ui.teleconferencing.view.ShimmerFrameLayout;
import im.valmeno.ui.teleconferencing.view.dialog.CallDialog;
import im.valmeno.ui.teleconferencing.view.model.CallManageGridHeaderVO;
import im.valmeno.ui.teleconferencing.view.model.CallManageGridVO;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.FloatViewManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened by router path; the route extras needDialog, get_call_users, groupId and groupDomainId
 * are read in initData when no call already exists.
 */
@Route(path = "/tel/call")
public class CallActivity extends BaseLoginedActivity {
    private RelativeLayout parentLayout;
    private LinearLayout avatarContainer;
    private GridHeaderView gridHeader;
    private LinearLayout hintTextLayout;
    private ShimmerFrameLayout shimmerView;
    private RelativeLayout buttonLayout;
    private Button muteAllButton;
    private Button concludeButton;
    private Button selfMuteButton;
    private ImageView minimizeImage;
    private ImageView addMemberImage;
    private Button finishButton;
    private LinearLayout cancelLayout;
    private LinearLayout singleHeaderLayout;
    private TextView nameText;
    private TextView avatarText;
    private ImageView avatarImage;
    private TelephonyManager telephonyManager;
    /**
     * Created in setupGridLayout, which bindViews runs, so it exists before initView sizes and
     * reads it.
     */
    private CallManageGridHeaderVO headerVO;
    private CallManageGridAdapter gridAdapter;
    /**
     * Per-screen manager that holds this call's member lists and flags; the singleton CallManager
     * is given the same list objects so both see one set of members.
     */
    private CallMemberManager callManager;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    /**
     * Filled only by the get_call_users function in initData; left null when the call is
     * re-entered from an existing one.
     */
    private List<AccountDO> callUsers;
    /**
     * True only when the needDialog route value is the exact string "true"; initView then asks the
     * user how to call instead of dialling at once.
     */
    private boolean needDialog = false;
    /**
     * Receives call events from the singleton CallManager; it is installed in initData on both
     * paths.
     */
    CallManager.CallStatusListener callListener = new CallManager.CallStatusListener() {
        @Override
        public void onItemUpdated(int position) {
            // The position is ignored and the whole grid is redrawn.
            CallActivity.this.gridAdapter.notifyDataSetChanged();
        }

        @Override
        public void onHangUp() {
            // Only ends the screen when the loading flag is set, which initData does when exactly
            // one account is left to call.
            if (CallActivity.this.callManager != null && CallActivity.this.callManager.isLoading()) {
                CallActivity.this.endCall();
            }
        }

        @Override
        public void onPickedUp() {
            // Writes 2 to the shared chat_voice_calling preference; endCall writes 0 back.
            CallActivity.this.getLander().getPreferences().edit().putInt("chat_voice_calling", 2).apply();
            // INVISIBLE (4) keeps the hint's space in the layout so the other views do not move.
            CallActivity.this.hintTextLayout.setVisibility(4);
            // The self-mute button stays disabled from bindViews until the far side picks up.
            CallActivity.this.selfMuteButton.setEnabled(true);
            if (CallActivity.this.gridAdapter != null) {
                CallActivity.this.gridAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Used for member adds made through the manager's callback; success needs no UI work here and
     * failures go to SimpleCallback's default handling.
     */
    SimpleCallback requestCallback = new SimpleCallback() {
        @Override
        public void onSuccess(Object obj) {
        }

        @Override
        public void onFailure(Exception e) {
            super.onFailure(e);
        }
    };
    /**
     * Tapping a grid cell opens the member options; any exception from building that dialog is
     * logged rather than crashing the screen.
     */
    CallManageGridAdapter.GridItemListener itemClickListener = new CallManageGridAdapter.GridItemListener() {
        @Override
        public void onItemClick(int position) {
            try {
                CallActivity.this.showMemberOptions(position);
            } catch (Exception e) {
                LogUtils.logError(e.getMessage());
            }
        }

        @Override
        public void onKickOut(int position) {
        }
    };
    /**
     * Watches the device's own telephony state and ends this call once the device rings or goes
     * off-hook.
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // 1 and 2 are TelephonyManager's RINGING and OFFHOOK states; IDLE (0) is ignored.
            if (state == 1 || state == 2) {
                // LISTEN_NONE (0) unregisters the listener before ending, so a later state change
                // cannot call endCall a second time.
                CallActivity.this.telephonyManager.listen(CallActivity.this.phoneStateListener, 0);
                CallActivity.this.endCall();
            }
        }
    };
    SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            CallActivity.this.onShake(sensorEvent);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }
    };

    /**
     * Asks the server for every member's current status and redraws the grid when it answers; a
     * shake triggers it.
     */
    private void refreshGrid() {
        this.callManager.queryCallStatus(new SimpleCallback() {
            @Override
            public void onSuccess(Object obj) {
                CallActivity.this.gridAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends the "hup" action to "all" members, then closes the screen whether the request succeeds
     * or fails.
     */
    private void hangUpAll() {
        this.callManager.inviteMembers(null, "all", "hup", new SimpleCallback() {
            @Override
            public void onSuccess(Object obj) {
                CallActivity.this.endCall();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                CallActivity.this.endCall();
            }
        });
    }

    /**
     * Subscribes to LISTEN_CALL_STATE (32); initView registers it only when the loading flag is
     * set. If the service is missing, nothing is registered.
     */
    private void registerPhoneStateListener() {
        TelephonyManager telephonyManager = (TelephonyManager) this.activity.getSystemService("phone");
        this.telephonyManager = telephonyManager;
        if (telephonyManager != null) {
            telephonyManager.listen(this.phoneStateListener, 32);
        }
    }

    /**
     * Fits three 71dp cells plus eight equal gaps across the screen width, using integer division.
     * Example: a 1080px screen at density 3 gives 71dp = 213px, 1080 - 639 = 441, and 441 / 8 =
     * 55px per gap. The same margin pads the avatar container left and right and is passed to the
     * grid header model.
     */
    private void setupGridLayout() {
        int margin = (DensityUtils.getScreenWidth(this) - (DensityUtils.dpToPx(this, 71.0f) * 3)) / 8;
        this.headerVO = new CallManageGridHeaderVO(DensityUtils.getScreenWidth(this), margin);
        this.avatarContainer.setPadding(margin, 0, margin, 0);
    }

    private void sendCallFeedback() {
        CallMemberManager callMemberManager = this.callManager;
        // Opens the feedback screen only for a call without the loading flag, and only when
        // checkAndMarkMonth returns true.
        if (callMemberManager != null && !callMemberManager.isLoading() && this.callManager.checkAndMarkMonth()) {
            RouteBuilder router = RouteBuilder.of(this, "/call/feedback");
            router.putValue("isSingleCall", Boolean.valueOf(this.callManager.isLoading()));
            router.putString("mptyId", this.callManager.conferenceId);
            router.putString("mptyType", "mpty");
            router.navigate();
        }
    }

    /**
     * True only when exactly one account is selected and its mobile equals the signed-in account's
     * mobile. A null mobile, or a failed account lookup, counts as false.
     */
    private boolean isSelfCall() {
        List<AccountDO> list = this.callManager.selectedAccounts;
        if (list == null || list.size() != 1) {
            return false;
        }
        String phone = this.callManager.selectedAccounts.get(0).mobile;
        if (phone != null) {
            try {
                MyAccountDO myAccount = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class).getMyAccountInfo();
                return phone.equals(myAccount.mobile);
            } catch (DbException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Picks the action from the current flag: "unmute" when all are muted, otherwise "mute".
     */
    private void toggleMuteAll() {
        String action = this.callManager.isMutedFlag() ? "unmute" : "mute";
        this.callManager.inviteMembers(null, "all", action, new SimpleCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The flag is flipped only after the server accepts the change; on failure the
                // button is just redrawn from the unchanged flag.
                CallActivity.this.onMuteAllToggled();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                CallActivity.this.updateMuteAllButton();
            }
        });
    }

    /**
     * Switches the layout to in-call mode. With the loading flag set it shows the cancel row and
     * the single-contact header. Without it, it shows the avatar grid, add-member, minimize and
     * the mute-all/conclude buttons. 0 is VISIBLE and 8 is GONE.
     */
    private void showCallingViews() {
        this.parentLayout.setVisibility(0);
        boolean isSingleCall = this.callManager.isLoading();
        this.addMemberImage.setVisibility(isSingleCall ? 8 : 0);
        this.minimizeImage.setVisibility(isSingleCall ? 8 : 0);
        this.cancelLayout.setVisibility(isSingleCall ? 0 : 8);
        this.avatarContainer.setVisibility(isSingleCall ? 8 : 0);
        this.singleHeaderLayout.setVisibility(isSingleCall ? 0 : 8);
        this.buttonLayout.setVisibility(!isSingleCall ? 0 : 8);
        this.hintTextLayout.setVisibility(0);
        if (isSingleCall) {
            showSingleMember();
        }
    }

    /**
     * Redraws the mute-all button from the current flag without changing it; used after a failed
     * mute-all request.
     */
    private void updateMuteAllButton() {
        if (this.callManager.isMutedFlag()) {
            this.muteAllButton.setBackgroundResource(DrawableIds.ic_call_mute_click);
        } else {
            this.muteAllButton.setBackgroundResource(DrawableIds.ic_call_mute_normal);
        }
    }

    /**
     * Reads the flag before flipping it, so it must run once per accepted request. It writes the
     * new state to three places that must agree: the singleton's muted field, the manager's
     * mutedFlag, and each member through applyMuteToMembers.
     */
    private void onMuteAllToggled() {
        if (this.callManager.isMutedFlag()) {
            this.muteAllButton.setBackgroundResource(DrawableIds.ic_call_mute_normal);
            CallManager.getInstance().muted = false;
            this.callManager.mutedFlag = false;
            this.callManager.applyMuteToMembers(false);
            this.gridAdapter.notifyDataSetChanged();
            return;
        }
        this.muteAllButton.setBackgroundResource(DrawableIds.ic_call_mute_click);
        CallManager.getInstance().muted = true;
        this.callManager.mutedFlag = true;
        this.callManager.applyMuteToMembers(true);
        this.gridAdapter.notifyDataSetChanged();
    }

    /**
     * On the first call it looks up the service and registers only if an accelerometer (type 1)
     * exists. Later calls reuse the stored SensorManager. Events arrive at SENSOR_DELAY_UI (2).
     * onStop removes the listener, and onResume calls this again.
     */
    private void registerShakeSensor() {
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager == null) {
            this.sensorManager = (SensorManager) getSystemService("sensor");
            Sensor defaultSensor = this.sensorManager.getDefaultSensor(1);
            this.accelerometer = defaultSensor;
            if (defaultSensor != null) {
                this.sensorManager.registerListener(this.sensorListener, defaultSensor, 2);
                return;
            }
            return;
        }
        Sensor defaultSensor2 = sensorManager.getDefaultSensor(1);
        this.accelerometer = defaultSensor2;
        this.sensorManager.registerListener(this.sensorListener, defaultSensor2, 2);
    }

    /**
     * Redraws both mute buttons from the manager's flags: mutedFlag drives the mute-all button and
     * allMuted drives the self-mute button. Nothing is done before a manager exists.
     */
    private void refreshMuteButtons() {
        CallMemberManager callMemberManager = this.callManager;
        if (callMemberManager != null) {
            if (callMemberManager.mutedFlag) {
                this.muteAllButton.setBackgroundResource(DrawableIds.ic_call_mute_click);
            } else {
                this.muteAllButton.setBackgroundResource(DrawableIds.ic_call_mute_normal);
            }
            if (this.callManager.allMuted) {
                this.selfMuteButton.setBackgroundResource(DrawableIds.ui_call_icon_call_mute_self_pressed);
            } else {
                this.selfMuteButton.setBackgroundResource(DrawableIds.ui_call_icon_call_mute_self_normal);
            }
        }
    }

    /**
     * Reads the first selected account from the singleton rather than from this screen's manager;
     * initData gives both the same list.
     */
    private void showSingleMember() {
        if (CallManager.getInstance().selectedAccounts == null || CallManager.getInstance().selectedAccounts.size() <= 0) {
            return;
        }
        AccountDO contactSimpleVO = CallManager.getInstance().selectedAccounts.get(0);
        // The relation name is preferred and the account name is the fallback when it is empty.
        String name = TextUtils.isEmpty(contactSimpleVO.relationName) ? contactSimpleVO.accountName : contactSimpleVO.relationName;
        this.nameText.setText(name);
        // Without an avatar URL, the text avatar shows the last four characters of the mobile
        // number. For example, a mobile of 5550123 shows 0123.
        if (TextUtils.isEmpty(contactSimpleVO.avatar)) {
            this.avatarText.setVisibility(0);
            this.avatarImage.setVisibility(8);
            String phone = contactSimpleVO.mobile;
            String lastWord = phone.substring(phone.length() - 4);
            this.avatarText.setText(lastWord);
            return;
        }
        this.avatarText.setVisibility(8);
        this.avatarImage.setVisibility(0);
        AvatarUtil.loadRoundAvatar(this, this.avatarImage, contactSimpleVO.avatar);
    }

    /**
     * Sends the self-mute toggle through the manager's muteAll, then redraws both mute buttons and
     * the grid from the manager's updated flags.
     */
    private void toggleSelfMute() {
        if (this.callManager == null) {
            return;
        }
        this.callManager.muteAll(new SimpleCallback() {
            @Override
            public void onSuccess(Object obj) {
                CallActivity.this.refreshMuteButtons();
                if (CallActivity.this.gridAdapter != null) {
                    CallActivity.this.gridAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * Options from the dialog: 0 runs startCallFlow with the dialog's flag, 1 opens the system
     * dialer, and cancelling ends the call.
     */
    private void showCallManageDialog() {
        CallDialog callDialog = new CallDialog(this.callManager);
        callDialog.show();
        callDialog.setListener(new CallDialog.CallSelectListener() {
            @Override
            public void onOptionSelected(int option, boolean flag) {
                if (option == 0) {
                    CallActivity.this.startCallFlow(flag);
                } else if (option == 1) {
                    CallActivity.this.dialPhone();
                }
            }

            @Override
            public void onCancel() {
                CallActivity.this.endCall();
            }
        });
    }

    /**
     * Asks for confirmation before hanging up every member; only the OK button reaches hangUpAll.
     */
    private void showConcludeDialog() {
        DialogFactory.createTwoButtonDialog(this, getResources().getString(StringResources.call_conclude_meeting_hint), getResources().getString(StringResources.ok), getResources().getString(StringResources.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                CallActivity.this.hangUpAll();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show();
    }

    /**
     * With overlay permission granted, it posts the event to show the floating view and finishes
     * without endCall, so the singleton's call state is not reset. Without permission, it only
     * requests permission and stays on this screen.
     */
    private void minimizeToFloatView() {
        if (FloatViewManager.getInstance().checkPermission(this)) {
            getLander().getBus().post(new ShowTelConferenceFloatViewEvent());
            finish();
        } else {
            FloatViewManager.getInstance().applyPermission(this);
        }
    }

    /**
     * Shown at most once per installation: the flag is saved only when the user taps the button,
     * so a dialog dismissed another way shows again next time. It is skipped when the loading flag
     * is set.
     */
    private void showShakeHint() {
        if (this.callManager.isLoading()) {
            return;
        }
        if (!getLander().getPreferences().getBoolean("call_shake_hint_showed", false)) {
            DialogFactory.createPositiveDialog(this, getResources().getString(StringResources.call_shake_guide), getResources().getString(StringResources.i_know), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    CallActivity.this.getLander().getPreferences().edit().putBoolean("call_shake_hint_showed", true).apply();
                }
            }).show();
        }
    }

    /**
     * Creates the call on the server. Only on success does the screen switch to calling mode; any
     * failure closes the screen.
     */
    private void startCall() {
        this.callManager.createCall(new SimpleCallback() {
            @Override
            public void onSuccess(Object obj) {
                CallActivity.this.showCallingViews();
                CallActivity.this.showShakeHint();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                CallActivity.this.endCall();
            }
        });
    }

    /**
     * Refuses to start while CallHelper reports another call in progress; it shows a toast for
     * 3000 ms and ends.
     */
    private void checkCallingAndStart() {
        if (CallHelper.isInCall(this)) {
            QtToast.showToast(this, getString(StringResources.have_a_calling), 3000);
            endCall();
        } else {
            startCall();
        }
    }

    /**
     * Hands the first selected account's id to CallHelper.audioCall and then always closes this
     * screen, so the call continues elsewhere.
     */
    private void startSingleCall() {
        CallMemberManager callMemberManager = this.callManager;
        if (callMemberManager != null) {
            List<AccountDO> list = callMemberManager.selectedAccounts;
            if (list != null) {
                CallHelper.audioCall(this, list.get(0).id);
            }
        }
        endCall();
    }

    /**
     * Opens the system dialer only when exactly one grid item exists. The number is countryCode +
     * mobile, with a null country code treated as empty; for example, a null code and a mobile of
     * 5550123 gives tel:5550123. ACTION_DIAL pre-fills the number without placing a call. The
     * screen ends either way.
     */
    private void dialPhone() {
        CallMemberManager callMemberManager = this.callManager;
        if (callMemberManager != null && callMemberManager.gridItems != null && this.callManager.gridItems.size() == 1) {
            AccountDO contact = this.callManager.gridItems.get(0).accountDO;
            String city = contact.countryCode == null ? "" : contact.countryCode;
            String target = city + contact.mobile;
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + target));
            startActivity(intent);
        }
        endCall();
    }

    /**
     * Starting the service can throw on some platform states; the error is reported to
     * MobileAnalysisService instead of failing onCreate.
     */
    private void startCallService() {
        try {
            startService(new Intent(this, CallService.class));
        } catch (Exception e) {
            QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(e);
        }
    }

    private void unregisterShakeSensor() {
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this.sensorListener);
        }
    }

    /**
     * Two sources of state. If the singleton already holds a call (CallManager.created), its
     * fields are copied one by one into a new CallMemberManager, and gridItems and
     * selectedAccounts are shared as the same list objects. Otherwise the members come from the
     * route's get_call_users function and the call ids from groupId and groupDomainId.
     */
    private void initData() {
        if (CallManager.created) {
            CallManager.getInstance().setListener(this.callListener);
            this.callManager = new CallMemberManager(this, getLander());
            this.callManager.conferenceId = CallManager.getInstance().targetPhone;
            this.callManager.sessionId = CallManager.getInstance().pickupFrom;
            this.callManager.callCreated = CallManager.getInstance().ringing;
            this.callManager.mutedFlag = CallManager.getInstance().muted;
            this.callManager.allMuted = CallManager.getInstance().speakerOn;
            this.callManager.gridItems = CallManager.getInstance().gridItems;
            this.callManager.selectedAccounts = CallManager.getInstance().selectedAccounts;
            this.callManager.callerId = CallManager.getInstance().callId;
            this.callManager.callerName = CallManager.getInstance().ownerId;
        } else {
            // A missing or failing get_call_users function is swallowed and leads to the
            // empty-list check below.
            this.needDialog = "true".equals(getDataParams().getString("needDialog"));
            VarargsFunction getCallUsers = null;
            try {
                getCallUsers = getDataParams().getFunction("get_call_users");
            } catch (Exception e) {
            }
            if (getCallUsers != null) {
                getCallUsers.invoke(new SimpleCallback<List<AccountDO>>() {
                    @Override
                    public void onSuccess(List<AccountDO> contacts) {
                        CallActivity.this.callUsers = contacts;
                    }
                });
            }
            // callUsers is read right after invoke returns, so this branch only sees a list that
            // the function delivered before returning; null or empty ends the screen.
            List<AccountDO> list = this.callUsers;
            if (list == null || list.size() <= 0) {
                endCall();
                return;
            }
            this.callManager = new CallMemberManager(this, getLander());
            CallMemberManager callMemberManager = this.callManager;
            String string = getDataParams().getString("groupId");
            // The group ids are written to both the singleton and this manager so the two agree.
            CallManager.getInstance().callId = string;
            callMemberManager.callerId = string;
            CallMemberManager callMemberManager2 = this.callManager;
            String string2 = getDataParams().getString("groupDomainId");
            CallManager.getInstance().ownerId = string2;
            callMemberManager2.callerName = string2;
            this.callManager.selectedAccounts.clear();
            // Null entries are dropped while copying.
            for (AccountDO contact1 : this.callUsers) {
                if (contact1 != null) {
                    this.callManager.selectedAccounts.add(contact1);
                }
            }
            // Finds the last entry whose id equals the signed-in id and removes only that one.
            // Example: [A, self, B] gives selfIndex 1 and becomes [A, B].
            int selfIndex = -1;
            for (int i = 0; i < this.callManager.selectedAccounts.size(); i++) {
                if (TextUtils.equals(this.callManager.selectedAccounts.get(i).id, getLander().getId())) {
                    selfIndex = i;
                }
            }
            if (selfIndex != -1) {
                this.callManager.selectedAccounts.remove(selfIndex);
            }
            this.callManager.gridItems.clear();
            for (AccountDO selected : this.callManager.selectedAccounts) {
                this.callManager.gridItems.add(new CallManageGridVO(selected));
            }
            // For more than one callee, the signed-in account is put at grid position 0. For
            // example, [A, B] gives a grid of [self, A, B]. toggleMemberMute relies on this and
            // treats position 0 as self. A single callee gets no self row.
            if (this.callManager.selectedAccounts.size() > 1) {
                try {
                    MyAccountDO mySelf = QtRouter.getInstance().navigation(getLander().getId(), ContactService.class).getMyAccountInfo();
                    this.callManager.gridItems.add(0, new CallManageGridVO(mySelf));
                } catch (DbException e2) {
                    e2.printStackTrace();
                }
            }
            // Registers the singleton and shares this screen's lists with it, so later singleton
            // updates and this grid use the same objects.
            CallManager.getInstance().register(getLander());
            CallManager.getInstance().setListener(this.callListener);
            CallManager.getInstance().selectedAccounts = this.callManager.selectedAccounts;
            CallManager.getInstance().gridItems = this.callManager.gridItems;
            // Exactly one callee sets the loading flag that the rest of this class uses to pick
            // the one-to-one layout and flow.
            if (this.callManager.selectedAccounts.size() == 1) {
                this.callManager.setLoading(true);
            }
        }
        // Calling only yourself is refused on both paths before any view is set up.
        if (isSelfCall()) {
            QtToast.showToast(this, StringResources.call_can_not_call_self);
            endCall();
            return;
        }
        // When the manager reports success through this callback, the accounts in newAccounts are
        // added to the call and the grid is redrawn.
        this.callManager.setCallback(new SimpleCallback() {
            @Override
            public void onSuccess(Object obj) {
                CallActivity.this.callManager.addMembers(CallActivity.this.callManager.newAccounts, CallActivity.this.requestCallback);
                CallActivity.this.gridAdapter.notifyDataSetChanged();
            }
        });
        initView();
    }

    private void initView() {
        // Posted to the UI thread because it creates the adapter and changes views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (CallActivity.this.callManager.getGridItems() != null) {
                    // The header model is sized from the grid item count, with 0 when the list is
                    // null, and each cell is capped at 65dp.
                    CallActivity.this.headerVO.initAttribute(CallActivity.this.callManager.getGridItems().size());
                } else {
                    CallActivity.this.headerVO.initAttribute(0);
                }
                CallActivity.this.headerVO.setMaxWidth(DensityUtils.dpToPx(CallActivity.this, 65.0f));
                CallActivity callActivity = CallActivity.this;
                callActivity.gridAdapter = new CallManageGridAdapter(callActivity, callActivity.callManager.gridItems, CallActivity.this.headerVO);
                CallActivity.this.gridAdapter.setItemClickListener(CallActivity.this.itemClickListener);
                // Passes maxMembers into the adapter's onItemUpdated.
                CallActivity.this.gridAdapter.onItemUpdated(CallActivity.this.callManager.maxMembers);
                CallActivity.this.gridHeader.setAdapter(CallActivity.this.gridAdapter, CallActivity.this.headerVO);
                if (CallActivity.this.callManager.isLoading()) {
                    CallActivity.this.registerPhoneStateListener();
                }
                // A call that is already ringing or running is restored, not redialled: the
                // calling views and mute buttons are redrawn, and the hint and self-mute state
                // follow whether the singleton reports it connected.
                if (CallManager.getInstance().ringing) {
                    CallActivity.this.showCallingViews();
                    CallActivity.this.refreshMuteButtons();
                    if (CallManager.getInstance().connected) {
                        CallActivity.this.hintTextLayout.setVisibility(4);
                        CallActivity.this.selfMuteButton.setEnabled(true);
                        return;
                    } else {
                        CallActivity.this.hintTextLayout.setVisibility(0);
                        return;
                    }
                }
                // Order of choice for a new call: the choice dialog if requested; a server call
                // when maxMembers is above 0; a direct audio call for a valid single member;
                // otherwise the no_free_time toast and end.
                if (CallActivity.this.needDialog) {
                    CallActivity.this.showCallManageDialog();
                } else if (CallActivity.this.callManager.getMaxMembers() > 0) {
                    CallActivity.this.checkCallingAndStart();
                } else if (CallActivity.this.callManager.isLoading() && CallActivity.this.callManager.selectedAccounts.size() > 0 && CallActivity.this.callManager.isValidMember(CallActivity.this.callManager.selectedAccounts.get(0))) {
                    CallActivity.this.startSingleCall();
                } else {
                    QtToast.showToast(CallActivity.this, CallActivity.this.getString(StringResources.no_free_time), 3000);
                    CallActivity.this.endCall();
                }
            }
        });
    }

    /**
     * Must run before initData, because initView and setupGridLayout use the views bound here.
     */
    private void bindViews() {
        this.parentLayout = (RelativeLayout) findViewById(ViewIds.ll_parent);
        this.avatarContainer = (LinearLayout) findViewById(ViewIds.ll_avatar_contianer);
        this.gridHeader = (GridHeaderView) findViewById(ViewIds.ghv_header);
        this.hintTextLayout = (LinearLayout) findViewById(ViewIds.ll_hint_text);
        this.shimmerView = (ShimmerFrameLayout) findViewById(ViewIds.shimmer_view_container);
        this.buttonLayout = (RelativeLayout) findViewById(ViewIds.rl_btn_layout);
        this.muteAllButton = (Button) findViewById(ViewIds.btn_all_mute);
        this.concludeButton = (Button) findViewById(ViewIds.btn_conclude_meeting);
        this.muteAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallActivity.this.toggleMuteAll();
            }
        });
        this.concludeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallActivity.this.showConcludeDialog();
            }
        });
        this.selfMuteButton = (Button) findViewById(ViewIds.btn_self_mute);
        // Disabled until pickup; onPickedUp or a connected call restored in initView enables it.
        this.selfMuteButton.setEnabled(false);
        this.selfMuteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallActivity.this.toggleSelfMute();
            }
        });
        this.minimizeImage = (ImageView) findViewById(ViewIds.iv_tel_conference_minimize);
        this.minimizeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallActivity.this.minimizeToFloatView();
            }
        });
        this.finishButton = (Button) findViewById(ViewIds.btn_finish);
        this.cancelLayout = (LinearLayout) findViewById(ViewIds.ll_cancel);
        this.addMemberImage = (ImageView) findViewById(ViewIds.iv_add_member);
        this.singleHeaderLayout = (LinearLayout) findViewById(ViewIds.ll_single_header);
        this.avatarText = (TextView) findViewById(ViewIds.tv_avatar);
        this.avatarImage = (ImageView) findViewById(ViewIds.iv_avatar);
        this.nameText = (TextView) findViewById(ViewIds.tv_name);
        this.addMemberImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CallActivity.this.callManager != null && CallActivity.this.callManager.selectedAccounts != null) {
                    // Once the selected count reaches maxMembers, the manager's limit dialog is
                    // shown instead of the contact picker.
                    if (CallActivity.this.callManager.selectedAccounts.size() >= CallActivity.this.callManager.maxMembers) {
                        CallActivity.this.callManager.showMaxDialog();
                    } else {
                        CallActivity.this.callManager.openContactPicker();
                    }
                }
            }
        });
        this.finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves the conference on the server first, then runs the common teardown.
                CallActivity.this.callManager.leaveConference();
                CallActivity.this.endCall();
            }
        });
        // Runs last, after avatarContainer is bound, because it sets that view's padding.
        setupGridLayout();
    }

    // Key events are not passed on; a back press counts as handled while the call layout is visible.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 4 is KEYCODE_BACK and 0 is ACTION_DOWN; only the first press, with no repeats, while not
        // finishing counts.
        return event.getKeyCode() == 4 && event.getAction() == 0 && event.getRepeatCount() == 0 && !isFinishing() && this.parentLayout.getVisibility() == 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_call_manage);
        // Writes 2 to chat_voice_calling as soon as the screen opens, before any call state is
        // known.
        if (getLander() != null) {
            getLander().getPreferences().edit().putInt("chat_voice_calling", 2).apply();
        }
        bindViews();
        startCallService();
        // Runs after the views are bound and the service started; it may end and finish the screen
        // before any call is placed.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delivered on the main thread by EventBus, so the toast can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkNotAvailable(NetWorkNotAvailableEvent notAvailableEvent) {
        QtToast.showToast(this, getString(StringResources.call_net_work_not_available), 3000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart also restarts the shimmer, so returning from the background starts it from both
        // callbacks.
        this.shimmerView.startShimmer();
        // Registered again on every resume and removed in onStop.
        registerShakeSensor();
        if (!NetworkUtils.isNetworkAvailable(this)) {
            QtToast.showToast(this, getString(StringResources.call_net_work_not_available), 3000);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.shimmerView.stopShimmer();
        // The shimmer is stopped before the new 1500 ms duration is applied and restarted.
        this.shimmerView.setDuration(1500);
        this.shimmerView.startShimmer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterShakeSensor();
    }

    /**
     * A member with no member id is invited again. A member with an id is hung up first, and
     * removeMember then invites them again.
     */
    private void onGridItemClick(int position) {
        if (TextUtils.isEmpty(this.callManager.gridItems.get(position).getMemberId())) {
            reinviteMember(position);
        } else {
            removeMember(position);
        }
    }

    /**
     * Invites the single account at this position. On success the item's status is reset to 0 and
     * only that cell is redrawn. The position is captured when the request is sent, so it assumes
     * the grid order has not changed meanwhile.
     */
    private void reinviteMember(final int position) {
        List<AccountDO> list = new ArrayList<>();
        list.add(this.callManager.gridItems.get(position).accountDO);
        this.callManager.addMembers(list, new SimpleCallback() {
            @Override
            public void onSuccess(Object obj) {
                CallActivity.this.callManager.gridItems.get(position).setCallStatus(0);
                CallActivity.this.gridAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * Positions at or beyond the grid size are ignored.
     */
    private void showMemberOptions(final int position) {
        if (this.callManager.gridItems.size() <= position) {
            return;
        }
        final CallManageGridVO item = this.callManager.gridItems.get(position);
        String name = item.accountDO.accountName;
        String title = getString(StringResources.call_reinvite_hint);
        String cancel = getString(StringResources.cancel);
        String secondTitle = "";
        // The mute or unmute entry is offered only when the item's currentCallStatus equals 2, and
        // its label follows the member's current isMute.
        if (item.currentCallStatus == 2) {
            secondTitle = item.isMute ? getString(StringResources.call_unmute) : getString(StringResources.call_mute);
        }
        String[] options = TextUtils.isEmpty(secondTitle) ? new String[]{title, cancel} : new String[]{title, secondTitle, cancel};
        DialogFactory.createListDialog(this, options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CallActivity.this.onMemberOptionSelected(position, which);
            }
        }).show();
    }

    /**
     * Common teardown: the preference is set back to 0, CallOverEvent and MeetingOverEvent are
     * posted, the singleton is reset, feedback may open, and the screen finishes. sendCallFeedback
     * reads this screen's manager, which the singleton reset does not clear.
     */
    private void endCall() {
        if (getLander() != null) {
            getLander().getPreferences().edit().putInt("chat_voice_calling", 0).apply();
            getLander().getBus().post(new CallOverEvent());
        }
        CallManager.getInstance().reset();
        getLander().getBus().post(new MeetingOverEvent());
        sendCallFeedback();
        finish();
    }

    private void toggleMemberMute(final int position) {
        // Position 0 is the signed-in account's own row in a group grid (see initData), so it goes
        // through the self-mute path.
        if (position != 0) {
            this.callManager.toggleMute(position, new SimpleCallback() {
                @Override
                public void onSuccess(Object obj) {
                    if (CallActivity.this.gridAdapter != null) {
                        CallActivity.this.gridAdapter.notifyItemChanged(position);
                    }
                    // When no member is muted any more, only the mute-all button's image is set
                    // back; mutedFlag is not changed here.
                    if (CallActivity.this.callManager.isAllUnmuted()) {
                        CallActivity.this.muteAllButton.setBackgroundResource(DrawableIds.ic_call_mute_normal);
                    }
                }
            });
        } else {
            toggleSelfMute();
        }
    }

    /**
     * Maps the list dialog's index: 0 runs the reinvite or hang-up-and-reinvite path and 1 toggles
     * mute. Other indexes do nothing.
     */
    private void onMemberOptionSelected(int position, int selected) {
        if (selected == 0) {
            onGridItemClick(position);
        } else if (selected == 1) {
            toggleMemberMute(position);
        }
    }

    /**
     * Hangs up the member at this position and, on success, invites the same position again.
     */
    private void removeMember(final int position) {
        this.callManager.hangUpMember(position, new SimpleCallback() {
            @Override
            public void onSuccess(Object obj) {
                CallActivity.this.reinviteMember(position);
            }
        });
    }

    // A strong shake on any axis refreshes the members' call status.
    private void onShake(SensorEvent sensorEvent) {
        // Type 1 is the accelerometer, whose values are in m/s² on the x, y and z axes.
        if (sensorEvent.sensor.getType() == 1) {
            float[] values = sensorEvent.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            // Gravity alone (about 9.8) never passes the 20 threshold. A reading such as x = 23.5
            // does, and the refresh then runs only if the manager's tryAcquireClick allows it.
            if (Math.abs(x) > 20.0f || Math.abs(y) > 20.0f || Math.abs(z) > 20.0f) {
                CallMemberManager callMemberManager = this.callManager;
                if (callMemberManager != null && callMemberManager.tryAcquireClick()) {
                    refreshGrid();
                    DelayUtils.delay(this, 500L);
                }
            }
        }
    }

    /**
     * Runs after the user picks option 0 in the choice dialog. With the loading flag set, a
     * missing or invalid mobile goes straight to a direct audio call, and a usable mobile goes to
     * a server call when maxMembers is above 0. With maxMembers at 0, the dialog's flag picks
     * between a direct audio call and the no_free_time toast with end. Without the loading flag,
     * it goes to checkCallingAndStart.
     */
    private void startCallFlow(boolean flag) {
        int maxMembers = this.callManager.getMaxMembers();
        if (this.callManager.isLoading()) {
            // An empty selection cannot be called, so the screen ends.
            if (this.callManager.selectedAccounts.size() < 1) {
                endCall();
                return;
            }
            AccountDO contact = this.callManager.selectedAccounts.get(0);
            if (maxMembers > 0) {
                if (TextUtils.isEmpty(contact.mobile)) {
                    startSingleCall();
                    return;
                } else if (this.callManager.isInvalidPhone(contact.mobile)) {
                    startSingleCall();
                    return;
                } else {
                    checkCallingAndStart();
                    return;
                }
            }
            if (flag) {
                startSingleCall();
                return;
            } else {
                QtToast.showToast(this, StringResources.no_free_time);
                endCall();
                return;
            }
        }
        checkCallingAndStart();
    }

    /**
     * Returns false from the base activity's isCanSlide hook.
     */
    @Override
    protected boolean isCanSlide() {
        return false;
    }
}
