/*
 * Response model whose data holds a total count as a string and a list of expressions. Each
 * expression has an id, text, width, height and size as strings, the thumb, gifThumb and main
 * strings, a provider type and a numeric createTime.
 */
package im.valmeno.manager.msg.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class ExpressionCollectionSO extends BaseNewSO {

    public Data data;

    public class Data {

        public String totalCount;

        public List<ExpressionData> data;

    }

    public class ExpressionData {

        public String id;

        public String text;

        public String width;

        public String height;

        public String size;

        public String providerType;

        public String thumb;


        public String gifThumb;

        public String main;

        public long createTime;

    }
}
