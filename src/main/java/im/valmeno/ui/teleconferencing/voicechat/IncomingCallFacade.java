/*
 * Handles the called side of a one-to-one call. The constructor fills the shared call message from
 * the invite. Incoming-call callbacks either drop an invite that was already cancelled or post a
 * PeerInviteEvent. Stopping the ring denies the call on the peer client and disconnects.
 * Acceptance on another device posts ChatOtherStartEvent and releases the call.
 */
package im.valmeno.ui.teleconferencing.voicechat;

import android.content.Context;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.teleconferencing.event.ChatOtherStartEvent;
import im.valmeno.ui.teleconferencing.event.ChatStoppedEvent;
import im.valmeno.ui.teleconferencing.event.PeerInviteEvent;
import im.valmeno.ui.teleconferencing.voicechat.call.ResultCallback2;

/**
 * 被呼叫方
 */
public class IncomingCallFacade extends BaseCallFacade {
    public IncomingCallFacade(Context context, LanderContainer landerContainer, String peerId, long msgId, String xTime, boolean isVideo) {
        super(context, landerContainer, peerId, isVideo);
        // Runs after super so that callMessage and session exist; xTime must be a decimal long, or
        // Long.parseLong throws and construction fails.
        setupMessage(msgId, xTime);

        if (statistics != null) {
            statistics.isMaster = false;
        }

    }

    private void setupMessage(long msgId, String xTime) {
        callMessage.setMsgId(msgId);
        callMessage.setxTime(Long.parseLong(xTime));
        callMessage.setFrom(peerId);
        // The invite came from the peer, so the message goes from peerId to this session's own id.
        callMessage.setTo(session.getId());
    }

    @Override
    public void onOtherDeviceAccepted() {
        super.onOtherDeviceAccepted();

        postEvent(new ChatOtherStartEvent());

        release(false);
    }

    @Override
    public void onRingStop() {
        LogUtils.logDebug("deny peer invite");
        // The local hang-up flag, call status 3 and ChatStoppedEvent are all set before the deny
        // request, so they take effect even when peerClient is null.
        localHangUp = true;
        updateCallStatus(3);
        postEvent(new ChatStoppedEvent(3));

        if (peerClient != null) {
            // Both callbacks disconnect, so the call is torn down whether or not the deny request
            // succeeds.
            peerClient.denyCall(peerId, session.getId(), new ResultCallback2<String>() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.logDebug("deny peer success");
                    disconnect();
                }

                @Override
                public void onFailure(Exception e) {
                    LogUtils.logDebug("deny peer success");
                    disconnect();
                }
            });
        }

    }


    @Override
    public ClientType getClientType() {
        return ClientType.CALLED;
    }

    @Override
    public void onIncomingCall(String from, boolean isVideo) {
        if (chatManager.cancelledVoiceIds.contains(callMessage.getMsgId())) {
            LogUtils.logDebug("this Voice invite is cancel." + "msgId:" + callMessage.getMsgId());
            disconnect();
            // The id is removed once used, so each cancelled id suppresses only one invite.
            chatManager.cancelledVoiceIds.remove(callMessage.getMsgId());
            return;
        }

        videoCall = isVideo;

        LogUtils.logDebug("onInvited, peerId: " + from);
        LogUtils.logDebug("onInvited, isVideo: " + videoCall);

        postEvent(new PeerInviteEvent());
    }

}
