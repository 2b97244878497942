/*
 * Builds a UI copy of an enterprise record so screens read plain public fields instead of the
 * contact model. The converting constructor copies each field one to one; the empty constructor
 * leaves every field at its Java default.
 */
package im.valmeno.ui.team.model;

import im.valmeno.sdk.contact.model.EnterpriseDO;

public class EnterpriseVO {
    public String id;//对应enterprise的id
    public boolean isGuest;
    public String name;
    public long enterpriseNo;
    public boolean isClusterDomain;
    public long joinTime;
    public boolean isEnterpriseManager;

    public EnterpriseVO() {
    }

    public EnterpriseVO(EnterpriseDO edo) {
        this.id = edo.id;
        this.isGuest = edo.isGuest;
        this.name = edo.name;
        this.enterpriseNo = edo.enterpriseNo;
        this.isClusterDomain = edo.isClusterDomain;
        this.joinTime = edo.joinTime;
        // The source field is named isManager; only the name changes here.
        this.isEnterpriseManager = edo.isManager;

    }
}
