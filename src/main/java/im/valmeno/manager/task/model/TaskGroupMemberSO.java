/*
 * Gson-mapped page of group members: data carries an integer hasMore and a memberList. Each member
 * has an avatar, id, name and a pinyinSearch string. @Keep preserves the fields under shrinking.
 */
package im.valmeno.manager.task.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * 群成员列表
 **/
@Keep
public class TaskGroupMemberSO extends BaseNewSO {

    @SerializedName("data")
    public Data data;

    public class Data {

        @SerializedName("hasMore")
        public int hasMore;
        @SerializedName("memberList")
        public List<Member> memberList;
    }

    public class Member {

        @SerializedName("avatar")
        public String avatar;
        @SerializedName("memberId")
        public String memberId;
        @SerializedName("memberName")
        public String memberName;
        @SerializedName("pinyinSearch")
        public String pinyinSearch;
    }
}
