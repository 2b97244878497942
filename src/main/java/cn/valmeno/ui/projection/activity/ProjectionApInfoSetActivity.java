/*
 * Two-option setting screen, show or dismiss, with an icon marking the current choice. Tapping an
 * option shows a loading dialog and posts a StateSwitchTask, which sends the value to
 * ProjectionManager and hands the reply to StateSwitchCallback on the UI thread. Only that
 * callback changes state and redraws the icons, so the screen shows the value the device accepted
 * rather than the one tapped.
 */
package cn.valmeno.ui.projection.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.view.BaseSmartDeviceActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.module.feature.projection.LayoutIds;
import app.module.feature.projection.StringIds;
import app.emoji.ios3.ViewIds;

@Route(path = "/projection/apinfo")
public class ProjectionApInfoSetActivity extends BaseSmartDeviceActivity {

    RelativeLayout backLayout;
    TextView titleView;
    LinearLayout showLayout;
    LinearLayout dismissLayout;
    ImageView showIcon;
    ImageView dismissIcon;

    /**
     * 1 selects the show icon and any other value the dismiss icon. It is package-private so
     * StateSwitchCallback can write it.
     */
    int state = 1;

    /**
     * Package-private so StateSwitchCallback can refresh the icons after a successful switch.
     */
    final void updateIconVisibility() {
        if (state == 1) {
            showIcon.setVisibility(View.VISIBLE);
            dismissIcon.setVisibility(View.GONE);
        } else {
            showIcon.setVisibility(View.GONE);
            dismissIcon.setVisibility(View.VISIBLE);
        }
    }

    private void applyDismiss() {
        // StateSwitchCallback dismisses this dialog whether the request succeeds or fails.
        showLoadingDialog("");
        sendState(0);
    }

    private void applyShow() {
        showLoadingDialog("");
        sendState(1);
    }

    void initViews() {
        backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectionApInfoSetActivity.this.finish();
            }
        });

        titleView = ((TextView) findViewById(ViewIds.tv_title));
        titleView.setText(StringIds.ui_projection_setting);

        showLayout = (LinearLayout) findViewById(ViewIds.ll_show);
        dismissLayout = (LinearLayout) findViewById(ViewIds.ll_dismiss);
        showIcon = (ImageView) findViewById(ViewIds.iv_show);
        dismissIcon = (ImageView) findViewById(ViewIds.iv_dismiss);

        showLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyShow();
            }
        });

        dismissLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyDismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_projection_ap_info_set);

        initViews();

        try {
            // A missing or non-numeric state extra makes parseInt throw, and the exception is
            // swallowed so the default of 1 remains.
            state = Integer.parseInt(getIntent().getStringExtra("state"));
        } catch (Exception e) {

        }

        // Runs after initViews, which must have found the icons first.
        updateIconVisibility();
    }

    private void sendState(int state) {
        postRunnable(new StateSwitchTask(this, state));
    }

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
}
