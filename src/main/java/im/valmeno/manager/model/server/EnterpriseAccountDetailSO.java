/*
 * Wraps an enterprise account detail response whose payload is carried directly as a
 * MutualDomainInfo, with no nested bean of its own.
 */
package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.sdk.contact.model.MutualDomainInfo;

public class EnterpriseAccountDetailSO extends BaseNewSO {

    private MutualDomainInfo data;

    public MutualDomainInfo getData() {
        return data;
    }

    public void setData(MutualDomainInfo data) {
        this.data = data;
    }
}
