/*
 * Node in an organization path: id and name plus child nodes. Both constructors start `orgPath`
 * empty so nodes can be appended directly.
 */
package im.valmeno.ui.contacts.model;

import im.valmeno.manager.model.server.AccountOrgPathSO;

import java.util.ArrayList;
import java.util.List;

public class OrgPathVO {
    public String id;
    public String name;
    public List<OrgPathVO> orgPath;

    public OrgPathVO() {
        orgPath = new ArrayList<>();
    }

    public OrgPathVO(AccountOrgPathSO.DataBean.InstitutionBean.InstitutionListBean.OrganizationListBean object) {
        this.id = object.id;
        this.name = object.name;
        orgPath = new ArrayList<>();
    }
}
