package im.valmeno.manager.search.modelv2;

/**
 * A contact found by a search: who, and which of their fields matched (matchedType, a
 * MatchedType name, and matchedText, the highlighted match).
 */
public class SearchContactsVO2 extends BaseSearchVO {

    public enum MatchedType {
        name, accountName, phone, email, jobNumber, remarks, org
    }

    public String accountId;
    public String userId;
    public String name;
    public String avatar;
    public String mobile;
    public String countryCode;
    public String label;
    public String matchedType;
    public String matchedText;
    public int onlineStatus;
    public boolean isClusterDomain;
}
