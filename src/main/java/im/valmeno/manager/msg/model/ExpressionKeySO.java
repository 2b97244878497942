/*
 * Response model whose data carries two availability flags and a list of words, each with a
 * numeric id and a text.
 */
package im.valmeno.manager.msg.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class ExpressionKeySO extends BaseNewSO {

    public Data data;


    public class Data {
        public boolean expressionCloudAvailable;

        public boolean soogifAvailable;

        public List<Words> words;
    }


    public class Words {
        public Long id;

        public String text;
    }
}
