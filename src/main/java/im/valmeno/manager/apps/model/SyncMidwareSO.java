/*
 * Middleware sync response whose data holds changed MidWareDO rows, a hasMore flag and a
 * nextSyncTime value.
 */
package im.valmeno.manager.apps.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

@Keep
public class SyncMidwareSO extends BaseNewSO {

    /**
     * Each SerializedName equals its field name, so the JSON keys stay these exact strings even if
     * a Java field is renamed.
     */
    @SerializedName(value = "data")
    public SyncMidwareData data;

    public static class SyncMidwareData {
        @SerializedName(value = "changeList")
        public List<MidWareDO> changeList;
        @SerializedName(value = "hasMore")
        public boolean hasMore;
        @SerializedName(value = "nextSyncTime")
        public long nextSyncTime;
    }
}
