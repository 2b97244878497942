// Stand-in for the XYLink (ainemo) video-conference SDK, which has no served artifact: what the SDK
// reports about calls.
package com.ainemo.sdk.otf;

import android.graphics.Bitmap;

import com.ainemo.sdk.model.AICaptionInfo;
import com.ainemo.sdk.model.AIParam;

import java.util.List;

public interface NemoSDKListener {
    enum CallState {
        CONNECTING, CONNECTED, DISCONNECTED
    }

    /** Shared-content states; with no media the stand-in reports none. */
    enum ContentState {
    }

    /** Dual-stream states; with no media the stand-in reports none. */
    enum NemoDualState {
    }

    void onAiCaption(AICaptionInfo aiCaptionInfo);

    void onAiFace(AIParam aiParam, boolean status);

    void onCallFailed(int error);

    void onCallReceive(String callerId, String callerName, int type);

    void onCallStateChange(CallState callState, String msg);

    void onConfMgmtStateChanged(int participantId, String state, boolean flag);

    void onContentStateChanged(ContentState contentState);

    void onDualStreamStateChange(int participantId, NemoDualState state, int reason, String msg);

    void onIMNotification(int type, String title, String content);

    void onKickOut(int reason, int delay);

    void onNetworkIndicatorLevel(int level);

    void onNewContentReceive(Bitmap bitmap);

    void onRecordStatusNotification(int callIndex, boolean isStart, String displayName);

    void onRosterChange(RosterWrapper rosters);

    void onVideoDataSourceChange(List<VideoInfo> videoInfos);

    void onVideoStatusChange(int status);
}
