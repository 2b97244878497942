/*
 * Loads the task version settings once, when the class is first initialised, by parsing the
 * bundled message.config.json resource through GsonUtils into the shared Instance. The nested
 * Version holds the currently supported task version and the set of versions the client does not
 * support.
 */
package im.valmeno.manager.task;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.utils.GsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Set;

@Keep
public class TaskConfig {

    public static TaskConfig Instance;

    static {
        // If the resource is absent, the stream is null and building the reader throws. That
        // exception, like a parse failure, is only printed, so Instance stays null and readers
        // must allow for that.
        InputStream stream = null;
        try {
            stream = TaskConfig.class.getResourceAsStream("/assets/message.config.json");
            Instance = GsonUtils.fromJson(new InputStreamReader(stream), TaskConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Keep
    public static class Version {
        /**
         * 当前支持的任务版本
         */
        @SerializedName("CURRENT_SUPPORT_VERSION")
        public int CURRENT_SUPPORT_VERSION;

        /**
         * 不支持的任务版本
         */
        @SerializedName("CLIENT_NONSUPPORT_VERSIONS")
        public Set<Integer> CLIENT_NONSUPPORT_VERSIONS;
    }


    @SerializedName("VERSION")
    public Version VERSION;
}
