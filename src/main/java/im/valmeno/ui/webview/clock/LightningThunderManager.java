package im.valmeno.ui.webview.clock;

import android.Manifest;
import android.content.Context;
import android.net.wifi.ScanResult;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.event.login.LoginAuthSuccessEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.ui.webview.model.LocationResult;
import im.valmeno.ui.webview.model.WifiVO;
import im.valmeno.ui.webview.utils.AMapLocationUtil;
import im.valmeno.ui.webview.utils.AntiCheatUtils;
import im.valmeno.ui.webview.utils.WifiUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers on the lander's bus. After an auto-login it asks the server whether a thunder sign is
 * needed, then gets location permission, location and nearby Wi-Fi, and posts the sign.
 */
public class LightningThunderManager extends BaseManager<LanderContainer> {
    private final String[] locationPermission = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Stops a second permission request while one is pending. It is cleared in both the granted
     * and the denied callbacks.
     */
    private boolean permissioning = false;
    /**
     * Signal level in dBm. A network at -80 is kept, and one at -85 is dropped.
     */
    private static final int WIFI_FILTER_LEVEL = -80;

    public LightningThunderManager(LanderContainer lander) {
        super(lander);
        lander.getBus().register(this);
    }

    private void findLocation(final HttpClient httpManager) {
        AppHelper.executeSerial(new Runnable() {
            @Override
            public void run() {
                if (!permissioning) {
                    permissioning = true;
                    QTPermission.with((Context) lander.getContext())
                            .permission(locationPermission).onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            permissioning = false;

                            final AMapLocationUtil aMapLocationUtil = new AMapLocationUtil(lander.getContext());
                            aMapLocationUtil.getLocationInfo(new
                                                                     SimpleCallback<LocationResult>() {
                                                                         @Override
                                                                         public void onFailure(Exception e) {
                                                                             // The location helper is destroyed on both failure
                                                                             // and success.
                                                                             aMapLocationUtil.onDestroy();
                                                                             String id = lander != null ? lander.getId() : "";
                                                                             LogUtils.logRemoteDebug("id=" + id + "---have permissions,but getLocation fail" + e.getMessage(), "thunder fail");
                                                                             LogUtils.logVerbose(e.getMessage());
                                                                         }

                                                                         @Override
                                                                         public void onSuccess(final LocationResult location) {
                                                                             aMapLocationUtil.onDestroy();
                                                                             // signThunder blocks on HTTP, so it runs on the
                                                                             // compute executor rather than in the location
                                                                             // callback.
                                                                             AppHelper.executeCompute(new Runnable() {
                                                                                 @Override
                                                                                 public void run() {
                                                                                     try {
                                                                                         String anomaly = AntiCheatUtils.INSTANCE.buildAnomaly();
                                                                                         signThunder(httpManager, location.latitude, location.longitude, getWifiList(), anomaly);
                                                                                     } catch (IOException e) {
                                                                                         e.printStackTrace();
                                                                                         String id = lander != null ? lander.getId() : "";
                                                                                         LogUtils.logRemoteDebug("id=" + id + "---/sign/thunder---" + e.getMessage(), "thunder fail");

                                                                                     }
                                                                                 }
                                                                             });
                                                                         }
                                                                     }

                            );
                        }

                    }).onDenied(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            String id = lander != null ? lander.getId() : "";
                            LogUtils.logRemoteDebug("id=" + id + "---no permissions", "thunder fail");
                            permissioning = false;
                            // A denied request records clockLocation as true, and writes it only
                            // if it is not already set.
                            if (!AppPrefs.getInstance(AppHelper.app).isClockLocation())
                                AppPrefs.getInstance(AppHelper.app).setClockLocation(true);
                        }
                    }).start();

                }
            }
        });
    }

    /**
     * Synchronized so that concurrent first calls do not register two managers. getService throws
     * ClassNotFoundException when none is registered yet.
     */
    public static synchronized LightningThunderManager getInstance(LanderContainer lander) {
        LightningThunderManager instance;
        try {
            instance = (LightningThunderManager) lander.getService(LightningThunderManager.class);
        } catch (ClassNotFoundException cnfe) {
            instance = lander.register(new LightningThunderManager(lander));
        }
        return instance;
    }

    private ThunderSO getNeedThunder(HttpClient httpmanager) throws IOException {
        RequestParams params = new RequestParams();
        // This is a blocking call. thunder reaches it from the ASYNC event thread.
        return (ThunderSO) httpmanager.sendSync(HttpMethod.GET, ThunderUrls.getUrls().needThunder, params, ThunderSO.class).parseResponse();
    }

    private List<WifiVO> getWifiList() {
        WifiUtil wifiUtil = new WifiUtil(lander.getContext());
        List<WifiVO> infoList = new ArrayList<>();
        List<ScanResult> tempList = wifiUtil.getWifiList();
        // getWifiList is assumed to return a non-null list.
        if (tempList.size() > 0)
            for (ScanResult sr : tempList) {
                if (sr.level >= WIFI_FILTER_LEVEL) {
                    infoList.add(new WifiVO(sr.SSID, sr.BSSID, sr.level));
                }
            }
        return infoList;
    }

    /**
     * ASYNC mode runs this off the posting thread, which is what lets the blocking requests inside
     * thunder work.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onCreateLander(LoginAuthSuccessEvent event) {
        // Runs only for automatic logins, and only while the feature flag is on.
        if (event.autoLogin && FeatureFlags.thunderSignEnabled) {
            thunder(event.lander.getHttpManager());
        }
    }

    public void thunder(HttpClient httpmanager) {
        try {
            // Only need == 1 starts the location flow. Any failure, including missing data, is
            // logged here and not rethrown.
            if (getNeedThunder(httpmanager).need == 1) {
                findLocation(httpmanager);
            }
        } catch (Exception e) {
            String id = lander != null ? lander.getId() : "";
            e.printStackTrace();
            LogUtils.logRemoteDebug("id=" + id + "---sign/thunder/need---" + e.getMessage(), "thunder fail");
        }
    }

    private BaseNewSO signThunder(HttpClient httpmanager, double latitude, double longitude, List<WifiVO> wifis, String anomaly) throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("latitude", latitude + "");
        params.addFormField("longitude", longitude + "");
        params.addFormField("anomaly", anomaly);
        // Wi-Fi entries go out as indexed form fields, e.g. wifis[0].bssid and wifis[0].ssid.
        // Signal level is not sent.
        for (int i = 0; i < wifis.size(); i++) {
            params.addFormField("wifis[" + i + "].bssid", wifis.get(i).bssid);
            params.addFormField("wifis[" + i + "].ssid", wifis.get(i).ssid);
        }

        return (BaseNewSO) httpmanager.sendSync(HttpMethod.POST, ThunderUrls.getUrls().signThunder, params, BaseNewSO.class).parseResponse();
    }
}
