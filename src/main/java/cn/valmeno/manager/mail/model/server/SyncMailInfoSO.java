/*
 * Gson response whose data holds MailConfigData entries directly in one list, with hasMore and
 * totalCount, unlike SyncMailConfigSO, which groups them.
 */
package cn.valmeno.manager.mail.model.server;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

@Keep
public class SyncMailInfoSO extends BaseNewSO {


    @SerializedName("data")
    public Data data;

    @Keep
    public static class Data {
        /**
         * A flat list that stays null if the JSON lacks the key.
         */
        @SerializedName("list")
        public List<MailConfigData> list;
        @SerializedName("hasMore")
        public boolean hasMore;
        @SerializedName("totalCount")
        public int totalCount;
    }
}
