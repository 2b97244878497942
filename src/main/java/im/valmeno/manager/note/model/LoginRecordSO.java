/*
 * Response whose data holds an accountId and a deviceId, each matched to its JSON key by field
 * name.
 */
package im.valmeno.manager.note.model;

import im.valmeno.common.model.server.BaseNewSO;

public class LoginRecordSO extends BaseNewSO {

    public Data data;

    public class Data {
        /**
         * deviceId : strbMh3LT
         */

        public String accountId;
        public String deviceId;

    }
}
