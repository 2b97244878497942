/*
 * Turns telephony call-state changes into app events on the shared event bus: going off-hook posts
 * a PhoneCallEvent, ringing posts an InCallEvent, and any other state posts nothing.
 */
package im.valmeno.ui.teleconferencing.voicechat;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.teleconferencing.event.InCallEvent;
import im.valmeno.ui.teleconferencing.event.PhoneCallEvent;

public class CallStateListener extends PhoneStateListener {
  @Override
  public void onCallStateChanged(int state, String incomingNumber) {
    super.onCallStateChanged(state, incomingNumber);

    switch (state) { // 电话状态
      case TelephonyManager.CALL_STATE_OFFHOOK: // 接听/播出电话
        LogUtils.logDebug("接听／播出电话");
        // VoiceChatService has a handler for this event that hangs up an in-app call that is still
        // connected.
        AppHelper.eventBus.post(new PhoneCallEvent());

        break;

      case TelephonyManager.CALL_STATE_RINGING: // 来电
        LogUtils.logDebug("来电");
        // The matching handler in VoiceChatService only stops playing sounds, leaving the call
        // itself up.
        AppHelper.eventBus.post(new InCallEvent());
        break;
      default:
        break;
    }
  }
}
