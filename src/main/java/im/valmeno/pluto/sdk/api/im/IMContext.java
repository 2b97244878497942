package im.valmeno.pluto.sdk.api.im;

import im.valmeno.pluto.sdk.api.ack.AckCallback;

/**
 * A chat message to send: its QtMessage JSON and the callback for the server's ack.
 */
public class IMContext {
    private final String content;
    private AckCallback callback;

    private IMContext(String content) {
        this.content = content;
    }

    public static IMContext build(String content) {
        return new IMContext(content);
    }

    public String getContent() {
        return content;
    }

    public AckCallback getCallback() {
        return callback;
    }

    public void setCallback(AckCallback callback) {
        this.callback = callback;
    }
}
