/*
 * Drives the calling side of a one-to-one voice or video call. Once authenticated, the invite
 * timer ticks every second, issues the call through peerClient.call3 and acts at the 30 and 60
 * second marks. Answers, denials, busy signals and hang-ups reset the timer through
 * initCallMessage. Unless a callback call has started, they also report a call record with a
 * status code through sendStatus on the compute executor. The flags inviteSucceeded,
 * callbackStarted and peerRejected are shared between those callbacks, the timer thread and
 * background runnables.
 */
package im.valmeno.ui.teleconferencing.voicechat;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.contact.sync.CallRecordRepository;
import app.emoji.ios14.StringResources;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.teleconferencing.event.CallbackAvailableEvent;
import im.valmeno.ui.teleconferencing.event.CallbackStartedEvent;
import im.valmeno.ui.teleconferencing.event.InviteNoReplyEvent;
import im.valmeno.ui.teleconferencing.event.MeetingOverEvent;
import im.valmeno.ui.teleconferencing.event.PeerLeftEvent;
import im.valmeno.ui.teleconferencing.voicechat.call.ResultCallback2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimerTask;

/**
 * 呼叫方
 */
public class OutgoingCallFacade extends BaseCallFacade {
    private ContactService contactService;

    /**
     * Created in publishStream and cancelled by initCallMessage; it stays null until the first
     * authentication starts the invite.
     */
    private InviteTimerTask inviteTimer;

    /**
     * Counts seconds since the invite timer started, one per tick; the 15, 30 and 60 second
     * thresholds all compare against it.
     */
    private int inviteWaitSeconds = 0;
    private boolean inviteSucceeded = false;
    private boolean callbackStarted = false;
    /**
     * Set when the peer accepts the call; hang-ups then report status 2 instead of 3.
     */
    private boolean peerRejected = false;

    public OutgoingCallFacade(Context context, LanderContainer landerContainer, String peerId, boolean isVideo) {
        super(context, landerContainer, peerId, isVideo);

        contactService = QtRouter.getInstance().navigation(
                landerContainer.getId(), ContactService.class);

        if (statistics != null) {
            statistics.isMaster = true;
        }

    }

    /**
     * Resets the counter and cancels the timer so no further ticks are scheduled. The answer,
     * deny, busy, hang-up and disconnect paths call it, so any test of inviteWaitSeconds must come
     * before this call.
     */
    private void initCallMessage() {
        inviteWaitSeconds = 0;
        if (inviteTimer != null) {
            inviteTimer.cancel();
        }
    }


    /**
     * Marks the call message with status 2 and stores it. It then starts the timer with a 1000 ms
     * delay and a 1000 ms period, so inviteWaitSeconds counts whole seconds.
     */
    private void publishStream() {
        LogUtils.logDebug("invite start");

        callMessage.setStatus(2);
        chatManager.updateMessage(callMessage);

        inviteTimer = new InviteTimerTask();
        AppHelper.threadHelper.schedule(inviteTimer, 1000, 1000);

        if (statistics != null) {
            statistics.launchInviteOrAcceptTime = AppHelper.getCurrentTime();
        }
    }


    /**
     * Called on each timer tick, so call3 is issued once per second until the timer is cancelled;
     * once a voice callback has started, it returns without calling.
     */
    private void resetAudioMode() {
        // 语音回拨
        if (callbackStarted && !videoCall) {
            return;
        }

        LogUtils.logDebug("make call to : " + peerId);

        if (peerClient != null) {
            peerClient.call3(peerId, new ResultCallback2<String>() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.logDebug("invite peer success");
                    inviteSucceeded = true;

                    statistics.inviteSuccessTime = AppHelper.getCurrentTime();

                    LogUtils.logDebug("isSwitchToAudioSuccess: " + voiceSwitched);
                    // If the call was switched to voice while the invite was pending, the switch
                    // is applied once the invite succeeds.
                    switchAudioIfNeeded();
                }

                @Override
                public void onFailure(Exception e) {
                    LogUtils.logVerbose("invite peer failed");
                    LogUtils.logException(e);
                    inviteSucceeded = false;
                }
            });
        }

    }

    /**
     * Posts CallbackAvailableEvent only when three conditions hold: the peer has a mobile number,
     * that number has no country code other than +86, and more than 1 unit of callback free time
     * remains. An IOException from the contact lookup is printed and nothing is posted.
     */
    private void offerCallbackIfAvailable() {
        try {
            String mobile = contactService.getAccountById(peerId).getMobile();
            if (!TextUtils.isEmpty(mobile) && !reportIceEvent(mobile)
                    && CallRecordRepository.getInstance(session).getFreeTime("callback") > 1) {
                postEvent(new CallbackAvailableEvent());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new AccountDO for the current user, copying only id, mobile and accountName. If the
     * database read throws, the empty object is returned, so the member list still gets two
     * entries.
     */
    private AccountDO initPeerClient() {
        AccountDO myAccountDo = new AccountDO();
        try {
            AccountDO account = contactService.getMyAccountInfo();
            myAccountDo.id = account.id;
            myAccountDo.mobile = account.mobile;
            myAccountDo.accountName = account.accountName;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return myAccountDo;
    }

    /**
     * 邀请成功且非回拨的语音通话，时长达到 5 秒时打开通话反馈页，每月最多一次
     */
    private void saveStatistics() {
        // registerWithServer comes last in the chain, so the monthly feedback marker is written
        // only when all the other conditions already hold.
        if (!videoCall && !callbackStarted && inviteSucceeded
                && getCallDuration() >= 5000L && registerWithServer()) {
            RouteBuilder builder = RouteBuilder.of("/call/feedback");
            builder.putValue("isSingleCall", true);
            builder.putValue("mptyId", callMessage.msgId);
            builder.putString("mptyType", "voip");
            builder.navigate();
        }
    }

    /**
     * Sends the voice call notice on the compute executor and shows a 3000 ms toast on the serial
     * executor. sessionId and contactId are captured first so the runnable uses their values at
     * hang-up time.
     */
    private void unpublishStream() {
        final String sessionId = session.getId();
        final String contactId = peerId;
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                messageManager.sendVoiceCallNotice(sessionId, contactId);
            }
        });
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                QtToast.showToastTime(context, StringResources.chat_call_send_noti_msg, 3000);
            }
        });
    }

    private void switchAudioIfNeeded() {
        if (voiceSwitched) {
            LogUtils.logDebug("switchAudio");
            switchToVoice();
        }
    }

    /**
     * Builds a year*100+month key, so any later month compares greater. For example, month 12 of
     * year Y gives Y*100+12, while month 1 of year Y+1 gives Y*100+101. It stores the key and
     * returns true only when the key exceeds the stored one.
     */
    private boolean registerWithServer() {
        int feedbackTime = AppPrefs.getInstance(context).getCallFeedbackTime();

        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar months are zero-based, hence the +1.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int currentFeedbackTime = year * 100 + month;

        if (currentFeedbackTime > feedbackTime) {
            AppPrefs.getInstance(context).setCallFeedbackTime(currentFeedbackTime);
            return true;
        }

        return false;
    }

    // 号码带有 +86 以外的国家码时返回 true
    private boolean reportIceEvent(String tel) {
        try {
            String country = PhoneNumber.parse(tel).getCountry();
            if (TextUtils.isEmpty(country)) {
                return false;
            }

            if (country.equals("+86")) {
                return false;
            }

        } catch (PhoneNumber.ParsePhoneNumberException e) {
            // A parse failure counts as no foreign code, so the callback can still be offered.
            e.printStackTrace();
            return false;
        }


        return true;
    }

    @Override
    protected void handlePeerHangUp() {
        super.handlePeerHangUp();

        // No record is sent once a callback has started, as in the other hang-up paths.
        if (!callbackStarted) {
            sendStatus(2);
        }
    }

    @Override
    public void markTransferCallback() {
        super.markTransferCallback();

        // Contact and repository calls run on the compute executor. callbackStarted is set only
        // when the runnable runs, so a status report queued before it is still sent.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                callbackStarted = true;
                CallRecordRepository repository = CallRecordRepository.getInstance(session);
                String callbackId = repository.getDomainId("callback");

                try {
                    AccountDO peer = contactService.getAccountById(peerId);

                    if (statistics != null) {
                        statistics.sessionType = 2;
                    }

                    List<AccountDO> recipients = new ArrayList<>();
                    // Members are the current user first, then the peer; the call message id is
                    // passed as a string.
                    recipients.add(initPeerClient());
                    recipients.add(peer);
                    BaseNewSO result = repository.callMembers(recipients,
                            callbackId, String.valueOf(callMessage.msgId), null, null);

                    // Only a result with code 0 counts as started; a null result or any other code
                    // posts nothing.
                    if (result != null && result.code == 0) {
                        postEvent(new CallbackStartedEvent());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //异常处理
    @Override
    public void onCallDenied(String peerId) {
        super.onCallDenied(peerId);
        // A denial reports status 3 unless a callback is running, then resets the timer before
        // handlePeerDeny.
        if (!callbackStarted) {
            sendStatus(3);
        }
        initCallMessage();
        handlePeerDeny();
    }

    @Override
    public void onBusyDenied(String peerId) {
        // Unlike onBusy, this path sends no status record.
        super.onBusyDenied(peerId);
        initCallMessage();
        handlePeerBusy();
    }

    @Override
    public void onBusy(String peerId) {
        super.onBusy(peerId);
        sendStatus(3);
        initCallMessage();
        handlePeerBusy();
    }

    @Override
    public void hangUp() {
        // The wait count is tested before initCallMessage resets it. A voice invite left
        // unanswered for more than 15 seconds, with no successful invite and no callback, sends
        // the peer a voice call notice and shows a toast.
        if (inviteWaitSeconds > 15 && !inviteSucceeded && !videoCall && !callbackStarted) {
            unpublishStream();
        }

        if (!callbackStarted) {
            if (peerRejected) {
                sendStatus(2);
            } else {
                sendStatus(3);
            }

        }
        initCallMessage();

        super.hangUp();
    }

    public void onHangUp() {
        // Runs the base hang-up first, then the same reporting as hangUp, and sendHangUp last.
        super.hangUp();

        if (inviteWaitSeconds > 15 && !inviteSucceeded && !videoCall && !callbackStarted) {
            unpublishStream();
        }


        if (!callbackStarted) {
            if (peerRejected) {
                sendStatus(2);
            } else {
                sendStatus(3);
            }
        }

        initCallMessage();

        sendHangUp();
    }

    @Override
    public void onAuthenticated(String peerId) {
        super.onAuthenticated(peerId);

        // The invite timer starts only when a peer client exists and is not already in a call;
        // otherwise only a log line is written.
        if (peerClient != null && !peerClient.inCall) {
            publishStream();
        } else {
            LogUtils.logDebug("quantumClient is null or not isCalling:" + peerClient);
        }

    }

    @Override
    public void onIncomingCall(String from, boolean isVideo) {
        super.onIncomingCall(from, isVideo);
        // An incoming call from the peer being called is accepted directly and takes that call's
        // video flag; calls from anyone else get no further handling here.
        if (from.equals(peerId)) {
            videoCall = isVideo;
            initCallMessage();
            acceptInvite();
        }

    }

    @Override
    public void onCallAccepted(String peerId) {
        super.onCallAccepted(peerId);
        peerRejected = true;

        initCallMessage();

        handleChatStart();
    }

    @Override
    public ClientType getClientType() {
        return ClientType.CALLING;
    }

    @Override
    protected void disconnect() {
        // Stops the invite timer before the base disconnect so no further ticks are scheduled
        // after teardown.
        initCallMessage();
        super.disconnect();
    }

    private void sendStatus(final int status) {
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                long xTime = System.currentTimeMillis();
                // Whole minutes plus one: 0 ms gives 1, and 90000 ms gives 90000/1000 = 90, 90/60
                // = 1, 1 + 1 = 2.
                long duration = getCallDuration() / 1000 / 60 + 1;
                String mptType = videoCall ? "videoCall" : "voip";
                String mptyId = String.valueOf(callMessage.getMsgId());


                List<AccountDO> sessionMembers = new ArrayList<>();

                // If the peer lookup throws, the list stays empty but the report is still sent.
                try {
                    AccountDO peer = contactService.getAccountById(peerId);

                    sessionMembers.add(initPeerClient());
                    sessionMembers.add(peer);

                } catch (IOException e) {
                    e.printStackTrace();
                }

                CallRecordRepository repository = CallRecordRepository.getInstance(session);
                repository.reportCall(xTime, duration, mptType, status, mptyId, sessionMembers);

                postEvent(new MeetingOverEvent());

                // The feedback check is queued on the serial executor after the report and
                // MeetingOverEvent.
                AppHelper.executeSerial(new Runnable() {
                    @Override
                    public void run() {
                        saveStatistics();
                    }
                });
            }
        });
    }

    /**
     * Counts seconds and issues the call on each tick. At 30 seconds, a voice call checks callback
     * free time and may offer a callback, while a video call posts PeerLeftEvent. Either type
     * reaching 60 seconds sets status 5 and posts InviteNoReplyEvent.
     */
    class InviteTimerTask extends TimerTask {
        @Override
        public void run() {
            // The call is issued before the counter increments, so the first tick sends at count 0
            // and logs 1.
            resetAudioMode();

            inviteWaitSeconds++;
            LogUtils.logDebug("inviteWaitTime: " + inviteWaitSeconds);

            // 语音通话 30 秒未接通，有回拨额度时提示回拨
            if (inviteWaitSeconds == 30 && !videoCall) {
                CallRecordRepository repository = CallRecordRepository.getInstance(session);
                // Free time is checked here and again inside offerCallbackIfAvailable, which also
                // checks the peer's number.
                if (repository.getFreeTime("callback") > 1) {
                    offerCallbackIfAvailable();
                }
                return;
            }

            // 视频通话 30 秒未接通
            if (inviteWaitSeconds == 30) {
                postEvent(new PeerLeftEvent());
                return;
            }

            // 60 秒无应答超时
            if (inviteWaitSeconds == 60) {
                updateCallStatus(5);
                postEvent(new InviteNoReplyEvent());
            }
        }
    }
}
