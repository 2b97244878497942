/*
 * Lets the user choose portrait or landscape, storing the choice in AppSessionPrefs and showing a
 * check mark beside the stored option. Choosing a different orientation saves it and routes to
 * /app/main with the CLEAR_TOP and NEW_TASK flags; choosing the current one does nothing.
 */
package im.valmeno.ui.homepage.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.prefs.AppSessionPrefs;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.LayoutRes2;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.views.ui.BaseLoginedActivity;

public class RotateScreenActivity extends BaseLoginedActivity {
    /**
     * Prefs scoped by the app code and version string, created in onCreate before the check marks
     * are set.
     */
    AppSessionPrefs orientationManager;
    ImageView ivLandscapeChecked;
    ImageView ivPortraitChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.activity_rotate_screen);
        ImageView ivBack = findViewById(HomepageViewIds.iv_back);
        TextView tvTitle = findViewById(HomepageViewIds.tv_title);
        TextView tvOk = findViewById(HomepageViewIds.tv_ok);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText(getResources().getString(HomepageResources.home_rotate_screen));
        tvOk.setVisibility(View.GONE);

        ivLandscapeChecked = findViewById(HomepageViewIds.checked_iv_landscape);
        ivPortraitChecked = findViewById(HomepageViewIds.checked_iv_portrait);
        AppHelper.getAppConfig(this);
        // Read from the static AppConfig field after getAppConfig(this) has been called once; the
        // version string comes from a second getAppConfig call.
        int appCode = AppConfig.appCode;
        String versionString = AppHelper.getAppConfig(this).versionString;
        orientationManager = new AppSessionPrefs(this,
                appCode,
                versionString);
        // Only a stored value of SCREEN_ORIENTATION_LANDSCAPE checks landscape; any other value,
        // including portrait or a value never set, checks portrait.
        if (orientationManager.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ivLandscapeChecked.setVisibility(View.VISIBLE);
            ivPortraitChecked.setVisibility(View.GONE);
        } else {
            ivLandscapeChecked.setVisibility(View.GONE);
            ivPortraitChecked.setVisibility(View.VISIBLE);
        }

        findViewById(HomepageViewIds.rl_portrait).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        findViewById(HomepageViewIds.rl_landscape).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
    }

    private void setOrientation(int orientation) {
        // Returning early means tapping the already-selected row neither rewrites the prefs nor
        // restarts the main screen.
        if (orientationManager.getRequestedOrientation() == orientation) {
            return;
        }
        orientationManager.setRequestedOrientation(orientation);
        RouteBuilder builder = RouteBuilder.of(this, "/app/main");
        // With CLEAR_TOP, activities above an existing /app/main instance in the task are closed,
        // so this screen is left; its check marks are never updated after a change.
        builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.navigate();
    }
}
