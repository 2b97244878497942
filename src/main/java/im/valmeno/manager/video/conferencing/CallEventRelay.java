/*
 * Receives Nemo SDK callbacks and turns many of them into event objects posted on the shared
 * EventBus. It also keeps a small amount of call state for MeetingManager. bindCall must run
 * before a call is placed: it stores the ActionCallback that connection, disconnection and call
 * failures report to, records the meeting ID, creates a fresh local roster and empties the video
 * cache. onCallStateChange writes callState and MeetingManager reads it (0 connected, 1
 * connecting, 2 disconnected). onRosterChange puts the local roster first in the posted roster
 * list, and onVideoDataSourceChange uses the per-remote cache to fill in data source IDs that are
 * missing from later updates.
 */
package im.valmeno.manager.video.conferencing;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.ainemo.sdk.model.AICaptionInfo;
import com.ainemo.sdk.model.AIParam;
import com.ainemo.sdk.otf.NemoSDK;
import com.ainemo.sdk.otf.NemoSDKListener;
import com.ainemo.sdk.otf.Roster;
import com.ainemo.sdk.otf.RosterWrapper;
import com.ainemo.sdk.otf.VideoInfo;

import im.valmeno.common.utils.GsonUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.QtList;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.video.conferencing.o.ActionCallback;
import im.valmeno.manager.video.conferencing.event.CallReceiveEvent;
import im.valmeno.manager.video.conferencing.event.CallStateChangeEvent;
import im.valmeno.manager.video.conferencing.event.ConfMgmtStateChangedEvent;
import im.valmeno.manager.video.conferencing.event.ContentStateChangeEvent;
import im.valmeno.manager.video.conferencing.event.DualStreamStateChangeEvent;
import im.valmeno.manager.video.conferencing.event.KickOutEvent;
import im.valmeno.manager.video.conferencing.event.NetworkIndicatorLevelEvent;
import im.valmeno.manager.video.conferencing.event.NewContentReceiveEvent;
import im.valmeno.manager.video.conferencing.event.RecordStatusEvent;
import im.valmeno.manager.video.conferencing.event.RosterChangeEvent;
import im.valmeno.manager.video.conferencing.event.VideoDataSourceChangeEvent;
import im.valmeno.manager.video.conferencing.event.VideoStatusChangeEvent;
import im.valmeno.manager.video.conferencing.layout.ConferenceLayoutBuilder;
import im.valmeno.manager.video.conferencing.model.QtVideoInfo;
import im.valmeno.manager.video.conferencing.model.VideoInfoCacheModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc Nemo SDK Listener实现，负责将SDK中得到的事件进行中转
 */
public class CallEventRelay implements NemoSDKListener {
    /**
     * Starts at 2, the disconnected value, so isInCall is false until the first CONNECTING
     * callback; MeetingManager.hangUp also writes it directly.
     */
    public int callState = 2;
    /**
     * Set by bindCall and cleared by clearCallListener; each use checks it for null before calling
     * it, so callbacks that arrive with no bound call reach only the EventBus.
     */
    ActionCallback callListener;
    public String meetingId = "";
    EventBus eventBus;
    Roster localRoster;
    /**
     * Keyed by remote ID and holds the last non-empty dataSourceID and layoutVideoState seen for
     * that remote; only bindCall empties it, through clearVideoCache.
     */
    Map<String, VideoInfoCacheModel> videoInfoCache = new HashMap<>();

    public CallEventRelay(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    private void clearVideoCache() {
        videoInfoCache.clear();
    }

    @Override
    public void onAiCaption(AICaptionInfo aiCaptionInfo) {
    }

    @Override
    public void onAiFace(AIParam aiParamList, boolean status) {
    }

    @Override
    public void onCallFailed(int error) {
        // Failures are reported only to a bound call, with the SDK error code and an empty
        // message; no EventBus event is posted for them.
        if (callListener != null) notifyCallFailed(error, "");
    }


    @Override
    public void onCallReceive(String callerId, String callerName, int type) {
        LogUtils.logDebug("onCallReceive:" + callerId);
        eventBus.post(new CallReceiveEvent(callerId, callerName, type));
    }

    @Override
    public void onCallStateChange(CallState callState, String msg) {
        // States other than these three are ignored: callState stays as it was and nothing is
        // posted.
        switch (callState) {
            case CONNECTING:
                LogUtils.logDebug("CONNECTING");
                this.callState = 1;
                eventBus.post(new CallStateChangeEvent(1));
                break;
            case CONNECTED:
                LogUtils.logDebug("CONNECTED");
                // The custom layout builder is installed on every connection, before callState
                // changes and before the listener and subscribers are told.
                NemoSDK.getInstance().setLayoutBuilder(new ConferenceLayoutBuilder());
                this.callState = 0;
                if (callListener != null) {
                    ThreadUtils.runOnMain(() -> callListener.onSuccess());
                }
                eventBus.post(new CallStateChangeEvent(0));
                break;
            case DISCONNECTED:
                LogUtils.logDebug("DISCONNECTED");
                this.callState = 2;
                if (callListener != null) {
                    // Every disconnect, including one after a successful connection, reaches the
                    // listener's onError with code -1 and the SDK's message.
                    ThreadUtils.runOnMain(() -> callListener.onError(-1, msg));
                }
                eventBus.post(new CallStateChangeEvent(2, msg));
                break;
        }
    }

    @Override
    public void onConfMgmtStateChanged(int roster, String state, final boolean flag) {
        LogUtils.logDebug("onConfMgmtStateChanged " + state);
        // Only the exact strings "mute" and "unmute" produce an event, mapped to true and false;
        // any other state is only logged, and a null state throws here.
        if (state.equals("mute")) {
            Log.i("ccvControl", "onConfMgmtStateChangedEvent 0-1:" + true);
            ConfMgmtStateChangedEvent event = new ConfMgmtStateChangedEvent(roster, true, flag);
            eventBus.post(event);
        } else if (state.equals("unmute")) {
            Log.i("ccvControl", "onConfMgmtStateChangedEvent 0-2:" + false);
            ConfMgmtStateChangedEvent event = new ConfMgmtStateChangedEvent(roster, false, flag);
            eventBus.post(event);
        }
    }

    @Override
    public void onContentStateChanged(ContentState contentState) {
        LogUtils.logDebug("ContentStateChanged" + contentState.name());
        eventBus.post(new ContentStateChangeEvent(contentState));
    }

    @Override
    public void onDualStreamStateChange(int i, NemoDualState nemoDualState, int i1, String s) {
        LogUtils.logDebug("onDualStreamStateChange:" + i);
        eventBus.post(new DualStreamStateChangeEvent(i, nemoDualState, i1, s));
    }

    @Override
    public void onIMNotification(int i, String s, String s1) {
        LogUtils.logDebug("i:" + i + "s:" + s + "s1:" + s1);
    }

    @Override
    public void onKickOut(int reason, int delay) {
        LogUtils.logDebug("onKickOut:" + reason + " " + delay);
        eventBus.post(new KickOutEvent(reason, delay));
    }

    @Override
    public void onNetworkIndicatorLevel(int level) {
        LogUtils.logDebug("onNetworkIndicatorLevel:" + level);
        eventBus.post(new NetworkIndicatorLevelEvent(level));
    }

    @Override
    public void onNewContentReceive(Bitmap bitmap) {
        LogUtils.logDebug("NewContentReceive");
        eventBus.post(new NewContentReceiveEvent(bitmap));
    }

    @Override
    public void onRecordStatusNotification(int i, boolean b, String s) {
        LogUtils.logDebug("onRecordStatusNotification,callIndex:" + i + ",isStart:" + b + ",displayName:" + s);
        eventBus.post(new RecordStatusEvent(i, b, s));
    }

    @Override
    public void onRosterChange(RosterWrapper rosters) {
        LogUtils.logDebug("onRosterChange:" + rosters.getParticipantsNum());
        LogUtils.logDebug("onRosterChange Data:" + GsonUtils.toJson(rosters));
        List<Roster> res = rosters.getRosters();
        if (res != null) {
            // The local roster is inserted at index 0 of the list returned by this call, and
            // content entries are removed through res before the whole wrapper is posted.
            ArrayList<Roster> roseters = rosters.getRosters();
            roseters.add(0, localRoster);
            //第一位添加本地的roster
            //移除共享内容的roster
            for (int i = 0; i < res.size(); i++) {
                if (res.get(i).isContent()) {
                    res.remove(i);
                    i--;
                }
            }
            eventBus.post(new RosterChangeEvent(rosters));
        }
    }

    @Override
    public void onVideoDataSourceChange(List<VideoInfo> videoInfolist) {
        LogUtils.logDebug("VideoDataSourceChange - Size ：" + videoInfolist.size());
        LogUtils.logDebug("VideoDataSourceChange：" + GsonUtils.toJson(videoInfolist));
        // Calling run() instead of start() executes the body on the thread that delivered the
        // callback, so the event is posted and the cache updated before this method returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<QtVideoInfo> videoInfoList = new QtList<>();
                for (VideoInfo videoInfo : videoInfolist) {
                    LogUtils.logDebug(videoInfo.toString());
                    QtVideoInfo qtVideoInfo = new QtVideoInfo(videoInfo);
                    // A non-empty data source ID refreshes the cache for that remote. An unmuted
                    // entry without one borrows the cached values: e.g. remote R first arrives
                    // with ID d1 and later with an empty ID, so it is posted with d1, its cached
                    // layout state and the isNoVideoForRequest flag. Muted entries without an ID
                    // pass through unchanged.
                    if (!TextUtils.isEmpty(qtVideoInfo.getDataSourceID())) {
                        VideoInfoCacheModel cache = new VideoInfoCacheModel();
                        cache.dataSourceID = qtVideoInfo.getDataSourceID();
                        cache.layoutVideoState = qtVideoInfo.getLayoutVideoState();
                        videoInfoCache.put(qtVideoInfo.getRemoteID(), cache);
                    } else if ((!qtVideoInfo.isVideoMute()) && videoInfoCache.containsKey(qtVideoInfo.getRemoteID())) {
                        VideoInfoCacheModel model = videoInfoCache.get(qtVideoInfo.getRemoteID());
                        qtVideoInfo.setDataSourceID(model.dataSourceID);
                        qtVideoInfo.setLayoutVideoState(model.layoutVideoState);
                        //标注这个是不来自request的数据
                        qtVideoInfo.isNoVideoForRequest = true;
                    }
                    // Each input entry is kept, in input order, whether or not the cache changed
                    // it.
                    videoInfoList.add(qtVideoInfo);
                }
                eventBus.post(new VideoDataSourceChangeEvent(videoInfoList));
            }
        }).run();
    }

    @Override
    public void onVideoStatusChange(int status) {
        LogUtils.logDebug("onVideoStatusChange:" + status);
        eventBus.post(new VideoStatusChangeEvent(status));
    }

    /**
     * Returns a wrapper holding only the local roster, first creating that roster with the same
     * fixed participant ID that bindCall uses if none exists yet; MeetingManager.getRosterWrapper
     * exposes this.
     */
    public RosterWrapper createRosterWrapper() {
        ArrayList<Roster> roseters = new ArrayList<>();
        if (localRoster == null) {
            localRoster = new Roster();
            localRoster.setParticipantId(-9797);
        }
        roseters.add(localRoster);
        return new RosterWrapper(0, roseters);
    }

    /**
     * Logs the failure and, when a listener is bound, forwards the code and the given message
     * through runOnMain.
     */
    public void notifyCallFailed(final int error, String msg) {
        LogUtils.logDebug("CallFailed:" + error + "reason:" + msg);
        if (callListener != null) ThreadUtils.runOnMain(() -> callListener.onError(error, msg));
    }

    public void clearCallListener() {
        callListener = null;
    }

    /**
     * Resets per-call state: the previous listener is replaced, a new local roster object is
     * created so the new call's roster lists do not reuse the old one, and cached video data
     * sources are dropped. MeetingManager.makeCall calls this before asking the SDK to dial, so
     * the listener is in place for the resulting state callbacks.
     */
    public void bindCall(final String meetingId, ActionCallback callListener) {
        this.callListener = callListener;
        this.meetingId = meetingId;
        localRoster = new Roster();
        localRoster.setParticipantId(-9797);
        clearVideoCache();
    }
}
