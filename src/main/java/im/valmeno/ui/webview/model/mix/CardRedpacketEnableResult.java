/*
 * Single-flag result; the redpacketEnable flag stays false unless set.
 */
package im.valmeno.ui.webview.model.mix;

import androidx.annotation.Keep;

@Keep
public class CardRedpacketEnableResult {
    //激活红包模块
    // true:已激活
    // false:未激活
    public boolean redpacketEnable = false;
}
