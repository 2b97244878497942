/*
 * Event that carries the name of the newly created enterprise in a public field.
 */
package im.valmeno.common.event.team;

/**
 * 创建部落成功触发
 */
public class FromServiceCreateEnterpriseEvent {
    public String enterpriseName;

    public FromServiceCreateEnterpriseEvent(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }
}
