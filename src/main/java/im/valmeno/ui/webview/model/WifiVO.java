package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

/**
 * A Wi-Fi network seen by a scan, as a page or the clock-in request gets it.
 */
@Keep
public class WifiVO {
    public String ssid;
    public String bssid;
    public int level;
    public boolean currentConnect;

    public WifiVO(String ssid, String bssid, int level) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.level = level;
    }
}
