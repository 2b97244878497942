/*
 * Models a response body whose data carries one avatar string.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

public class MergeAccountSO extends BaseNewSO {

    public Data data;

    public class Data {
        public String avatar;
    }



}
