/*
 * Text message holding a body string, an int bida and an optional AtFragment; constructors fill
 * the first one, two or three of these fields, and setters change each one.
 */
package im.valmeno.pluto.protocol.message;

import im.valmeno.pluto.protocol.message.fragment.AtFragment;

public class TextMsg extends BaseMsg {
    /**
     * Defaults to an empty string, so a TextMsg built with the no-argument constructor returns ""
     * from getBody rather than null.
     */
    private String body = "";
    private int    bida;
    /**
     * Null unless given through setAt or the three-argument constructor.
     */
    private AtFragment at;

    public TextMsg() {
    }

    public AtFragment getAt() {
        return at;
    }

    public int getBida() {
        return bida;
    }

    public String getBody() {
        return body;
    }

    public void setAt(AtFragment at) {
        this.at = at;
    }

    public void setBida(int bida) {
        this.bida = bida;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public TextMsg(String body) {
        this.body = body;
    }

    public TextMsg(String body, int bida) {
        this.body = body;
        this.bida = bida;
    }


    public TextMsg(String body, int bida, AtFragment at) {
        this.body = body;
        this.bida = bida;
        this.at = at;
    }
}
