/*
 * Reads Wi-Fi state from the system WifiManager: the BSSID of the current connection, a scan list
 * with one entry per BSSID, and whether Wi-Fi is enabled.
 */
package im.valmeno.ui.webview.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WifiUtil {
	private Context context;

	public WifiUtil(Context context) {
		this.context = context;
	}

	public String getCurrentConnectWifi() {
		// An empty string comes back only when the service lookup gives null; otherwise getBSSID's
		// value is passed through as is.
		WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if (mWifiManager != null) {
			WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
			return wifiInfo.getBSSID();
		}
		return "";
	}

	public List<ScanResult> getWifiList() {
		WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		List<ScanResult> scanResults = mWifiManager.getScanResults();
		List<ScanResult> list = new ArrayList<>();
		if (scanResults != null && scanResults.size() > 0) {
			HashMap<String, Integer> signalStrength = new HashMap<>();
			for (int i = 0; i < scanResults.size(); i++) {
				ScanResult scanResult = scanResults.get(i);
				if (!scanResult.BSSID.isEmpty()) {
					String key = scanResult.BSSID;
					// The map serves as a seen-set keyed by BSSID. The first scan result for each
					// access point is kept and later ones are dropped, so scans A, B, A give A, B.
					// Results with an empty BSSID are skipped, and no scans give an empty list.
					if (!signalStrength.containsKey(key)) {
						signalStrength.put(key, i);
						list.add(scanResult);
					}
				}
			}
		}

		return list;
	}

	/**
	 * 判断当前wifi 是否开启
	 */
	public boolean isWifiOpened() {
		WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return mWifiManager.isWifiEnabled();
	}
}
