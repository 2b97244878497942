/*
 * Reports whether Wi-Fi is open, together with a list of WifiVO entries.
 */
package im.valmeno.ui.webview.model;

import java.util.List;

public class WifiListResult {
    public boolean isWifiOpen;
    public List<WifiVO> wifiList;
}
