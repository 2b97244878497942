/*
 * Gson-mapped page of groups: data carries an integer hasMore and a groupList. Each group has a
 * creation time, id, name and member count. @Keep preserves the fields under shrinking.
 */
package im.valmeno.manager.task.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * 群组列表
 **/
@Keep
public class TaskGroupSO extends BaseNewSO {

    @SerializedName("data")
    public Data data;

    public class Data {
        @SerializedName("hasMore")
        public int hasMore;
        @SerializedName("groupList")
        public List<Group> groupList;
    }

    public class Group {
        @SerializedName("createTime")
        public long createTime;
        @SerializedName("groupId")
        public String groupId;
        @SerializedName("groupName")
        public String groupName;
        @SerializedName("memberCount")
        public int memberCount;
    }
}
