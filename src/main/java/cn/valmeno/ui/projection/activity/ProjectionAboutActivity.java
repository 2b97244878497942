/*
 * Screen showing the connected device's version, MAC address and IP. Each time the screen resumes
 * it fetches an AboutSO inside a runnable handed to postRunnable, then switches to the UI thread
 * to fill the three rows or to toast the error code. Copy listeners are attached only after a
 * successful fetch; from then on, tapping or long-pressing a row copies its displayed value to the
 * clipboard and shows a short confirmation.
 */
package cn.valmeno.ui.projection.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valmeno.manager.projection.ProjectionManager;
import cn.valmeno.manager.projection.model.AboutSO;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.view.BaseSmartDeviceActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.module.feature.projection.LayoutIds;
import app.module.feature.projection.StringIds;
import app.emoji.ios3.ViewIds;

import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

@Route(path = "/projection/info/about")
public class ProjectionAboutActivity extends BaseSmartDeviceActivity {

    RelativeLayout backLayout;
    TextView titleView;
    QtNextLinearLayout versionLayout;
    QtNextLinearLayout macLayout;
    QtNextLinearLayout ipLayout;

    /**
     * Puts the text on the clipboard with no label and shows a toast with a duration of 2000.
     */
    private void copyToClipboard(String data) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, data);
        clipboardManager.setPrimaryClip(clipData);
        QtToast.showToast(this, getString(StringIds.copy_borad_success), 2000);
    }

    private void initViews() {
        backLayout = (RelativeLayout) findViewById(ViewIds.rl_back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectionAboutActivity.this.finish();
            }
        });

        titleView = (TextView) findViewById(ViewIds.tv_title);
        titleView.setText(StringIds.ui_projection_setting_about_title);

        versionLayout = (QtNextLinearLayout) findViewById(ViewIds.nll_version);
        macLayout = (QtNextLinearLayout) findViewById(ViewIds.nll_mac);
        ipLayout = (QtNextLinearLayout) findViewById(ViewIds.nll_ip);

        // Turns on the description text of each row; showAboutInfo later writes the fetched values
        // into those description views.
        versionLayout.setDescriptionEnable(true);
        macLayout.setDescriptionEnable(true);
        ipLayout.setDescriptionEnable(true);

    }

    /**
     * Click and long click do the same copy, and registering again after a later fetch replaces
     * the earlier listeners, so repeated resumes do not stack them.
     */
    private void setClickListeners() {
        versionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard(versionLayout.getDescriptionView().getText().toString());
            }
        });
        macLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard(macLayout.getDescriptionView().getText().toString());
            }
        });
        ipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard(ipLayout.getDescriptionView().getText().toString());
            }
        });

        versionLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard(versionLayout.getDescriptionView().getText().toString());
                // Returning true consumes the long press, so the plain click listener does not
                // also fire and copy a second time.
                return true;
            }
        });
        macLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard(macLayout.getDescriptionView().getText().toString());
                return true;
            }
        });
        ipLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard(ipLayout.getDescriptionView().getText().toString());
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_projection_about);

        // initViews must run after setContentView, because it looks up views in that layout.
        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch happens in onResume rather than onCreate, so the values are refreshed whenever
        // the user comes back to this screen.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final AboutSO about = ProjectionManager.getInstance().getAboutInfo();
                // Results are applied through runOnUiThread because views may only be touched from
                // the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (about.isOk()) {
                            showAboutInfo(about);
                        } else {
                            // On failure the rows keep their earlier text, and this fetch adds no
                            // copy listeners.
                            QtToast.showToastTime(ProjectionAboutActivity.this, ErrorMessages.getErrorStringRes(about.code), 2000);
                        }
                    }
                });
            }
        };
        postRunnable(runnable);
    }

    private void showAboutInfo(AboutSO about) {
        versionLayout.getDescriptionView().setText(about.data.versionName);
        macLayout.getDescriptionView().setText(about.data.mac);
        ipLayout.getDescriptionView().setText(about.data.ip);

        setClickListeners();
    }

    /**
     * Device info updates are ignored here; the screen shows only what the about fetch returned.
     */
    @Override
    public void onProjectionInfoUpdate(ProjectionInfoSO info) {
        // DO NOTHING NOW
    }

    /**
     * Both of these overrides return a constant true to the base activity.
     */
    @Override
    protected boolean isProjectionStopped() {
        return true;
    }

    @Override
    protected boolean isWifiRechoosing() {
        return true;
    }
}
