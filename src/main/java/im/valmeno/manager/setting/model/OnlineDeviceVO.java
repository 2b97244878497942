/*
 * Plain holder of one online device's type and logout flag.
 */
package im.valmeno.manager.setting.model;

import androidx.annotation.Keep;

@Keep
public class OnlineDeviceVO {

    /**
     * 设备信息
     */
    public String deviceType;

    /**
     * 是否可以注销
     */
    public int canLogout;
}
