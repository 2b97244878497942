/*
 * Response model whose data carries a single id string.
 */
package im.valmeno.manager.msg.model;

import im.valmeno.common.model.server.BaseNewSO;

public class ExpressionAddSO extends BaseNewSO {


    public Data data;

    public class Data {
        public String id;
    }
}
