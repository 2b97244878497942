/*
 * Serializable value holding a trigger type, an account-exists flag and a cooldown, with two
 * constants for type values.
 */
package im.valmeno.manager.login.model;

import java.io.Serializable;

public class TransferModelVO implements Serializable {

    public static final int SMSLOGIN = 242; //短信登录
    public static final int REGISTER = 241; // 注册

    private boolean ssoAccountExist;//原生帐户是否存在
    /**
     * Any int is accepted; nothing checks it against SMSLOGIN or REGISTER.
     */
    private int type;  //触发类型
    private int cooldown; //验证的冷却时间

    public int getCooldown() {
        return cooldown;
    }

    public int getType() {
        return type;
    }

    public boolean isSsoAccountExist() {
        return ssoAccountExist;
    }

    public void setCooldown(int cooldown) {
        this.cooldown = cooldown;
    }

    public void setSsoAccountExist(boolean ssoAccountExist) {
        this.ssoAccountExist = ssoAccountExist;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves out type, so two objects that differ only in type print alike.
     */
    @Override
    public String toString() {
        return "TransferModelVO{" +
                "cooldown=" + cooldown +
                ", ssoAccountExist=" + ssoAccountExist +
                '}';
    }
}
