/*
 * Gson model of a response carrying one int type inside data; type reads 0 when the key is
 * missing.
 */
package im.valmeno.manager.msg.model.server;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

@Keep
public class ManageSwitchSO extends BaseNewSO {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName(value = "type")
        public int type;
    }
}
