package im.valmeno.ui.message.event;

/**
 * Posted when an "@app" mention in a message is tapped; carries the service number's app id.
 */
public class ClickAtAppEvent {

    private final String appId;

    public ClickAtAppEvent(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
