/*
 * Response model for expression packages: data holds a total count as a string and a list of
 * packages. Each package has an id, creation and modification times as strings, an integer type,
 * an iconUrl and its expressions. Each CustomExpressionSO has an id, provider type, main and thumb
 * strings, a name, an animated integer, and width, height and size.
 */
package im.valmeno.manager.msg.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class ExpressionPackageSO extends BaseNewSO {

    public Data data;

    public class Data {

        public String totalCount;

        public List<ExpressionPackage> data;

    }

    public class ExpressionPackage {

        public String id;

        public String gmtCreate;

        public String gmtModified;

        public int type;

        public String iconUrl;

        public List<CustomExpressionSO> expressionList;

    }

    public class CustomExpressionSO {
        public String id;

        public int providerType;

        public String main;

        public String thumb;

        public String name;

        public int animated;

        public int width;

        public int height;

        public int size;

        public String gmtCreate;

        public String gmtModified;
    }


}
