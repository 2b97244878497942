/*
 * Response whose data object holds two integer counts, bida_time and sms_time, read from JSON keys
 * of the same names.
 */
package im.valmeno.manager.msg.model.server.v1;

import im.valmeno.common.model.server.BaseNewSO;

public class BiDaChargeSO extends BaseNewSO {

    /**
     * data : {"bida_time":23,"sms_time":1}
     */

    public Data data;

    public static class Data {
        /**
         * bida_time : 23
         * sms_time : 1
         */

        public int bida_time;
        public int sms_time;

    }
}
