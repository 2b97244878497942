/*
 * Response of an image search: a code and message, paging details (total, page number, page size,
 * page count) and image entries carrying title, serial code, size, dimensions and two URLs.
 */
package im.valmeno.manager.msg.model;

import java.util.List;

public class SearchExpressionSooGifSO {

    public int code;
    public String msg;
    public int removeNumber;

    public Data data;

    public class Data {

        public Pagination pagination;

        public List<Images> images;

    }

    public class Pagination {

        public int allCount;

        public int pageNumber;

        public int pageSize;

        public int pageCount;
    }

    public class Images {

        public String title;

        public String serialCode;

        public int size;

        public String fixedUrl;

        public int width;

        public String url;

        public int height;
    }
}
