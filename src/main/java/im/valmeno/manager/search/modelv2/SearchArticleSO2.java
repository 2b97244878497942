/*
 * Gson model of the article-search response: the JSON "data" object maps to ArticleDataSO, which
 * holds hasMore and a resultList of ArticleItemSO entries whose fields mirror those of ArticleVO.
 */
package im.valmeno.manager.search.modelv2;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class SearchArticleSO2 extends BaseNewSO {
    /**
     * "data":{}
     */
    @SerializedName("data")
    public ArticleDataSO data;

    /**
     * Page envelope; a missing resultList key leaves the list null, so check it before iterating.
     */
    public class ArticleDataSO {
        /**
         * "hasMore":true/false
         */
        @SerializedName("hasMore")
        public boolean hasMore;

        /**
         * "resultList":[
         */
        @SerializedName("resultList")
        public List<ArticleItemSO> resultList;

    }

    /**
     * One article hit; every field except the long timeStamp is a string and stays null when its
     * key is absent.
     */
    public class ArticleItemSO {
        /**
         * "title": "云空间",
         */
        @SerializedName("title")
        public String title;

        /**
         * "bodyUrl": "https://www.baidu.com",
         */
        @SerializedName("bodyUrl")
        public String bodyUrl;

        /**
         * "imgUrl": "https://www.baidu.com/123_icon.png",
         */
        @SerializedName("imgUrl")
        public String imgUrl;

        /**
         * "timeStamp": 161232345660,
         */
        @SerializedName("timeStamp")
        public long timeStamp;

        /**
         * "textContent": "我是文章内容",
         */
        @SerializedName("textContent")
        public String textContent;

        /**
         * 微应用id
         */
        @SerializedName("appId")
        public String appId;
    }
}
