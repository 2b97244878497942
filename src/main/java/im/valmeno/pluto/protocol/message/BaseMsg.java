/*
 * Empty base type that message classes such as TextMsg extend.
 */
package im.valmeno.pluto.protocol.message;

public class BaseMsg {
    public BaseMsg() {
    }

}
