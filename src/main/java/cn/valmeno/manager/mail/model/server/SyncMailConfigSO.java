/*
 * Gson response holding groups of mailbox configs. Its data wraps a list of groups, each with a
 * name and an icon and holding MailConfigData entries, plus hasMore and totalCount. The explicit
 * no-argument constructors let Gson build each class through a normal constructor.
 */
package cn.valmeno.manager.mail.model.server;

import androidx.annotation.Keep;

import cn.valmeno.manager.mail.model.annotation.UiModelName;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

@Keep
public class SyncMailConfigSO extends BaseNewSO {
    public SyncMailConfigSO() {
    }

    @UiModelName("data")
    @SerializedName("data")
    public Data data;

    @Keep
    public static class Data {
        /**
         * A list of groups, not of configs; each group's configList holds the MailConfigData
         * entries.
         */
        @UiModelName("list")
        @SerializedName("list")
        public List<SyncMailConfigSO.MailConfigList> list;
        @UiModelName("hasMore")
        @SerializedName("hasMore")
        public boolean hasMore;
        @UiModelName("totalCount")
        @SerializedName("totalCount")
        public int totalCount;

        public Data() {
        }
    }

    @Keep
    public static class MailConfigList {
        @UiModelName("name")
        @SerializedName("name")
        public String name;
        @UiModelName("icon")
        @SerializedName("icon")
        public String icon;
        @UiModelName("configList")
        @SerializedName("configList")
        public List<MailConfigData> configList;

        public MailConfigList() {
        }
    }
}
