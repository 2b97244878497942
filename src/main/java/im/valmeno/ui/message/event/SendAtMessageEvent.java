package im.valmeno.ui.message.event;

/**
 * Asks the conversation targetId to send a message that mentions someone (atContent).
 */
public class SendAtMessageEvent {
    private final String targetId;
    private final String atContent;

    public SendAtMessageEvent(String targetId, String atContent) {
        this.targetId = targetId;
        this.atContent = atContent;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getAtContent() {
        return atContent;
    }
}
