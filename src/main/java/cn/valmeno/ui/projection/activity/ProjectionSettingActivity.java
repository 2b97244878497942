/*
 * Builds the projection settings list, in which each row is a SettingsController stored in
 * `controllers` under a setting code from 1 to 11. Each controller has a listener that redraws the
 * row's description and opens the matching screen on a tap. ProjectionSettingFacade (the
 * presenter) holds the settings list, version data and Wi-Fi name, and reports back through the
 * SettingsCallback methods. onSettingsLoaded hands each loaded SettingEntity to the controller
 * with the same code. EventBus handlers keep rows current when child screens change a switch,
 * device info arrives, OTA progress is reported or a Wi-Fi connection finishes. onResume first
 * renders what the presenter already holds and then asks it to load fresh data.
 */
package cn.valmeno.ui.projection.activity;

import static app.emoji.ios3.StringIds.*;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.projection.ui.MailStrings;
import app.emoji.ios3.StringIds;
import app.emoji.ios3.ViewIds;
import app.projection.facade.ProjectionInfoHolder;
import app.projection.facade.ProjectionSettingFacade;
import app.projection.facade.ProjectionWifiConnector;
import projection.listener.SettingListener;
import cn.valmeno.manager.projection.event.LeaveProjectionEvent;
import cn.valmeno.manager.projection.event.socket.ProjectionInfoEvent;
import cn.valmeno.manager.projection.event.socket.ProjectionOTAUpdateEvent;
import cn.valmeno.manager.projection.model.ProjectionInfoModel;
import cn.valmeno.manager.projection.model.SettingEntity;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.event.ProjectionWifiConnEvent;
import cn.valmeno.ui.projection.event.SettingSwitchEvent;
import cn.valmeno.ui.projection.model.SettingsController;
import cn.valmeno.ui.projection.view.BaseSmartDeviceActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import im.valmeno.common.AppHelper;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.layout.QtNextLinearLayout;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ErrorMessages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/projection/setting")
public class ProjectionSettingActivity extends BaseSmartDeviceActivity implements ProjectionSettingFacade.SettingsCallback {
    RelativeLayout backLayout;
    TextView titleView;
    LinearLayout nameLayout;
    LinearLayout passLayout;
    LinearLayout wifiLayout;
    LinearLayout versionLayout;
    LinearLayout apInfoLayout;
    LinearLayout scanLayout;
    LinearLayout adjustScreenLayout;
    LinearLayout apModeLayout;
    LinearLayout advertisingLayout;

    QtNextLinearLayout nameItem;
    QtNextLinearLayout passItem;
    QtNextLinearLayout wifiItem;
    QtNextLinearLayout versionItem;
    QtNextLinearLayout aboutItem;
    QtNextLinearLayout apInfoItem;
    QtNextLinearLayout scanItem;
    QtNextLinearLayout adjustScreenItem;
    QtNextLinearLayout apModeItem;
    QtNextLinearLayout systemUpdateItem;
    QtNextLinearLayout advertisingItem;

    ImageView versionPointView;

    ProjectionSettingFacade presenter;
    /**
     * Keys are setting codes shared with SettingEntity.settingCode and
     * SettingSwitchEvent.settingId: 1 name, 2 password, 3 Wi-Fi, 4 version, 5 about, 6 AP info, 7
     * 5G scan, 8 screen ratio, 9 AP mode, 10 system update, 11 advertising. The refresh methods
     * look up these keys directly, so each of them must be bound before any refresh runs.
     */
    Map<Integer, SettingsController> controllers = new HashMap<>();

    private void initViews() {


        backLayout = findViewById(ViewIds.rl_back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleView = findViewById(ViewIds.tv_title);
        titleView.setText(StringIds.ui_projection_setting);

        nameLayout = findViewById(ViewIds.ll_name);
        passLayout = findViewById(ViewIds.ll_pass);
        wifiLayout = findViewById(ViewIds.ll_wifi);
        apInfoLayout = findViewById(ViewIds.ll_ap_info);
        scanLayout = findViewById(ViewIds.ll_scan);
        versionLayout = findViewById(ViewIds.ll_version);
        adjustScreenLayout = findViewById(ViewIds.ll_adjust_screen);
        apModeLayout = findViewById(ViewIds.ll_set_ap_mode);
        advertisingLayout = findViewById(ViewIds.ll_free_advertising);

        nameItem = findViewById(ViewIds.nll_name);
        passItem = findViewById(ViewIds.nll_pass);
        wifiItem = findViewById(ViewIds.nll_wifi);
        apInfoItem = findViewById(ViewIds.nll_ap_info);
        scanItem = findViewById(ViewIds.nll_scan);
        versionItem = findViewById(ViewIds.nll_version);
        aboutItem = findViewById(ViewIds.nll_about);
        versionPointView = findViewById(ViewIds.iv_version_point);
        adjustScreenItem = findViewById(ViewIds.nll_adjust_screen);
        apModeItem = findViewById(ViewIds.nll_set_ap_mode);
        systemUpdateItem = findViewById(ViewIds.nll_system_update);
        advertisingItem = findViewById(ViewIds.nll_free_advertising);

        // Description text is switched on here only for the first seven rows; the ratio, AP mode,
        // system update and advertising rows are not switched on here.
        nameItem.setDescriptionEnable(true);
        passItem.setDescriptionEnable(true);
        wifiItem.setDescriptionEnable(true);
        apInfoItem.setDescriptionEnable(true);
        scanItem.setDescriptionEnable(true);
        versionItem.setDescriptionEnable(true);
        aboutItem.setDescriptionEnable(true);


    }

    private void bindControllers() {
        // Each controller pairs an optional container layout with a row and a listener:
        // onSettingChanged redraws the row's description, and onClick opens the row's screen.
        controllers.put(1, new SettingsController(nameLayout, nameItem, new SettingListener() {
            @Override
            public void onSettingChanged(SettingEntity entity) {
                // Reads the name from the presenter rather than from the passed entity.
                nameItem.getDescriptionView().setText(presenter.projectionName); // 强行刷新名称
            }

            @Override
            public void onClick(View view) {

                openNameSetting();
            }
        }));

        controllers.put(2, new SettingsController(passLayout, passItem, new SettingListener() {
            @Override
            public void onSettingChanged(SettingEntity entity) {
                // Shows the same fixed text whatever the entity contains.
                passItem.getDescriptionView().setText(ui_projection_setting_change);
            }

            @Override
            public void onClick(View view) {

                openPassSetting();
            }
        }));

        controllers.put(3, new SettingsController(wifiLayout, wifiItem, new SettingListener() {
            @Override
            public void onSettingChanged(SettingEntity entity) {
                refreshWifi();
            }

            @Override
            public void onClick(View view) {

                openWifiList();
            }
        }));

        controllers.put(4, new SettingsController(versionLayout, versionItem, new SettingListener() {
            @Override
            public void onSettingChanged(SettingEntity entity) {
                refreshVersion();
            }


            @Override
            public void onClick(View view) {

                openUpdate();
            }
        }));

        // The about row (5) and the system update row (10) are bound with a null container layout.
        controllers.put(5, new SettingsController(null, aboutItem, new SettingListener() {
            @Override
            public void onSettingChanged(SettingEntity entity) {

            }


            @Override
            public void onClick(View view) {

                openAbout();
            }
        }));

        controllers.put(6, new SettingsController(apInfoLayout, apInfoItem, new SettingListener() {
            @Override
            public void onSettingChanged(SettingEntity entity) {
                refreshApInfo();
            }


            @Override
            public void onClick(View view) {

                openApInfo();
            }
        }));

        // The 5G scan screen reports its changes back as a SettingSwitchEvent with id 7, which
        // onSettingSwitch routes to this controller's entity.
        controllers.put(7, new SettingsController(scanLayout, scanItem, new SettingListener() {
            @Override
            public void onSettingChanged(SettingEntity entity) {
                refreshScan();
            }


            @Override
            public void onClick(View view) {

                openScan5G();
            }
        }));

        controllers.put(8, new SettingsController(adjustScreenLayout, adjustScreenItem, new SettingListener() {
            @Override
            public void onSettingChanged(SettingEntity entity) {
                refreshAdjustScreen();
            }

            @Override
            public void onClick(View view) {
                openRatioSetting();
            }
        }));

        controllers.put(9, new SettingsController(apModeLayout, apModeItem, new SettingListener() {
            @Override
            public void onSettingChanged(SettingEntity entity) {
                refreshApMode();
            }

            @Override
            public void onClick(View view) {
                openApModeSetting();
            }
        }));

        controllers.put(10, new SettingsController(null, systemUpdateItem, new SettingListener() {
            @Override
            public void onSettingChanged(SettingEntity entity) {
                refreshSystemUpdate();
            }

            @Override
            public void onClick(View view) {
                checkUpdate();
            }
        }));

        controllers.put(11, new SettingsController(advertisingLayout, advertisingItem, new SettingListener() {
            @Override
            public void onSettingChanged(SettingEntity entity) {

            }

            @Override
            public void onClick(View view) {

                openAuthSettings();
            }
        }));
    }


    /**
     * Runs on a background thread; refreshWifiName reads the name there and posts the row update
     * to the UI thread.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void connResult(ProjectionWifiConnEvent event) {
        refreshWifiName();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(MailStrings.activity_projection_setting);
        // The presenter is created before the controllers are bound, and onResume, which runs
        // after onCreate, depends on both the presenter and the full controller map.
        presenter = new ProjectionSettingFacade(this, this);
        initViews();
        bindControllers();

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoUpdate(ProjectionInfoEvent event) {
        ProjectionInfoModel info = event.info.data;
        // Missing info data posts a LeaveProjectionEvent with a reason text and skips the
        // presenter update.
        if (info == null) {
            AppHelper.eventBus.post(new LeaveProjectionEvent("ProjectionSettingActivity onInfoUpdate info==null"));
            return;
        }
        this.presenter.updateInfo(info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProjectionOTAUpdateEvent(ProjectionOTAUpdateEvent event) {
        // The event data is a percentage. 100 resets versionState to 0 and redraws the row. Values
        // from 1 to 99 set versionState to 2, but only on the first such event: for 10 then 20,
        // only 10 triggers a redraw. A value of 0 or below is ignored.
        int process = event.versionUpdate.data;
        if (process == 100) {
            ProjectionInfoHolder.getInstance().getInfo().getVersion().versionState = 0;
            refreshSystemUpdate();
        } else if (process > 0 && process < 100) {
            if (ProjectionInfoHolder.getInstance().getInfo().getVersion().versionState != 2) {
                ProjectionInfoHolder.getInstance().getInfo().getVersion().versionState = 2;
                refreshSystemUpdate();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Renders the settings the presenter already holds straight away; loadData later reports
        // through onDataLoaded, which renders again with the fresh data.
        onSettingsLoaded();
        presenter.loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSwitch(SettingSwitchEvent event) {
        // Only ids 6 to 9 come from child switch screens; the value is written into the
        // controller's entity and the row is redrawn from it.
        switch (event.settingId) {
            case 6:
                controllers.get(6).entity.switchState = event.state;
                refreshApInfo();
                break;
            case 7:
                controllers.get(7).entity.switchState = event.state;
                refreshScan();
                break;
            case 8:
                controllers.get(8).entity.switchState = event.state;
                refreshAdjustScreen();
                break;
            case 9:
                controllers.get(9).entity.switchState = event.state;
                refreshApMode();
                break;
            default:
                break;
        }
    }

    // region util
    private void refreshApInfo() {
        SettingEntity entity = controllers.get(6).entity;
        if (entity != null) {
            // A switchState of 1 shows the "show" text; any other value shows "dismiss".
            int textId = entity.switchState == 1 ? ui_projection_setting_ap_info_show : ui_projection_setting_ap_info_dismiss;
            apInfoItem.getDescriptionView().setText(getResources().getString(textId));
        }
    }

    private void refreshApMode() {
        SettingEntity entity = controllers.get(9).entity;
        if (entity != null) {
            int textId;
            // 0 maps to 2.4 GHz and 1 to 5 GHz; any other value falls back to 2.4 GHz.
            switch (entity.switchState) {
                case 0:
                    textId = ui_projection_2_4GHz;
                    break;
                case 1:
                    textId = ui_projection_5GHz;
                    break;
                default:
                    textId = ui_projection_2_4GHz;
                    break;
            }
            apModeItem.getDescriptionView().setText(getResources().getString(textId));
        }
    }

    private void refreshAdjustScreen() {
        SettingEntity entity = controllers.get(8).entity;
        if (entity != null) {

            int textId = 0;
            // 0 is 16:9, 1 is 4:3 and 2 is 1:1; any other value falls back to 16:9.
            switch (entity.switchState) {
                case 0:
                    textId = ui_projection_ratio_16_9;
                    break;
                case 1:
                    textId = ui_projection_ratio_4_3;
                    break;
                case 2:
                    textId = ui_projection_ratio_1_1;
                    break;
                default:
                    textId = ui_projection_ratio_16_9;
            }
            adjustScreenItem.getDescriptionView().setText(getResources().getString(textId));
        }

    }

    private void refreshSystemUpdate() {
        SettingEntity entity = controllers.get(10).entity;
        // A state of 2 means an update is in progress, which is the value the OTA progress handler
        // sets. States 0 and 1 show whether an OTA update is available. Any other value leaves the
        // row unchanged.
        int state = ProjectionInfoHolder.getInstance().getInfo().getVersion().versionState;
        if (state == 2) {
            systemUpdateItem.getDescriptionView().setText(ui_projection_updating);
            systemUpdateItem.getTagView().setVisibility(View.GONE);
        } else if (state == 0 || state == 1) {

            if (presenter.hasOtaUpdate()) {
                systemUpdateItem.getDescriptionView().setText(ui_projection_press_update);
                systemUpdateItem.getTagView().setVisibility(View.VISIBLE);
            } else {
                systemUpdateItem.getDescriptionView().setText(ui_projection_setting_version_no);
                systemUpdateItem.getTagView().setVisibility(View.GONE);
            }
        }
    }

    private void refreshVersion() {

        // The "no new version" text is set first and is replaced only when a new version exists
        // with versionState 0 or 1. Any other state keeps this text and leaves the arrow and
        // unread flags as they were.
        versionItem.getDescriptionView().setText(ui_projection_setting_version_no);

        if (presenter.hasNewVersion()) {

            switch (presenter.versionInfo.versionState) {
                case 0:
                    versionItem.getDescriptionView().setText(ui_projection_setting_version_has);
                    versionItem.setArrowIconEnable(true);
                    versionItem.setUnreadViewEnable(true);
                    versionItem.getUnreadView().setText("");
                    versionPointView.setVisibility(View.VISIBLE);
                    break;
                case 1: {
                    versionItem.getDescriptionView().setText(ui_projection_setting_version_update_ing);
                    versionItem.setArrowIconEnable(true);
                    versionItem.setUnreadViewEnable(false);
                    versionPointView.setVisibility(View.GONE);
                    break;
                }
            }

        } else {
            versionItem.setArrowIconEnable(false);
            versionItem.setUnreadViewEnable(false);
            versionPointView.setVisibility(View.GONE);
        }
    }

    private void refreshScan() {
        SettingEntity entity = controllers.get(7).entity;
        if (entity != null) {
            // A showState of 0 overrides the switch and shows the "unable" hint. Otherwise a
            // switchState of 1 shows "show" and any other value shows "dismiss".
            int textId = entity.showState == 0 ? ui_projection_setting_scan_unable_hint : (entity.switchState == 1 ? ui_projection_setting_scan_show : ui_projection_setting_scan_dismiss);
            scanItem.getDescriptionView().setText(getResources().getString(textId));
        }
    }

    private void refreshWifi() {
        // While a connection is in progress the arrow is hidden, and openWifiList also refuses to
        // open in that case.
        if (ProjectionWifiConnector.getInstance().isConnecting()) {
            wifiItem.getDescriptionView().setText(getString(ui_projection_wifi_conn_ing));
            wifiItem.setArrowIconEnable(false);
        } else {
            wifiItem.getDescriptionView().setText(presenter.wifiName);
            wifiItem.setArrowIconEnable(true);
        }
    }

    private void openRatioSetting() {
        SettingEntity entity = controllers.get(8).entity;
        // Defaults to 0, which refreshAdjustScreen shows as 16:9, when no entity has been rendered
        // yet.
        int current = entity != null ? entity.switchState : 0;
        RouteBuilder builder = RouteBuilder.of(this, "/projection/ratio/setting");
        builder.putValue("current", current);
        builder.navigate();
    }

    private void openScan5G() {
        SettingEntity entity = controllers.get(7).entity;
        // Opens the screen only when the setting is available (showState 1), matching the "unable"
        // hint that refreshScan shows for 0.
        if (entity.showState == 1) {
            RouteBuilder builder = RouteBuilder.of(this, "/projection/scan5g");
            // The 5G scan screen reads "state" with getStringExtra and falls back to 1 when it
            // cannot parse the value.
            builder.putValue("state", entity.switchState);
            builder.navigate();
        }
    }

    private void checkUpdate() {
        int state = ProjectionInfoHolder.getInstance().getInfo().getVersion().versionState;
        // Downloads only when an OTA update is available and versionState is 0; state 1 or 2
        // (updating) makes a tap do nothing.
        if (!presenter.hasOtaUpdate() || state != 0) {
            return;
        }

        Dialog dialog = DialogFactory.createCancelableProgress(this, true);
        dialog.show();
        // The callback receives objects[0] as a Boolean success flag and objects[1] as the error,
        // which is mapped to a message string.
        this.presenter.startOtaDownload((objects) -> {
            dialog.dismiss();
            if ((Boolean)objects[0] != true) {
                QtToast.showToast(this, ErrorMessages.getErrorStringRes(objects[1]));
            }
        });
    }

    private void openUpdate() {

        // Navigation is refused while the box is shared or when there is no new version.
        if (presenter.hasBoxSharing() || !presenter.hasNewVersion()) return;

        RouteBuilder builder = RouteBuilder.of(this, "/projection/update");
        // The update screen parses "state" and "versionCode" as numbers. A state of 0 shows a
        // start button, and any other value starts the download at once.
        builder.putValue("state", presenter.versionInfo.versionState);
        builder.putValue("url", presenter.versionDto.versionUrl);
        builder.putValue("versionCode", presenter.versionDto.versionCode);
        builder.navigate();
    }

    private void openWifiList() {
        if (presenter.checkVersionBlocked() || presenter.hasBoxSharing() || ProjectionWifiConnector.getInstance().isConnecting()) {
            return;
        }

        RouteBuilder.of(this, "/projection/wifi/list").navigate();
    }

    private void openAbout() {
        RouteBuilder.of(this, "/projection/info/about").navigate();
    }

    private void openApModeSetting() {
        SettingEntity entity = controllers.get(9).entity;
        int current = entity != null ? entity.switchState : 0;
        RouteBuilder builder = RouteBuilder.of(this, "/projection/apmode/setting");
        builder.putValue("current", current);
        builder.navigate();
    }

    private void openApInfo() {
        SettingEntity entity = controllers.get(6).entity;
        // The version-blocked check runs before navigation; the entity is read first but used only
        // after the check.
        if (presenter.checkVersionBlocked()) {
            return;
        }
        RouteBuilder builder = RouteBuilder.of(this, "/projection/apinfo");
        builder.putValue("state", entity.switchState);
        builder.navigate();
    }

    /**
     * 打开免审开关界面
     */
    private void openAuthSettings() {
        Intent it = new Intent(this, ProjectionPreAuthActivity.class);
        it.putExtra("authType", 1);
        startActivity(it);
    }

    private void openNameSetting() {
        if (presenter.checkVersionBlocked() || presenter.hasBoxSharing()) {
            return;
        }

        RouteBuilder.of(this, "/projection/name/setting").navigate();
    }

    private void openPassSetting() {
        if (presenter.checkVersionBlocked() || presenter.hasBoxSharing()) {
            return;
        }

        // The first tap shows a notice, and its button only marks the notice as shown. Later taps
        // go straight to the password screen.
        if (presenter.hasShownPassDialog()) {
            RouteBuilder.of(this, "/projection/pass/setting").navigate();
        } else {
            DialogFactory.createPositiveDialogCancelable(this, getString(StringIds.ui_projection_setting_pass_dialog_msg), getString(StringIds.i_know), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ProjectionSettingActivity.this.presenter.markPassDialogShown();
                }
            }, true).show();
        }


    }

    private void refreshWifiName() {
        // Called from the background connResult handler: the name is stored in the presenter on
        // that thread, and refreshWifi is posted to the UI thread because it touches views.
        presenter.wifiName = ProjectionWifiConnector.getInstance().getWifi().getName();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProjectionSettingActivity.this.refreshWifi();
            }
        });
    }

    // endregion

    // region listener
    @Override
    public void onDataLoaded() {
        // A finished data load and a settings callback both lead to the same full re-render.
        this.onSettingsLoaded();
    }

    @Override
    public void onInfoMissing() {
        dismissLoadingDialog();
    }

    @Override
    public void onSettingsLoaded() {
        dismissLoadingDialog();
        // The loop runs over a copy, so changes to the presenter's list during rendering do not
        // affect this iteration.
        List<SettingEntity> sourceList = new ArrayList<>(presenter.getSettings());
        for (SettingEntity item : sourceList) {
            SettingsController controller = controllers.get(item.settingCode);
            // Entities whose code has no bound controller are skipped.
            if (controller != null) {
                controller.renderState(item);
            }
        }
    }
    // endregion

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

}
