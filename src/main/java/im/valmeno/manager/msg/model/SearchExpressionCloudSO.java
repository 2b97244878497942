/*
 * Server response for a GIF search: error code, counts and a list of entries with size,
 * dimensions, text and image links.
 */
package im.valmeno.manager.msg.model;

import java.util.List;

public class SearchExpressionCloudSO {


    public int error_code;

    public int count;

    public int removeNumber;

    public List<ExpressionCloud> gifs;
    public class ExpressionCloud {
        public int fsize;
        public String gif_thumb;
        public int height;
        public String main;
        public String text;
        public String thumb;
        public int width;
    }

}
