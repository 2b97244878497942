/*
 * Wraps two sender libraries behind one interface and picks one from the projection info. Protocol
 * version 3 selects the V2 (TCP) sender, and any other version selects the V1 (UDP) sender.
 * setInfo must come before the other calls, since it records the info, switches the version field,
 * initializes the chosen sender and tears down the other one. Status, start and stop calls are
 * then routed by the version field, which starts as V1.
 */
package cn.valmeno.manager.projection;

import android.media.projection.MediaProjection;
import android.os.Build;

import cn.valmeno.manager.projection.model.ProjectionInfoModel;

import com.ixtavik.ctrl.BjSenderManager;
import com.ixtavik.ctrl.BjSenderManagerV2;

import im.valmeno.common.utils.LogUtils;

/**
 * 同时兼容UDP 和 TCP 的流
 */
public class SenderManager {

    /**
     * 当前使用的版本
     */
    enum UseVersion {
        /**
         * 当前使用旧版本
         */
        V1,
        /**
         * 当前使用新版本
         */
        V2
    }

    /**
     * 实例
     */
    static SenderManager instance;

    /**
     * 使用的版本
     */
    UseVersion version = UseVersion.V1;

    private SenderManager() {
    }

    /**
     * Creates the single instance on first use and returns that same one afterwards.
     */
    public static SenderManager getInstance() {
        if (instance == null) {
            instance = new SenderManager();
        }
        return instance;
    }

    /**
     * 初始化发送器
     */
    private void initSender() {
        // 协议版本 3 使用 TCP
        if (info.getAgreementVersion() == 3) {
            LogUtils.logDebug("Discover TCP");
            version = UseVersion.V2;
            // The V2 sender is destroyed before every init, even when it is not initialized, so a
            // repeated setInfo with version 3 restarts it; the V1 sender is destroyed only when it
            // is initialized.
            BjSenderManagerV2.getInstance().destroy();
            if (BjSenderManager.getInstance().isInit()) {
                BjSenderManager.getInstance().destroy();
            }
            BjSenderManagerV2.getInstance().init();
        } else {
            LogUtils.logDebug("Discover UDP");
            version = UseVersion.V1;
            // In the UDP branch V2 is torn down only if it is initialized, and V1 is then
            // initialized without a prior destroy.
            if (BjSenderManagerV2.getInstance().isInit()) {
                BjSenderManagerV2.getInstance().destroy();
            }
            BjSenderManager.getInstance().init();
        }

    }

    ProjectionInfoModel info;

    /**
     * 设置发送者信息
     *
     * @param info the info
     */
    public void setInfo(ProjectionInfoModel info) {
        this.info = info;
        // Info must be non-null, because initSender reads its protocol version at once.
        initSender();
    }


    /**
     * 是否开始了 sender session
     *
     * @return true 开始了 sender session 并且 share session 存在
     */
    public boolean isShareSessionActive() {
        // Checking isInit first means haveShareSession is asked only of an initialized sender.
        if (version == UseVersion.V1) {
            return BjSenderManager.getInstance().isInit()
                    && BjSenderManager.getInstance().haveShareSession();
        } else {
            return BjSenderManagerV2.getInstance().isInit()
                    && BjSenderManagerV2.getInstance().haveShareSession();
        }
    }


    /**
     * 开始图传
     *
     * @param host            主机
     * @param port            端口（TCP 时固定为 8190）
     * @param encryptKey      密钥
     * @param mediaProjection 投影
     */
    public void startProjection(String host, int port, String encryptKey, MediaProjection mediaProjection) {
        // Below Android 5.0 (LOLLIPOP) nothing happens, since MediaProjection exists only from
        // that API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (version == UseVersion.V2) {
                LogUtils.logDebug("start TCP");
                // The port argument is ignored for TCP; for example, startProjection(host, 5000,
                // key, projection) still connects to port 8190.
                BjSenderManagerV2.getInstance().createProjection(host, 8190, encryptKey, mediaProjection);
            } else {
                LogUtils.logDebug("start UDP");
                BjSenderManager.getInstance().createProjection(host, port, encryptKey, mediaProjection);
            }
        }
    }

    /**
     * 停止图传
     */
    public void stopProjection() {
        // Only the sender that matches the current version is closed, and only if it is
        // initialized; otherwise the call does nothing.
        if (version == UseVersion.V1 && BjSenderManager.getInstance().isInit()) {
            BjSenderManager.getInstance().closeProjection();
        } else if (version == UseVersion.V2 && BjSenderManagerV2.getInstance().isInit()) {
            BjSenderManagerV2.getInstance().closeProjection();
        }
    }



}
