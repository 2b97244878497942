/*
 * Holds a link's title, content and imageLink under data. Each field is matched to its JSON key by
 * field name.
 */
package im.valmeno.manager.msg.model.server.v1;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

@Keep
public class AnalysisLinkSO extends BaseNewSO {

    public Data data;


    public static class Data {
        /**
         * title : 听说用浏览器地址栏有惊喜
         * content : https://github.com/
         */

        public String title;
        public String content;
        public String imageLink;

    }
}
