/*
 * Loads the message version rules from the bundled JSON asset into the static Instance when the
 * class first loads, and answers two lookups against them. isFilter tells whether a command is in
 * the client filter set. isSupport tells whether a message type at a given version is within the
 * supported range. If reading or parsing fails, the exception is printed and loading goes on
 * without rethrowing, and both lookups read Instance.VERSION.
 */
package im.valmeno.manager.msg.configs;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.utils.GsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Set;

@Keep
public class MessageConfig {

    public static MessageConfig Instance;

    public static boolean isFilter(int cmd) {
        // A missing filter set means no command is filtered.
        return Instance.VERSION.CLIENT_FILTER_VERSIONS != null
                && Instance.VERSION.CLIENT_FILTER_VERSIONS.contains(cmd);
    }

    /** @return true 检测当前版本支持处理的消息 */
    public static boolean isSupport(int type, int version) {
        // Scans the [type, maxVersion] pairs and returns true at the first pair for this type
        // whose second value is at least version. E.g. pairs [1,2] and [1,5] with version 4 match
        // through [1,5]. With no such pair, the result is false.
        Boolean isTypeEq = false;
        for (int[] v : Instance.VERSION.CURRENT_SUPPORT_VERSION) {
            if (v[0] == type) {
                isTypeEq = true;
                if (v[1] >= version) {
                    return isTypeEq;
                }
            }
        }
        return false;
    }

    static {
        InputStream is = null;
        try {
            is = MessageConfig.class.getResourceAsStream("/assets/message.config.v2.json");
            Instance =
                    GsonUtils.fromJson(new InputStreamReader(is), MessageConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not parsing succeeded.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Keep
    public static class Version {
        @SerializedName("CURRENT_SUPPORT_VERSION")
        public List<int[]> CURRENT_SUPPORT_VERSION;

        @SerializedName("CLIENT_NONSUPPORT_VERSIONS")
        public Set<Integer> CLIENT_NONSUPPORT_VERSIONS;

        @SerializedName("CLIENT_FILTER_VERSIONS")
        public Set<Integer> CLIENT_FILTER_VERSIONS;
    }

    @SerializedName("VERSION")
    public Version VERSION;
}
