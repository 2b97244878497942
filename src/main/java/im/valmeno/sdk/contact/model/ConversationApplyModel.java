/*
 * Plain holder pairing aid and eid strings, both set at construction.
 */
package im.valmeno.sdk.contact.model;

public class ConversationApplyModel {
    public String aid;
    public String eid;

    public ConversationApplyModel(String aid, String eid) {
        this.aid = aid;
        this.eid = eid;
    }
}
