/*
 * Declares paired setters and getters for the notification, ring, vibration and background-run
 * switches, plus a set-only switch for showing message content in notifications and an isSupported
 * query. It is exposed through IQtProvider from the ARouter facade package.
 */
package im.valmeno.sdk.lander.notify;

import com.alibaba.android.arouter.facade.template.IQtProvider;

public interface NotifyService extends IQtProvider {
    /**
     * 启用/禁用通知
     */
    public void setNotifyEnabled(boolean enabled);

    /**
     * 获得通知启动
     */
    public boolean isNotifyEnabled();

    /**
     * 设置铃声开关
     */
    public void setRingEnabled(boolean enabled);

    /**
     * 获取铃声开关
     */
    public boolean isRingEnabled();

    /**
     * 设置开关
     */
    public void setVibrateEnabled(boolean enabled);

    /**
     * 获取开关
     */
    public boolean isVibrateEnabled();

    /**
     * 消息通知显示内容声明
     */
    public void setShowContentEnabled(boolean enabled);


    /**
     * 启用/禁用 APP 后台运行
     */
    public void setBackgroundEnabled(boolean enabled);

    /**
     * APP 是否后台运行
     */
    public boolean isBackgroundEnabled();

    public boolean isSupported();
}
