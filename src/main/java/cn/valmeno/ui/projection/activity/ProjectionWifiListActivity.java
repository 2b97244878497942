/*
 * Lists the Wi-Fi networks that the projection device reports, and lets the user pick one to join
 * or ignore. A WifiListLoader built in onCreate fetches the list on a posted task and answers
 * through wifiCallback. That callback refills wifiList, which backs the adapter, and refreshes the
 * adapter on the UI thread. While ProjectionWifiConnector reports a connection in progress,
 * updateConnectedWifi puts the network being joined at the top and moves other state-0 entries to
 * state 1. Tapping an entry stores it in the connector and routes to ProjectionWifiConnActivity.
 * Ignoring an entry goes through a confirmation dialog and a ProjectionManager request.
 */
package cn.valmeno.ui.projection.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmeno.manager.projection.ProjectionManager;
import cn.valmeno.manager.projection.event.GotoProjectionMainEvent;
import cn.valmeno.manager.projection.model.WifiEntity;
import cn.valmeno.manager.projection.model.socket.receive.ProjectionInfoSO;
import cn.valmeno.ui.projection.adapter.WifiAdapter;
import cn.valmeno.ui.projection.event.ProjectionWifiConnEvent;
import cn.valmeno.ui.projection.view.BaseSmartDeviceActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import module.app.ui.projection.LayoutIds;
import app.emoji.ios3.StringIds;
import app.emoji.ios3.ViewIds;

import app.projection.facade.ProjectionWifiConnector;
import app.projection.facade.WifiListLoader;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/projection/wifi/list")
public class ProjectionWifiListActivity extends BaseSmartDeviceActivity {
    private ImageView backIcon;
    private TextView backText;
    private TextView titleView;
    private TextView okText;

    private RecyclerView wifiRecycler;


    /**
     * Handed to the adapter in initViews and rewritten by each load. It stays empty until a load
     * succeeds, which is what onResume checks.
     */
    List<WifiEntity> wifiList = new ArrayList<>();
    WifiListLoader presenter;
    /**
     * Entry confirmed in the ignore dialog. It is set before the request is posted and read when
     * the result arrives; the dialog's other listener clears it.
     */
    WifiEntity selectedWifi;

    SimpleCallback<List<WifiEntity>> wifiCallback = new SimpleCallback<List<WifiEntity>>() {

        @Override
        public void onFailure(final Exception e) {
            super.onFailure(e);
            // A failed load closes the progress dialog and posts GotoProjectionMainEvent on the
            // app event bus; no error is shown here.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    AppHelper.eventBus.post(new GotoProjectionMainEvent());
                }
            });
        }

        @Override
        public void onSuccess(List<WifiEntity> result) {
            wifiList.clear();
            // ArrayList.addAll throws on a null result. The exception is logged and the whole load
            // is started again instead of showing the list.
            try {
                wifiList.addAll(result);
            } catch (Exception e) {
                e.printStackTrace();
                loadWifiList();
                return;
            }

            // Runs before the refresh, so the network being joined is already first when the
            // adapter redraws.
            updateConnectedWifi();


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    wifiAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    private void initViews() {
        backIcon = findViewById(ViewIds.iv_back);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        backText = findViewById(ViewIds.tv_back);
        backText.setVisibility(View.GONE);
        titleView = findViewById(ViewIds.tv_title);
        titleView.setText(StringIds.ui_projection_wifi_list);
        okText = findViewById(ViewIds.tv_ok);
        okText.setVisibility(View.GONE);

        wifiRecycler = findViewById(ViewIds.rcv_wifi);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        wifiRecycler.setLayoutManager(layoutManager);
        // This class follows each change to wifiList with notifyDataSetChanged on the adapter.
        wifiAdapter = new WifiAdapter(wifiList);
        wifiAdapter.setOnWifiActionListener(adapterListener);
        wifiRecycler.setAdapter(wifiAdapter);
    }

    private void loadWifiList() {
        showLoadingDialog("");
        // The work is posted through the base class's postRunnable. It first requests projection
        // info, then starts the list load, whose answer arrives in wifiCallback.
        postRunnable(new Runnable() {
            @Override
            public void run() {
                ProjectionManager.getInstance().getProjectionInfo();

                presenter.loadWifiList();
            }
        });
    }

    private void updateConnectedWifi() {
        // Example: with [A(0), B(1), C(2)] while joining C, markWifiStates sets A to state 1 and
        // returns C. C's entry is removed and the connector's own C object goes first, giving [C,
        // A(1), B(1)]. If nothing matches, the connector's network is still added at the front.
        // When nothing is connecting, the list is untouched.
        if (ProjectionWifiConnector.getInstance().isConnecting()) { //is connecting
            WifiEntity wifiConnecting = ProjectionWifiConnector.getInstance().getWifi();

            WifiEntity wifiConnectedEntity = markWifiStates(wifiConnecting, null);
            if (wifiConnectedEntity != null) {
                wifiList.remove(wifiConnectedEntity);
            }
            wifiList.add(0, wifiConnecting);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_projection_wifi);
        presenter = new WifiListLoader(this, wifiCallback);

        initViews();
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only while the list is empty, so coming back from the connection screen keeps
        // the current list. handleWifiConnResult handles later changes.
        if (wifiList.size() == 0) {
            loadWifiList();
        }
    }

    @Override
    protected boolean isProjectionStopped() {
        return true;
    }

    WifiAdapter wifiAdapter;

    WifiAdapter.OnWifiActionListener adapterListener = new WifiAdapter.OnWifiActionListener() {
        @Override
        public void onIgnoreClick(WifiEntity wifi) {
            confirmIgnoreWifi(wifi);
        }

        @Override
        public void onItemClick(WifiEntity wifi) {
            // While a connection is in progress, every tap only shows a 2000 ms toast, so a second
            // join cannot start from this list.
            if (ProjectionWifiConnector.getInstance().isConnecting()) {
                QtToast.showToastTime(ProjectionWifiListActivity.this, StringIds.ui_projection_wifi_conn_ing, 2000);
                return;
            }
            // Entries in state 0 ignore taps. Any other entry is stored in the connector, and
            // ProjectionWifiConnActivity (route /projection/wifi/conn) reads it back with getWifi
            // in its onCreate.
            if (wifi.getState() != 0) {
                ProjectionWifiConnector.getInstance().setWifi(wifi);
                RouteBuilder.of(ProjectionWifiListActivity.this, "/projection/wifi/conn").navigate();
            }
        }
    };

    @Override
    protected boolean isWifiRechoosing() {
        return false;
    }

    private void confirmIgnoreWifi(final WifiEntity wifi) {
        // The first listener stores the entry, shows progress and posts a
        // ProjectionManager.connectWifi request; the second clears selectedWifi.
        DialogFactory.createTitledDialog(this, null, getString(StringIds.ui_projection_wifi_ignore_dialog_msg)
                , getString(StringIds.ui_projection_wifi_ignore_dialog_ok)
                , getString(StringIds.ui_projection_wifi_ignore_dialog_cancel)
                , false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedWifi = wifi;
                        showLoadingDialog("");
                        postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                // Runs inside the posted task. Its response goes to
                                // onIgnoreResult, which switches back to the UI thread.
                                BaseNewSO bns = ProjectionManager.getInstance().connectWifi(wifi);
                                onIgnoreResult(bns);
                            }
                        });
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedWifi = null;
                    }
                }).show();
    }

    /**
     * On the UI thread, closes the progress dialog, sets the stored entry to state 2 and redraws.
     * If selectedWifi was cleared in the meantime, only the dialog closes.
     */
    private void onIgnoreResult(BaseNewSO so) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                WifiEntity wifi = selectedWifi;
                if (wifi != null) {
                    wifi.setState(2);
                    wifiAdapter.notifyDataSetChanged();
                }
            }
        });

    }


    @Override
    public void handleWifiConnResult(final ProjectionWifiConnEvent event) {
        super.handleWifiConnResult(event);

        // Success re-runs updateConnectedWifi on the current list and redraws. Failure reloads the
        // whole list through loadWifiList.
        if (event.isSuccess()) {
            updateConnectedWifi();
            wifiAdapter.notifyDataSetChanged();
        } else {
            loadWifiList();
        }
    }

    // returns the list entry equal to wifiConnected; other entries in state 0 are moved to state 1
    private WifiEntity markWifiStates(WifiEntity wifiConnected, WifiEntity queryResult) {
        // Example: with wifiConnected equal to B in [A(0), B(0), C(1)], A becomes state 1, B is
        // skipped and returned with its state unchanged, and C stays 1. If several entries are
        // equal, the last one is returned.
        Iterator<WifiEntity> iter = wifiList.iterator();
        WifiEntity wifiTmp;
        while (iter.hasNext()) {
            wifiTmp = iter.next();
            if (wifiTmp.equals(wifiConnected)) {
                queryResult = wifiTmp;
                continue;
            }
            if (wifiTmp.getState() == 0) {
                wifiTmp.setState(1);
            }
        }
        return queryResult;
    }

    @Override
    public void onProjectionInfoUpdate(ProjectionInfoSO projectionInfo) {

    }
}
