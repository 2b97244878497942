/*
 * Guides the user to join a team by scanning a code. The scan button asks for the CAMERA
 * permission. When it is granted and the camera can be obtained, the app routes to the scan
 * screen. A denied permission or an unavailable camera shows the same toast.
 */
package im.valmeno.ui.serviceno.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.module.ui.serviceno.LayoutIds;
import app.module.ui.serviceno.StringResources;
import app.module.ui.serviceno.ViewIds;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.CommonStringIds;
import im.valmeno.views.ui.BaseLoginedActivity;
import im.valmeno.views.ui.chooseimage.Utils;

import java.util.List;

@Route(path = "/serviceno/add/team")
public class AddTeamGuideActivity extends BaseLoginedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_add_team_guide);
        // initViews looks up views, so it must run after setContentView has inflated the layout.
        initViews();
    }

    private void initViews() {
        findViewById(ViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textView = findViewById(ViewIds.tv_title);
        textView.setText(getResources().getString(StringResources.ui_serviceno_join_team_title));

        findViewById(ViewIds.btn_scan_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grant and deny callbacks are registered first, and start() then makes the
                // permission request.
                QTPermission.with(AddTeamGuideActivity.this)
                        .permission(Manifest.permission.CAMERA)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Having the permission is not enough: if Utils.getCameraInstance
                                // reports false, the scanner is not opened.
                                if (Utils.getCameraInstance()) {
                                    RouteBuilder.of(AddTeamGuideActivity.this, "/commonview/scan").navigate();
                                } else {
                                    QtToast.showToast(getApplicationContext(), CommonStringIds.camera_can_not_available);
                                }

                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // A denial shows the camera-unavailable message rather than a
                                // separate permission message.
                                QtToast.showToast(getApplicationContext(), CommonStringIds.camera_can_not_available);
                            }
                        }).start();
            }
        });
    }
}
