/*
 * Response whose data is a single unread count, held as an int.
 */
package im.valmeno.manager.msg.model.server.v1;

import im.valmeno.common.model.server.BaseNewSO;

public class BiDaUnreadSO extends BaseNewSO {

    /**
     * data : 2
     */

    public int data;
}
