/*
 * Holds a message class together with its command value and version value, all set through the
 * constructor.
 */
package im.valmeno.pluto.protocol.manager.model;

public class QtMsgDto {
    // 消息对应的类
    public Class msgClass;
    // 消息对应的类型值
    public int    msgCmd;
    // 消息对应的版本值
    public int    msgVer;

    public QtMsgDto(Class msgClass, int msgCmd, int msgVer) {
        this.msgClass = msgClass;
        this.msgCmd = msgCmd;
        this.msgVer = msgVer;
    }
}
