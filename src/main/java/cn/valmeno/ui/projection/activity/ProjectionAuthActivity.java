/*
 * Connection screen for a projection device whose IP, Wi-Fi name and password arrive as data
 * params. If the IP parses and is reachable, the screen asks ProjectionManager to connect, and a
 * 3-second timer then shows the failure view; a ConnectedProjectionEvent on the event bus closes
 * the screen one second later. The failure view names the network to join, offers to copy the
 * password and links to the system Wi-Fi settings. The event bus is registered before the
 * connection attempt, so events that follow the attempt reach this activity.
 */
package cn.valmeno.ui.projection.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valmeno.manager.projection.ProjectionManager;
import cn.valmeno.manager.projection.event.ConnectedProjectionEvent;
import cn.valmeno.manager.projection.receiver.NetworkReceiver;
import cn.valmeno.ui.projection.event.ScanQrCodeEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtavik.event.FindOutSideEvent;

import app.module.feature.projection.LayoutIds;
import app.module.feature.projection.StringIds;
import app.emoji.ios3.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ui.BaseActivity;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/projection/auth")
public class ProjectionAuthActivity extends BaseActivity {
    LinearLayout failLayout;
    LinearLayout loadingLayout;
    TextView closeView;
    TextView needNameView;
    TextView helpPassView;
    TextView passCopyView;
    Button settingsButton;

    /**
     * Checked by the 3-second timer; nothing in this class sets it to false, so the timer shows
     * the failure view whenever it fires.
     */
    boolean retryEnabled = true;

    String ip;
    String wifiName;
    String pass;

    private void connectToProjection() {
        ProjectionManager.getInstance().connectBox(ip);
        ThreadUtils.scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                if (retryEnabled) {
                    showFailureState();
                }
            }
        }, 3000, TimeUnit.MILLISECONDS);
    }

    private void readIntentParams() {
        // The ip param arrives as an integer in string form and is converted with
        // ProjectionManager.ipToString.
        String ipStr = getDataParams().getString("ip");
        wifiName = getDataParams().getString("wifi");
        pass = getDataParams().getString("pass");

        // A missing or non-numeric ip leaves ip null, which sends the flow to the failure view
        // below.
        try {
            ip = ProjectionManager.ipToString(Integer.parseInt(ipStr));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(ip) && NetworkReceiver.isReachable(ip)) {
            connectToProjection();
        } else {
            showFailureState();
        }
    }

    private void showFailureState() {
        // Uses runOnUiThread because it is also called from the delayed task given to
        // ThreadUtils.scheduleDelayed, not only from onCreate.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                failLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);

                needNameView.setText(wifiName);
                // With no password, both the password hint and the copy button are hidden;
                // otherwise the copy button puts the password on the clipboard and shows a toast
                // for 1500.
                if (TextUtils.isEmpty(pass)) {
                    helpPassView.setVisibility(View.GONE);
                    passCopyView.setVisibility(View.GONE);
                } else {
                    passCopyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText(null, pass);
                            clipboardManager.setPrimaryClip(clipData);
                            QtToast.showToast(ProjectionAuthActivity.this, getString(StringIds.ui_projection_auth_fail_help_pass_copy_suc), 1500);
                        }
                    });
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnected(ConnectedProjectionEvent event) {
        // Finishes one second after the connected event, which is delivered on the main thread.
        ThreadUtils.scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                ProjectionAuthActivity.this.finish();
            }
        }, 1000, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_projection_auth);
        failLayout = (LinearLayout) findViewById(ViewIds.cl_fail);
        loadingLayout = (LinearLayout) findViewById(ViewIds.ll_ing);
        closeView = (TextView) findViewById(ViewIds.tv_close);
        needNameView = (TextView) findViewById(ViewIds.tv_need_name);
        helpPassView = (TextView) findViewById(ViewIds.tv_help_pass);
        passCopyView = (TextView) findViewById(ViewIds.tv_pass_copy);

        settingsButton = (Button) findViewById(ViewIds.btn_to_set);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving for the system Wi-Fi settings also closes this screen.
                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                finish();
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Registered before readIntentParams so that a connected event triggered by the connect
        // call is not missed; it is unregistered in onDestroy.
        AppHelper.eventBus.register(this);

        readIntentParams();

    }

    @Override
    protected void onDestroy() {
        AppHelper.eventBus.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOutSideRender(FindOutSideEvent event) {
        // Only a discovery event whose ip equals the one from the params is acted on: it posts a
        // ScanQrCodeEvent and forwards the converted event to ProjectionManager. A null ip never
        // matches.
        if (event.ip.equals(ip)) {
            AppHelper.eventBus.post(new ScanQrCodeEvent());
            ProjectionManager.getInstance().handleFoundRender(event.toFindRenderEvent());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
