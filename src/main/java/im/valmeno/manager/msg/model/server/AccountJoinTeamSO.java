/*
 * Gson model of a response whose data lists each domain the account joined, with its domain id and
 * two join times kept as strings.
 */
package im.valmeno.manager.msg.model.server;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * 文件描述：获取团队信息的实体对象
 */
@Keep
public class AccountJoinTeamSO extends BaseNewSO {

    @SerializedName("data")
    public Data data;

    public static class Data {
        /**
         * Null when the response lacks this key; an empty JSON array yields an empty list.
         */
        @SerializedName("userJoinDomainInfoList")
        public List<UserJoinDomainInfo> userJoinDomainInfoList;
    }

    public static class UserJoinDomainInfo {
        @SerializedName("domainId")
        public String domainId;
        /**
         * 自己加入此团队的时间
         */
        @SerializedName("ownJoinTime")
        public String ownJoinTime;
        /**
         * 团队中对象加入此团队的时间
         */
        @SerializedName("otherJoinTime")
        public String otherJoinTime;
    }
}
