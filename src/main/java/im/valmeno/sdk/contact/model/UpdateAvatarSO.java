/*
 * Response whose data object carries a single avatar string.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

public class UpdateAvatarSO extends BaseNewSO{
    public Data data;

    public class Data{
        public String avatar;
    }
}
