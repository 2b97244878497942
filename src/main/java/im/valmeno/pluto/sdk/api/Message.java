/*
 * Message contract that exposes its Packet and Connection, encodes or decodes its body, and sends
 * either normally or raw.
 */
package im.valmeno.pluto.sdk.api;

import im.valmeno.pluto.sdk.api.connection.Connection;
import im.valmeno.pluto.sdk.api.protocol.Packet;

public interface Message {
    /**
     * 发送消息
     */
    void send();

    /**
     * 原始消息发送
     */
    void sendRaw();

    /**
     * 转换为原始Packet对象
     *
     * @return Packet
     */
    Packet getPacket();

    /**
     * 转换为原始Connection对象
     *
     * @return Connection
     */
    Connection getConnection();

    /**
     * 编码body
     */
    void encodeBody();

    /**
     * 解码body
     */
    void decodeBody();
}
