package im.valmeno.ma;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 统计服务
 */
public interface MobileAnalysisService extends IProvider {

    /**
     * 初始化统计服务
     */
    void init2(Context context);

    /**
     * 上传事件数据
     * @param message 事件信息
     */
    void trackEvent(String message);

    /**
     * 上传异常
     * @param throwable 异常内容
     */
    void reportError(Throwable throwable);

    /**
     * 设置用户id
     * @param userId 用户id
     */
    void setUserId(String userId);

    /**
     * 输出日志信息
     * @param msg 日志信息
     */
    void logMessage(String msg);

    /**
     * 上传缓存的数据
     */
    void flush();
}
