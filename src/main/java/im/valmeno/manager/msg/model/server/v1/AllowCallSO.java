/*
 * Response whose isallowcall flag is matched to its JSON key by field name.
 */
package im.valmeno.manager.msg.model.server.v1;

import im.valmeno.common.model.server.BaseNewSO;

public class AllowCallSO extends BaseNewSO {

    /**
     * isallowcall : true
     */

    public boolean isallowcall;

}
