/*
 * Runs the device firmware update screen, which is opened with "state", "url" and "versionCode"
 * intent extras. onCreate builds the views, reads the extras and either shows a start button
 * (state 0) or jumps straight to a 0% progress view and begins the download. startUpdate hands
 * ProjectionUpdateManager.startUpdate to postRunnable. The base class then drives the screen
 * through onUpdateProgress, which shows the percentage, and onUpdateError, which toasts the error
 * code and returns to the start view so the user can try again.
 */
package cn.valmeno.ui.projection.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.projection.ui.MailStrings;
import app.emoji.ios3.StringIds;
import app.emoji.ios3.ViewIds;
import app.projection.facade.ProjectionUpdateManager;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.event.ProjectionUpdateErrorEvent;
import cn.valmeno.ui.projection.view.BaseSmartDeviceActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.qtui.widget.toast.QtToast;

@Route(path = "/projection/update")
public class ProjectionUpdateActivity extends BaseSmartDeviceActivity {
    RelativeLayout backLayout;
    TextView titleView;
    private TextView progressView;
    private ImageView checkIcon;
    private TextView updateStateView;
    private TextView hintView;
    private Button startButton;
    /**
     * 0 means the download has not started; any other value means the screen resumes straight into
     * the download.
     */
    private int updateState = 0;
    private String updateUrl = "";
    private int versionCode = 0;

    @Override
    public void onProjectionInfoUpdate(ProjectionInfoSO info) {

    }

    @Override
    protected boolean isProjectionStopped() {
        return true;
    }

    @Override
    protected boolean isWifiRechoosing() {
        return false;
    }


    private void initViews() {
        backLayout = findViewById(ViewIds.rl_back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleView = findViewById(ViewIds.tv_title);
        titleView.setText(StringIds.ui_projection_update_title);

        progressView = findViewById(ViewIds.tv_progress);
        checkIcon = findViewById(ViewIds.iv_check);
        updateStateView = findViewById(ViewIds.tv_update_state);
        hintView = findViewById(ViewIds.tv_hint);
        startButton = findViewById(ViewIds.btn_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startUpdate();
            }
        });
    }

    @Override
    protected void showUpdateOverDialog() {
        super.showUpdateOverDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MailStrings.activity_projection_update);
        initViews();

        readIntentExtras();
        applyState();
    }

    private void readIntentExtras() {
        // All three extras are required: parseInt is not wrapped here, so a missing or non-numeric
        // "state" or "versionCode" throws during onCreate.
        updateState = Integer.parseInt(getIntent().getStringExtra("state"));
        updateUrl = getIntent().getStringExtra("url");
        versionCode = Integer.parseInt(getIntent().getStringExtra("versionCode"));
    }

    private void applyState() {
        // Any non-zero state, for example 1 from the settings screen, skips the button and
        // restarts the download with the progress view at 0%.
        if (updateState == 0) {
            showStartState();
        } else {
            showProgress(0);
            startUpdate();
        }
    }

    private void showStartState() {
        startButton.setVisibility(View.VISIBLE);
        checkIcon.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        updateStateView.setText(StringIds.ui_projection_update_check);
    }

    private void showProgress(int progress) {
        startButton.setVisibility(View.GONE);
        checkIcon.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        // For example, a progress of 42 shows "42%".
        progressView.setText(progress + "%");
        updateStateView.setText(StringIds.ui_projection_update_download);
    }

    private void startUpdate() {
        // The manager call is handed to postRunnable rather than run inside the click or onCreate,
        // and it uses the URL and version code read from the intent.
        this.postRunnable(new Runnable() {
            @Override
            public void run() {
                ProjectionUpdateManager.getInstance().startUpdate(updateUrl, versionCode);
            }
        });
    }

    @Override
    protected void onUpdateProgress(int progress) {
        super.onUpdateProgress(progress);
        showProgress(progress);
    }

    @Override
    protected void onUpdateError(ProjectionUpdateErrorEvent event) {
        super.onUpdateError(event);
        // The toast shows the event's error code for 2000 ms.
        QtToast.showToastTime(this, event.errorCode, 2000);
        // Returning to the start view brings back the button, which calls startUpdate again for a
        // retry.
        showStartState();
    }
}
