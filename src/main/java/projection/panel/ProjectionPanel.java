/*
 * Drives the projection panel on the main projection screen from ProjectionInfoSO snapshots. Each
 * update stores the snapshot and refreshes the title, then the Wi-Fi state, then the action
 * button, then the auth views. The Wi-Fi step must come before the button step, because it sets
 * wifiConnected and the text and color that the share button uses. User actions go out through
 * PanelCallback. After a share tap, a 10-second suppress window makes checkSharing rely on the
 * local share session, so an update that arrives before the server reports sharing does not stop
 * projection.
 */
package projection.panel;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valmeno.manager.projection.SenderManager;
import cn.valmeno.manager.projection.model.StatusSO;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.activity.ProjectionAuthCodeActivity;
import cn.valmeno.ui.projection.activity.ProjectionMainActivity;

import app.base.ui.projection.ColorRes;
import app.emoji.ios3.DrawableIds;
import app.emoji.ios3.StringIds;
import app.emoji.ios3.ViewIds;

import app.projection.facade.ProjectionInfoHolder;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;

import java.util.Timer;
import java.util.TimerTask;

import projection.util.WifiUtils;

/**
 * 投屏操作面板
 */
public class ProjectionPanel {

    ProjectionMainActivity activity;
    PanelCallback callback;

    private TextView nameView;
    private ImageView netStatusIcon;
    private TextView netStatusText;
    private Button setWifiButton;
    private TextView opButton;
    private Button authButton;
    private TextView expireTipText;
    private LinearLayout expireTipLayout;
    private TextView wifiTypeText;
    /**
     * One timer for the suppress window. Each start replaces it, and it is cancelled once self
     * sharing is seen outside the window.
     */
    Timer timer;

    ProjectionInfoSO projectionInfo;

    /**
     * True when the work Wi-Fi status is 3. updateWifiState sets it and share clicks read it
     * again. It chooses between the blue and the compact white layout.
     */
    boolean wifiConnected = false;

    /**
     * Share button text and color resources, set by updateWifiState from the Wi-Fi state and
     * applied by showShareButton.
     */
    int normalTextRes;
    int normalTextColor;
    int connTextRes;
    int closeTextRes;
    int colorRes;

    // 暂时接管状态
    boolean suppressing = false;

    /**
     * Views are bound once here, so the activity's layout must already be set when the panel is
     * built.
     */
    public ProjectionPanel(ProjectionMainActivity activity, PanelCallback callback) {
        this.activity = activity;
        this.callback = callback;
        connTextRes = StringIds.ui_projection_btn_share_conn;
        closeTextRes = StringIds.ui_projection_btn_share_close;
        colorRes = ColorRes.app_color;
        bindViews();
    }

    /**
     * Ready-to-share look: a blue button 57dp high, placed 85dp down, with no padding. Unlike the
     * white layouts, it leaves visibility untouched.
     */
    private void applyBlueButtonLayout() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) opButton.getLayoutParams();
        lp.topMargin = DensityUtils.dip2px(activity, 85);
        lp.height = DensityUtils.dip2px(activity, 57f);
        opButton.setLayoutParams(lp);
        opButton.setPadding(0, 0, 0, 0);
        opButton.setBackgroundResource(DrawableIds.ui_projection_btn_blue);
    }

    /**
     * Full white look: 62dp top margin, 122dp height and 23/41dp vertical padding. The button is
     * always made visible.
     */
    private void applyWhiteButtonLayout() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) opButton.getLayoutParams();
        lp.topMargin = DensityUtils.dip2px(activity, 62);
        lp.height = DensityUtils.dip2px(activity, 122);
        opButton.setLayoutParams(lp);
        opButton.setPadding(0, DensityUtils.dip2px(activity, 23), 0, DensityUtils.dip2px(activity, 41));
        opButton.setBackgroundResource(DrawableIds.ui_projection_btn_white);
        opButton.setVisibility(View.VISIBLE);
    }

    /**
     * White look with no top margin. When the auth type is 2, visibility is left for
     * updateAuthButtons to decide.
     */
    private void applyWhiteButtonCompact() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) opButton.getLayoutParams();
        lp.height = DensityUtils.dip2px(activity, 122);
        lp.topMargin = DensityUtils.dip2px(activity, 0);
        opButton.setLayoutParams(lp);
        opButton.setPadding(0, DensityUtils.dip2px(activity, 23), 0, DensityUtils.dip2px(activity, 41));
        opButton.setBackgroundResource(DrawableIds.ui_projection_btn_white);
        if (projectionInfo != null && projectionInfo.data.getSystemAuthType() != 2) {
            opButton.setVisibility(View.VISIBLE);
        }
    }

    private void bindViews() {
        netStatusIcon = findView(ViewIds.iv_net_status);
        nameView = findView(ViewIds.tv_name);
        netStatusText = findView(ViewIds.tv_net_status);
        setWifiButton = findView(ViewIds.btn_set_wifi);
        opButton = findView(ViewIds.btn_op);
        authButton = findView(ViewIds.btn_go_auth);
        expireTipLayout = findView(ViewIds.ll_expire_tip);
        expireTipText = findView(ViewIds.tv_expire_tip);
        wifiTypeText = findView(ViewIds.tv_wifi_type);

        authButton.setOnClickListener(new View.OnClickListener() {//到授权页面
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProjectionAuthCodeActivity.class);
                // Opens the auth code screen with authType 0.
                intent.putExtra("authType", 0);
                activity.startActivity(intent);
            }
        });

        setWifiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConnect();
            }
        });
    }

    /**
     * Runs last in update, so its visibility settings override those of the earlier steps. Types 0
     * and 1 hide the auth entry and the expiry tip. Type 2 shows them and hides both action
     * buttons, or does the reverse while sharing. Other values change nothing. checkSharing runs
     * again here, with the same side effects it has in updateActionButton.
     */
    private void updateAuthButtons() {
        switch (projectionInfo.data.getSystemAuthType()) {
            case 0:
            case 1:
                authButton.setVisibility(View.GONE);
                expireTipLayout.setVisibility(View.GONE);
                break;
            case 2: {
                if (!checkSharing(projectionInfo.data.getClientStatus())) {
                    authButton.setVisibility(View.VISIBLE);
                    expireTipLayout.setVisibility(View.VISIBLE);
                    setWifiButton.setVisibility(View.GONE);
                    opButton.setVisibility(View.GONE);
                } else {//当前是共享状态，此时显示获取wifi与确认按钮
                    authButton.setVisibility(View.GONE);
                    expireTipLayout.setVisibility(View.GONE);
                    setWifiButton.setVisibility(View.VISIBLE);
                    opButton.setVisibility(View.VISIBLE);
                }
                //临时
                break;
            }
        }
    }

    private void updateTitle() {
        //设置名称
        String name = projectionInfo.data.getName();
        SpannableStringBuilder builder = new SpannableStringBuilder(name);
        // For types 1 and 2, a red trial suffix is added after the name. A 4-character name with a
        // 3-character suffix gets red over the range 4 to 7. For other types the name view is not
        // updated.
        switch (projectionInfo.data.getSystemAuthType()) {
            case 0: {
                nameView.setText(builder);
                break;
            }
            case 1:
            case 2: {
                String trySuffix = activity.getString(StringIds.ui_projection_try_use);
                builder.append(trySuffix);
                builder.setSpan(new ForegroundColorSpan(Color.RED), builder.length() - trySuffix.length(), builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                nameView.setText(builder);
                break;
            }
        }

        // 设置频段文字
        boolean is5Hz = false;
        // With ApModel -1, the band comes from the phone's current Wi-Fi; otherwise only 1 counts
        // as 5 GHz.
        if (projectionInfo.data.getApModel() == -1) {
            is5Hz = WifiUtils.is5GHz(activity);
        } else {
            is5Hz = projectionInfo.data.getApModel() == 1;
        }
        wifiTypeText.setText(is5Hz ? StringIds.ui_projection_5GHz_2 : StringIds.ui_projection_2_4GHz);
    }

    private void showConnectedNet() {
        String wifiName = projectionInfo.data.getWorkWifi().getName();
        netStatusText.setText(wifiName);
        netStatusIcon.setImageResource(DrawableIds.ui_projection_icon_net_conn);
        setWifiButton.setVisibility(View.GONE);
        // When the share button is shown afterwards, this white layout is replaced by the blue
        // one.
        applyWhiteButtonLayout();
    }

    /*
    网络未连接
     */
    private void showNoNet() {
        netStatusText.setText(StringIds.ui_projection_projection_net_no);
        netStatusIcon.setImageResource(DrawableIds.ui_projection_icon_net_need_conn);
        // For auth type 2 the Wi-Fi button is not shown here; updateAuthButtons sets it instead.
        if (projectionInfo.data.getSystemAuthType() != 2) {
            setWifiButton.setVisibility(View.VISIBLE);
        }
        applyWhiteButtonCompact();
    }

    private void updateWifiState() {
        //判断wifi清单状态
        wifiConnected = projectionInfo.data.getWorkWifi().getStatus() == 3;
        // Status 3 counts as connected. The text and color chosen here are read later by
        // showShareButton.
        if (wifiConnected) {
            showConnectedNet();
            normalTextRes = StringIds.ui_projection_btn_share;
            normalTextColor = ColorRes.white;
        } else {
            normalTextRes = StringIds.ui_projection_btn_share_no_net;
            normalTextColor = ColorRes.high_text_color;
            showNoNet();
        }
    }

    private void updateActionButton() {
        //按钮状态
        StatusSO clientStatus = projectionInfo.data.getClientStatus();
        if (checkSharing(clientStatus)) {
            showCloseButton();
        } else {
            // Both branches show the share button, so when not sharing, canJoin does not change
            // the result.
            if (clientStatus.canJoin()) {
                showShareButton();
            } else {
                showShareButton(); //无论如何都显示共享按钮
            }
        }
    }

    /*
    更新主面板
     */
    public void update(ProjectionInfoSO projectionInfo) {
        // A null snapshot sends the user back through gotoProjectionMain and keeps the previous
        // snapshot.
        if (projectionInfo == null) {
            callback.gotoProjectionMain();
            return;
        }
        this.projectionInfo = projectionInfo;

        updateTitle();
        updateWifiState();
        updateActionButton();
        updateAuthButtons();
    }

    /*
    重置按钮为连接
     */
    public void showConnectButton() {
        // Removes the click handler, so the button does nothing until a show method sets a new
        // one. Text color and layout stay as they were.
        opButton.setText(connTextRes);
        opButton.setOnClickListener(null);
    }

    /*
    设置按钮为已连接
     */
    public void showCloseButton() {
        opButton.setText(closeTextRes);
        // The close button always uses the app color, whatever the Wi-Fi state.
        opButton.setTextColor(activity.getResources().getColor(colorRes));
        if (wifiConnected) {
            applyWhiteButtonLayout();
        } else {
            applyWhiteButtonCompact();
        }
        opButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClose();
            }
        });
    }

    /*
    设置按钮为可共享
     */
    public void showShareButton() {
        opButton.setText(normalTextRes);
        opButton.setTextColor(activity.getResources().getColor(normalTextColor));
        if (wifiConnected) {
            applyBlueButtonLayout();
        } else {
            applyWhiteButtonCompact();
        }
        opButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the Wi-Fi status again from the stored snapshot at click time. Without
                // Wi-Fi, sharing goes ahead only if the holder's enabled flag is set; otherwise
                // the 4G tip screen opens.
                wifiConnected = projectionInfo.data.getWorkWifi().getStatus() == 3;
                if (!wifiConnected && !ProjectionInfoHolder.getInstance().enabled) {
                    openFourGNetTip();
                } else {
                    // The handler is cleared first, so repeated taps cannot send a second share
                    // request before a later update or show call sets a new one.
                    opButton.setOnClickListener(null);
                    callback.onShare();
                    startSuppressTimer();
                }
            }
        });
    }

    private void openFourGNetTip() {
        RouteBuilder.of(activity, "/projection/4gnet/tip").navigate();
    }

    /**
     * Opens a 10-second window (10 * 1000 ms) in which checkSharing never stops projection. Any
     * earlier timer is cancelled so that only the newest window counts. The flag is cleared on the
     * Timer's background thread.
     */
    public void startSuppressTimer() {
        if (timer != null) {
            timer.cancel();
        }
        suppressing = true;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                suppressing = false;
            }
        }, 10 * 1000);
    }


    /**
     * Decides whether this device counts as sharing, and may stop projection as a side effect. A
     * null status gives false. Inside the suppress window it is true if the local session is
     * active or the status shows self sharing. Outside the window, self sharing with an active
     * session gives true. Self sharing without a session stops projection and gives false. Sharing
     * by anyone else, or by no one, also stops projection and gives false.
     */
    public boolean checkSharing(StatusSO cs) {
        if (cs == null) {
            return false;
        }
        //句柄生成中的提前激活
        if (suppressing) {
            return SenderManager.getInstance().isShareSessionActive() || cs.isSelfSharing();
        }
        //自己共享,需要确认句柄异常
        if (cs.isSelfSharing()) {
            if (timer != null) {
                timer.cancel();
            }
            //句柄正常 不需停止投屏
            if (SenderManager.getInstance().isShareSessionActive()) {
                return true;
            } else {
                //句柄异常 停止投屏然后再共享
                SenderManager.getInstance().stopProjection();
                return false;
            }
        } else {
            //非自己共享 停止投屏
            SenderManager.getInstance().stopProjection();
            return false;
        }
    }

    /**
     * The cast is unchecked. If the assigned type does not match the view in the layout, a
     * ClassCastException is thrown at the caller's assignment.
     */
    private <T extends View> T findView(int id) {
        return (T) activity.findViewById(id);
    }

    /**
     * Implemented by the panel's owner: onShare follows a share tap, onConnect the Wi-Fi button,
     * onClose the close button, and gotoProjectionMain a null update.
     */
    public interface PanelCallback {
        void onShare();

        void onConnect();

        void onClose();

        void gotoProjectionMain();
    }
}
