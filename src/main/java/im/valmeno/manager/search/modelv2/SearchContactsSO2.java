/*
 * Gson model of the contact-search response, nested two levels deep: "data" maps to ContactDataSO,
 * whose resultList holds ContactGroupSO groups, and each group lists ContactItemSO users and
 * OnlineDeviceVO devices under one id.
 */
package im.valmeno.manager.search.modelv2;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.setting.model.OnlineDeviceVO;

import java.util.List;

public class SearchContactsSO2 extends BaseNewSO {
    /**
     * "data":{}
     */
    @SerializedName("data")
    public ContactDataSO data;

    public class ContactDataSO {
        /**
         * "hasMore":true/false
         */
        @SerializedName("hasMore")
        public boolean hasMore;

        /**
         * "resultList":[
         */
        @SerializedName("resultList")
        public List<ContactGroupSO> resultList;

    }

    /**
     * One result group; users and devices sit in separate lists, so a reader has to walk both to
     * see everything in the group.
     */
    public class ContactGroupSO {

        @SerializedName("userList")
        public List<ContactItemSO> userList;


        /**
         * deviceList reuses OnlineDeviceVO from the settings model package rather than a
         * search-specific type.
         */
        @SerializedName("deviceList")
        public List<OnlineDeviceVO> deviceList;

        @SerializedName("id")
        public String id;
    }

    /**
     * One matched user; every field is a string except organizationNameList, which is a list of
     * names read from a JSON array.
     */
    public class ContactItemSO {
        @SerializedName("id")
        public String id;

        @SerializedName("userName")
        public String userName;

        @SerializedName("accountName")
        public String accountName;

        @SerializedName("comment")
        public String comment;

        @SerializedName("workNumber")
        public String workNumber;

        @SerializedName("email")
        public String email;

        @SerializedName("mobilePhone")
        public String mobilePhone;

        @SerializedName("domainId")
        public String domainId;

        /**
         * "organizationNameList": [],
         */
        @SerializedName("organizationNameList")
        public List<String> organizationNameList;
    }
}
