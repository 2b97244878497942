/*
 * All three fields are final and set only in the constructor, so subscribers read them directly.
 */
package im.valmeno.manager.apps.event;

/**
 * A service number's notification switch changed.
 */
public class ServicenoNoticeEvent {
    public final String appId;
    public final String domainId;
    public final boolean isOpen;

    public ServicenoNoticeEvent(String appId, String domainId, boolean isOpen) {
        this.appId = appId;
        this.domainId = domainId;
        this.isOpen = isOpen;
    }
}
