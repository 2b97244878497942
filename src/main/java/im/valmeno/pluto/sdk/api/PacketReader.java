/*
 * Controls packet reading only through start and stop calls.
 */
package im.valmeno.pluto.sdk.api;

public interface PacketReader {
    /**
     * 启动数据读取
     */
    void startRead();

    /**
     * 停止数据读取
     */
    void stopRead();

}
