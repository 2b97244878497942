/*
 * Keeps a floating projection button in an activity in step with projection state that arrives by
 * broadcast. Construction looks up the button, makes a click open the /projection/main route,
 * registers stateReceiver for seven actions and sends a state query to ProjectionExportReceiver in
 * the same package. Later broadcasts then arrive through the receiver, which shows, hides or
 * re-icons the button. The owner must call unregister once when done, since registration happens
 * in the constructor and nothing here undoes it.
 */
package app.ui.widgets;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import app.emoji.ios8.IosEmojiIds;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.button.DragFloatingImageView;

/**
 * 投屏管理类
 */
public class ProjectionController {

    /**
     * stateReceiver listens for all of these actions except ACTION_PROJ_STATE_GET, which this
     * class only sends, as its state query.
     */
    private static final String ACTION_PROJ_STATE_GET = "cn.valmeno.ui.smart.projection.state.get";
    private static final String ACTION_PROJ_STATE_SEND = "cn.valmeno.ui.smart.projection.state.send";
    private static final String ACTION_PROJ_STATE_DISCOVER = "cn.valmeno.ui.smart.projection.discover";
    private static final String ACTION_PROJ_STATE_LEAVE = "cn.valmeno.ui.smart.projection.leave";
    private static final String ACTION_PROJ_STATE_RECODER = "cn.valmeno.ui.smart.projection.recoder";
    private static final String ACTION_PROJ_STATE_RECODER_STOP = "cn.valmeno.ui.smart.projection.recoder.stop";
    private static final String ACTION_PROJ_STATE_RECODER_FAIL = "cn.valmeno.ui.smart.projection.recoder.fail";
    private static final String ACTION_PROJ_SHOW_4G_TIP = "cn.valmeno.ui.smart.projection.show.4g.tip";

    private Activity activity;
    private DragFloatingImageView projectionView;
    private int viewId;

    /**
     * The view with the given id must already be in the activity's layout, because setupViews uses
     * it at once and would fail on null.
     */
    public ProjectionController(Activity activity, int invlidViewId) {
        this.activity = activity;
        viewId = invlidViewId;
        setupViews();
    }

    /**
     * As a field initializer, the receiver already exists when the constructor body calls
     * setupViews, which registers it.
     */
    BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            switch (intent.getAction()) {
                case ACTION_PROJ_STATE_SEND:
                    // A missing isLeave extra counts as true and hides the button.
                    if (intent.getBooleanExtra("isLeave", true)) {
                        projectionView.setVisibility(View.GONE);
                    } else {
                        // tag 记录当前图标：1 分享中，2 准备
                        Object tag = projectionView.getTag();
                        // The tag caches the icon last set by this branch, so the image is
                        // replaced only on a change. A null or non-Integer tag leaves lastState at
                        // 0, which matches neither state, so the first message always sets an
                        // icon. For example, tag 2 with hasSharing true sets the sharing icon and
                        // tag 1, and a repeat of the same message then does nothing.
                        int lastState = 0;
                        try {
                            lastState = (int) tag;
                        } catch (Exception e) {
                            //do nothing;
                        }
                        boolean hasSharing = intent.getBooleanExtra("hasSharing", false);
                        if (hasSharing) {
                            if (lastState != 1) {
                                projectionView.setImageResource(IosEmojiIds.icon_projection_sharing);
                                projectionView.setTag(1);
                            }

                        } else {
                            if (lastState != 2) {
                                projectionView.setImageResource(IosEmojiIds.icon_projection_ready);
                                projectionView.setTag(2);
                            }
                        }
                    }
                    break;
                case ACTION_PROJ_STATE_DISCOVER:
                    showOnDiscover();
                    break;
                case ACTION_PROJ_STATE_LEAVE:
                    hideView();
                    break;
                case ACTION_PROJ_STATE_RECODER:
                    showSharingIcon();
                    break;
                case ACTION_PROJ_STATE_RECODER_STOP:
                    resetToReady();
                    break;
                case ACTION_PROJ_STATE_RECODER_FAIL:
                    showReadyIcon();
                    break;
                case ACTION_PROJ_SHOW_4G_TIP:
                    show4gTip();
                    break;
                default:
                    break;
            }
        }
    };

    private void sendStateQuery() {
        Intent stateIntent = new Intent();
        stateIntent.setAction(ACTION_PROJ_STATE_GET);
        // The explicit component limits delivery to that one receiver class in this app's package.
        stateIntent.setComponent(new ComponentName(activity.getPackageName(), "cn.valmeno.ui.projection.receiver.ProjectionExportReceiver"));
        activity.sendBroadcast(stateIntent);
    }

    private void setupViews() {
        projectionView = activity.findViewById(viewId);
        projectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteBuilder.of(activity, "/projection/main").navigate();
            }
        });
        // Only broadcasts carrying one of these seven actions reach stateReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_PROJ_STATE_SEND);
        filter.addAction(ACTION_PROJ_STATE_DISCOVER);
        filter.addAction(ACTION_PROJ_STATE_LEAVE);
        filter.addAction(ACTION_PROJ_STATE_RECODER);
        filter.addAction(ACTION_PROJ_STATE_RECODER_STOP);
        filter.addAction(ACTION_PROJ_STATE_RECODER_FAIL);
        filter.addAction(ACTION_PROJ_SHOW_4G_TIP);
        activity.registerReceiver(stateReceiver, filter);
        // The query is sent after registration, so any reply broadcast with these actions can
        // already be received.
        sendStateQuery();
    }

    private void showOnDiscover() {
        // Below API level 21 a discover broadcast is ignored. Otherwise the button is shown and
        // state is requested again to choose its icon.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            projectionView.setVisibility(View.VISIBLE);
            sendStateQuery();
        }
    }

    private void show4gTip() {
        RouteBuilder.of(activity, "/projection/4gnet/tip").navigate();
    }

    /**
     * showReadyIcon, resetToReady and showSharingIcon change only the image, not the tag that
     * stateReceiver compares against.
     */
    public void showReadyIcon() {
        projectionView.setImageResource(IosEmojiIds.icon_projection_ready);
    }

    public void resetToReady() {
        LogUtils.logDebug("set float ready");
        projectionView.setImageResource(IosEmojiIds.icon_projection_ready);
    }

    /**
     * Sends the scan action to the same explicit receiver as the state query; stateReceiver does
     * not listen for this action.
     */
    public void sendScanRequest() {
        LogUtils.logDebug("projection discover");
        Intent scannerIntent = new Intent();
        scannerIntent.setAction("cn.valmeno.ui.smart.projection.scan");
        scannerIntent.setComponent(new ComponentName(activity.getPackageName(), "cn.valmeno.ui.projection.receiver.ProjectionExportReceiver"));
        activity.sendBroadcast(scannerIntent);
    }

    /**
     * Must be called once per controller. A second call, or one after the receiver was already
     * removed, makes Android throw IllegalArgumentException.
     */
    public void unregister() {
        activity.unregisterReceiver(stateReceiver);
    }

    public void hideView() {
        projectionView.setVisibility(View.GONE);
    }

    public void showSharingIcon() {
        projectionView.setImageResource(IosEmojiIds.icon_projection_sharing);
    }
}
