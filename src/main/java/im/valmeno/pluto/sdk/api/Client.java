package im.valmeno.pluto.sdk.api;

import im.valmeno.pluto.sdk.api.protocol.Protocol;

/**
 * Connection lifecycle plus the Protocol operations. isDestory is spelled as it stands.
 */
public interface Client extends Protocol {

    /**
     * 启动连接
     */
    void start();

    /**
     * 销毁连接
     */
    void destroy();

    /**
     * 网络状态变化
     *
     * @param isOnline isOnline
     */
    void onNetStateChange(boolean isOnline);

    /**
     * @param mobile moblie
     * @return boolean
     */
    boolean isBind(String mobile);

    /**
     * 重新启动
     */
    void reStart();

    /**
     *
     * @return boolean
     */
    boolean isRunning();

    /**
     *
     * @return boolean
     */
    boolean isDestory();

    /**
     * 停止
     */
    void stop();
}
