/*
 * Response whose data lists, as account id strings, the accounts that have and have not read, from
 * readAccountList and unReadAccountList.
 */
package im.valmeno.manager.msg.model.server.v1;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class BiDaDetailSO extends BaseNewSO {

    @SerializedName("data")
    public BiDaDataSO data;


    public static class BiDaDataSO {

        /**
         * Either list is null when its key is missing from the payload.
         */
        @SerializedName("readAccountList")
        public List<String> read_account_list;
        @SerializedName("unReadAccountList")
        public List<String> unread_account_list;
    }
}
