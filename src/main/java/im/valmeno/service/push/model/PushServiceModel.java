package im.valmeno.service.push.model;

/**
 * Push channel record. type uses the constants below, and 0 means no channel.
 */
public class PushServiceModel {
    public static final int GETUI = 1;

    public static final int XINGE = 2;
    public static final int JPUSH = 3;
    public static final int MIPUSH = 4;
    /**
     * 0:空位或备注，没有推送方。
     * <p/>
     * 1:个推
     * <p/>
     * 2:信鸽
     * <p/>
     * 3:极光
     * <p/>
     * 4:小米
     */
    public int type = 0;

    public int id;

    /**
     * 推送率
     */
    public double rate = 0.0;

    /**
     * 心跳频率
     */
    public long ping = 0;
    /**
     * 记录执行次数
     */
    public int count = 0;

    /**
     * 容错时间
     */
    public long firstTime = 0;
    /**
     * 上一次执行的时间
     */
    public long lastTime = 0;
}
