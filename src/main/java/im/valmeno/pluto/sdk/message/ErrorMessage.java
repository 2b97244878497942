package im.valmeno.pluto.sdk.message;

/**
 * An error the server answered with: its code (12: the connection has no bound user) and a JSON
 * text with the message's localId and errorCode.
 */
public class ErrorMessage {
    public int cmd;
    public String data;

    public ErrorMessage(int cmd, String data) {
        this.cmd = cmd;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ErrorMessage{cmd=" + cmd + ",data=" + data + "}";
    }
}
