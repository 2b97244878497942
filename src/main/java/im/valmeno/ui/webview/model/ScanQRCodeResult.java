/*
 * Holds the text string produced by a QR code scan.
 */
package im.valmeno.ui.webview.model;

import androidx.annotation.Keep;

@Keep
public class ScanQRCodeResult {
    public String resultStr;
}
