/*
 * Models a response body whose data lists `MutualDomainInfo` entries under
 * `userInDomainDetailsList`, as public fields.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class GetEnterpriseAccountSO extends BaseNewSO {

    public Data data;

    public static class Data {
        public List<MutualDomainInfo> userInDomainDetailsList;
    }
}
