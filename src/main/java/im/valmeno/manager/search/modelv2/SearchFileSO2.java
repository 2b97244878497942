/*
 * Gson model of the file-search response: "data" maps to FileDataSO, which holds hasMore and a
 * resultList of FileItemSO. Each entry describes one file by its id, name, size, download and
 * share flags, channel, sender, receiver, account, domain, content type, timestamp and url.
 */
package im.valmeno.manager.search.modelv2;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * Response wrapper; data is filled from the JSON "data" object and stays null if that key is
 * absent.
 */
public class SearchFileSO2 extends BaseNewSO {
    /**
     * "data":{}
     */
    @SerializedName("data")
    public FileDataSO data;

    /**
     * Page envelope; a missing resultList key leaves the list null, so check it before iterating.
     */
    public class FileDataSO {
        /**
         * "hasMore":true/false
         */
        @SerializedName("hasMore")
        public boolean hasMore;

        /**
         * "resultList":[
         */
        @SerializedName("resultList")
        public List<FileItemSO> resultList;

    }

    /**
     * One file entry. download and share use 0 for allowed and 1 for not allowed, so a check that
     * treats a nonzero value as permitted reads them backwards; length is a long, so sizes beyond
     * the int range still fit.
     */
    public class FileItemSO {
        /**
         * "fileId": "",
         */
        @SerializedName("fileId")
        public String fileId;

        /**
         * "name": "我是文件的名称.",
         */
        @SerializedName("name")
        public String name;

        /**
         *  "length": 1223,
         */
        @SerializedName("length")
        public long length;

        /**
         *  "download": 1223,
         */
        @SerializedName("download")
        public int download; // 是否允许下载：0-允许,1-不允许

        /**
         *  "share": 1223,
         */
        @SerializedName("share")
        public int share; //是否允许转发：0-允许,1-不允许

        /**
         * "channelId": "asdasdadas2123jkk-sda123112",
         */
        @SerializedName("channelId")
        public String channelId;

        /**
         * "senderId": "asdasdadas2123jkk-sda123112",
         */
        @SerializedName("senderId")
        public String senderId;

        /**
         * "receiverId": "asdasdadas2123jkk-sda123112",
         */
        @SerializedName("receiverId")
        public String receiverId;

        /**
         * "accountId": "accountId",
         */
        @SerializedName("accountId")
        public String accountId;

        /**
         * "domainId": "domainId",
         */
        @SerializedName("domainId")
        public String domainId;

        /**
         * "contentType": "",
         */
        @SerializedName("contentType")
        public String contentType;

        /**
         * "timeStamp": 161232345660,
         */
        @SerializedName("timeStamp")
        public long timeStamp;

        /**
         * "url": "",
         */
        @SerializedName("url")
        public String url;
    }
}
