/*
 * Like SendAuthCodeSO, but cooldown sits inside data and has no default.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

public class SendAuthCodeSO2 extends BaseNewSO{

    public Data data;
    public class Data{
        public int cooldown;
    }
}
