package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * Reply to setting a remark: the remark's pinyin for search.
 */
public class SetRemarkSO extends BaseNewSO {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String pinYinSearch;

        public String getPinYinSearch() {
            return pinYinSearch;
        }
    }
}
