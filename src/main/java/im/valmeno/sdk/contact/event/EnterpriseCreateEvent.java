/*
 * Event object holding a list of enterprise ids; the list reference is kept as passed, not copied.
 */
package im.valmeno.sdk.contact.event;

import java.util.List;

public class EnterpriseCreateEvent {
    public List<String> enterpriseIds;

    public EnterpriseCreateEvent(List<String> enterpriseIds) {
        this.enterpriseIds = enterpriseIds;
    }
}
