/*
 * Lets the user pick one of two options for the 5G scan setting on the projection device and shows
 * a check icon on the chosen one. onCreate builds the views, reads the current value from the
 * "state" intent extra and draws the icons. A tap shows a loading dialog and hands a SwitchTask to
 * postRunnable. That task calls ProjectionManager.setProjectionState and returns to the UI thread
 * through a ResultTask. On success, ResultTask stores the new state, posts a SettingSwitchEvent
 * with id 7 so the settings list can update, and redraws the icons.
 */
package cn.valmeno.ui.projection.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.projection.ui.MailStrings;
import app.emoji.ios3.StringIds;
import app.emoji.ios3.ViewIds;
import cn.valmeno.manager.projection.ProjectionManager;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.event.SettingSwitchEvent;
import cn.valmeno.ui.projection.view.BaseSmartDeviceActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.AppHelper;

@Route(path = "/projection/scan5g")
public class ProjectionScan5GSetActivity extends BaseSmartDeviceActivity {
    RelativeLayout backLayout;
    TextView titleView;
    LinearLayout showLayout;
    LinearLayout dismissLayout;
    ImageView showIcon;
    ImageView dismissIcon;
    /**
     * Selected option: 1 means "show", and any other value means "dismiss". It stays 1 when the
     * intent carries no usable value.
     */
    int state = 1;

    @Override
    public void onProjectionInfoUpdate(ProjectionInfoSO info) {
    }

    @Override
    protected boolean isProjectionStopped() {
        return true;
    }

    @Override
    protected boolean isWifiRechoosing() {
        return true;
    }

    void  initViews() {
        backLayout = findViewById(ViewIds.rl_back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleView = findViewById(ViewIds.tv_title);
        titleView.setText(StringIds.ui_projection_setting);

        showLayout = findViewById(ViewIds.ll_show);
        dismissLayout = findViewById(ViewIds.ll_dismiss);
        showIcon = findViewById(ViewIds.iv_show);
        dismissIcon = findViewById(ViewIds.iv_dismiss);


        showLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enableScan5G();
            }
        });

        dismissLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableScan5G();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MailStrings.activity_projection_scan_5g);
        initViews();
        try {
            // getStringExtra returns null when the extra is absent, and Integer.parseInt throws on
            // null or non-numeric text; the catch below keeps the default of 1 in those cases.
            this.state = Integer.parseInt(getIntent().getStringExtra("state"));
        }catch (Exception e){
            // keep the default state when the extra is missing or invalid
        }

        updateIcons();
    }

    final void updateIcons() {
        // Only an exact 1 shows the "show" icon, so 0 or any unexpected value such as 2 shows the
        // "dismiss" icon.
        if (state == 1) {
            showIcon.setVisibility(View.VISIBLE);
            dismissIcon.setVisibility(View.GONE);
        } else {
            showIcon.setVisibility(View.GONE);
            dismissIcon.setVisibility(View.VISIBLE);
        }
    }

    private void enableScan5G() {
        // The dialog stays up until ResultTask dismisses it, so it covers the whole round trip to
        // the device.
        showLoadingDialog("");
        setScanState(1);
    }

    private void disableScan5G() {
        showLoadingDialog("");
        setScanState(0);
    }

    private void setScanState(final int scanState) {
        // The device call is not made in the click handler itself; SwitchTask later moves the
        // outcome back to the UI thread with runOnUiThread.
        this.postRunnable(new SwitchTask(this, scanState));
    }

    /**
     * Carries the requesting activity and the requested value, so the device call and the later UI
     * update act on the same state.
     */
    class SwitchTask implements Runnable {
        final ProjectionScan5GSetActivity activity;
        final  int scanState;

        SwitchTask(ProjectionScan5GSetActivity activity, int scanState) {
            this.activity = activity;
            this.scanState = scanState;
        }

        @Override
        public void run() {
            // The boolean result decides whether the UI adopts the new value; a false result
            // leaves everything unchanged.
            final boolean result = ProjectionManager.getInstance().setProjectionState(scanState);
            // View changes and the dialog dismissal must run on the main thread, so the result is
            // wrapped in a ResultTask.
            this.activity.runOnUiThread(new ResultTask(this, result));
        }

        class ResultTask implements Runnable {
            final SwitchTask switchTask;
            final boolean result;

            ResultTask(SwitchTask switchTask, boolean result) {
                this.switchTask = switchTask;
                this.result = result;
            }

            @Override
            public void run() {
                // The dialog is dismissed whether the call succeeded or failed.
                switchTask.activity.dismissLoadingDialog();

                // On failure, state, icons and the settings list all stay as they were, and the
                // user sees only the dialog close.
                if (this.result) {
                    switchTask.activity.state = this.switchTask.scanState;
                    // Id 7 matches controller key 7 in the settings screen, which copies this
                    // state into its entity and redraws the scan row.
                    AppHelper.eventBus.post(new SettingSwitchEvent(7,  this.switchTask.scanState));
                    this.switchTask.activity.updateIcons();
                }
            }
        }
    }
}
