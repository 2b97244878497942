/*
 * Read-only view of a received message: id, time, version, sender, receiver, type, body, local id,
 * extension and routing numbers.
 */
package im.valmeno.common.model.connection;

/**
 * 将消息转为消息模型
 *
 */
public interface IMMessage {
    /**
     * 消息ID
     */
    long getId();

    /**
     * 消息时间戳
     */
    long getTime();

    /**
     * 消息版本
     */
    int getVer();

    /**
     * 发送者
     */
    String getFrom();


    /**
     * 接收者(组ID/群组ID/用户ID)
     */
    String getTo();

    /**
     * 消息类型
     */
    int getType();

    /**
     * 消息内容
     */
    String getBody();

    /**
     * 本地编号
     */
    String getLocalId();

    /**
     * 扩展内容
     */
    IMExtension getExtension();

    String getDomainId();

    int getStore();

    int getCMD();
}
