/*
 * Pairs a drawable resource id with a device type string; @DrawableRes lets lint check that
 * callers pass a drawable.
 */
package im.valmeno.ui.message.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

@Keep
public class OnlineDeviceInfo {
    @DrawableRes
    public int resDrawable;
    public String deviceType;

    public OnlineDeviceInfo(int resDrawable, String deviceType) {
        this.resDrawable = resDrawable;
        this.deviceType = deviceType;
    }
}
