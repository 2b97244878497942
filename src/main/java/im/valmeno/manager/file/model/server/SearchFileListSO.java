/*
 * Response model for one batch of file search results: "data" holds the result entries and a
 * hasMore flag, read through getters.
 */
package im.valmeno.manager.file.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * 搜索文件内的列表
 */
public class SearchFileListSO extends BaseNewSO {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Defaults to false when the JSON omits hasMore, and resultList stays null when its key is
         * missing.
         */
        private boolean hasMore;
        private List<SearchFileItemVO> resultList;

        public List<SearchFileItemVO> getResultList() {
            return resultList;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public void setResultList(List<SearchFileItemVO> resultList) {
            this.resultList = resultList;
        }
    }
}
